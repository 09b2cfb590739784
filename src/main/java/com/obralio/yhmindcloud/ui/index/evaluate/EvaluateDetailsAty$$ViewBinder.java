/*
 * Looks up each widget the detail screen uses in a given source by its resource id, casts it to
 * the declared type and stores it in the matching field of the target activity. unbind later sets
 * those same ten fields back to null. bind must run before the activity touches any of these
 * fields. Every lookup is required, so a layout that lacks one of the ids, or holds a different
 * widget type under it, fails binding with a message that names the field.
 */
package com.obralio.yhmindcloud.ui.index.evaluate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class EvaluateDetailsAty$$ViewBinder<T extends EvaluateDetailsAty> implements ButterKnife.ViewBinder<T> {
    public EvaluateDetailsAty$$ViewBinder() {
    }

    /**
     * Each lookup here is required, so the order only decides which missing view is reported
     * first. The description string passed with each id is the text that appears in that error
     * message.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field \'tvTitle\'");
        view = (View)finder.findRequiredView(source, R.id.tv_name, "field \'tvName\'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field \'tvName\'");
        view = (View)finder.findRequiredView(source, R.id.tv_state, "field \'tvState\'");
        target.tvState = (TextView) finder.castView(view, R.id.tv_state, "field \'tvState\'");
        view = (View)finder.findRequiredView(source, R.id.tv_type, "field \'tvType\'");
        target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field \'tvType\'");
        view = (View)finder.findRequiredView(source, R.id.tv_section, "field \'tvSection\'");
        target.tvSection = (TextView) finder.castView(view, R.id.tv_section, "field \'tvSection\'");
        view = (View)finder.findRequiredView(source, R.id.tv_time, "field \'tvTime\'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field \'tvTime\'");
        view = (View)finder.findRequiredView(source, R.id.tv_content, "field \'tvContent\'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field \'tvContent\'");
        view = (View)finder.findRequiredView(source, R.id.recyclerview, "field \'recyclerview\'");
        target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field \'recyclerview\'");
        view = (View)finder.findRequiredView(source, R.id.rlv_reply, "field \'rlvReply\'");
        target.rlvReply = (RecyclerView) finder.castView(view, R.id.rlv_reply, "field \'rlvReply\'");
        view = (View)finder.findRequiredView(source, R.id.ll_service, "field \'llService\'");
        target.llService = (LinearLayout) finder.castView(view, R.id.ll_service, "field \'llService\'");
    }

    /**
     * Clears exactly the fields that bind assigned, so the activity no longer holds references to
     * the views.
     */
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvName = null;
        target.tvState = null;
        target.tvType = null;
        target.tvSection = null;
        target.tvTime = null;
        target.tvContent = null;
        target.recyclerview = null;
        target.rlvReply = null;
        target.llService = null;
    }
}
