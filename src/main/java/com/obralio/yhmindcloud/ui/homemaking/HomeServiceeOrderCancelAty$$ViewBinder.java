/*
 * Binds the views of HomeServiceeOrderCancelAty's layout to the activity's fields and routes
 * clicks on the submit button and the ll_name row to its onViewClicked method. bind looks up each
 * id in the given source, casts the view to the field's type and stores it on the target; unbind
 * clears those fields again.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

public class HomeServiceeOrderCancelAty$$ViewBinder<T extends HomeServiceeOrderCancelAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not found in the source, and castView throws when
        // the view has another type; in both cases the quoted text names the field in the error
        // message.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview'");
        target.simpledraweeview = (SimpleDraweeView) finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = (View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = (EditText) finder.castView(view, R.id.et_content, "field 'etContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople'");
        target.tvPeople = (TextView) finder.castView(view, R.id.tv_people, "field 'tvPeople'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = (LinearLayout) finder.castView(view, R.id.ll_content, "field 'llContent'");
        // The submit button is both stored in btnSubmit and given a click listener, so the same
        // view variable is used for the cast and for setOnClickListener below.
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        // DebouncingOnClickListener drops further clicks that arrive before the next frame, so a
        // rapid double tap on submit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_name has no field on the activity; it is looked up only to attach the click listener,
        // and its clicks reach the same onViewClicked as the submit button.
        view = (View) finder.findRequiredView(source, R.id.ll_name, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only fields are reset to null here; the click listeners set in bind stay attached to
        // their views.
        target.tvTitle = null;
        target.simpledraweeview = null;
        target.tvName = null;
        target.tvType = null;
        target.etContent = null;
        target.tvContent = null;
        target.tvPeople = null;
        target.tvTime = null;
        target.llContent = null;
        target.btnSubmit = null;
    }
}
