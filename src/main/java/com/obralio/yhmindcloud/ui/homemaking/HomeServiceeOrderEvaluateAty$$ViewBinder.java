/*
 * Binds the views of HomeServiceeOrderEvaluateAty's layout to the activity's fields and routes
 * clicks on the ll_name row and the submit button to its onViewClicked method. bind looks up each
 * id in the given source, casts the view to the field's declared type and stores it on the target;
 * unbind clears those fields again.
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
import com.obralio.yhmindcloud.view.RatingBar;

public class HomeServiceeOrderEvaluateAty$$ViewBinder<T extends HomeServiceeOrderEvaluateAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not found in the source, and castView throws when
        // the view has another type; the quoted text names the field in either error message.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview'");
        target.simpledraweeview = (SimpleDraweeView) finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
        // Unlike the cancel screen, ll_name is kept in the llName field as well as getting a click
        // listener, so one lookup serves both.
        view = (View) finder.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
        target.llName = (LinearLayout) finder.castView(view, R.id.ll_name, "field 'llName'");
        // DebouncingOnClickListener drops further clicks that arrive before the next frame, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The rating view is this project's own RatingBar, so the field is cast to that type
        // rather than the platform widget.
        view = (View) finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
        target.ratingbar = (RatingBar) finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
        view = (View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = (EditText) finder.castView(view, R.id.et_content, "field 'etContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = (LinearLayout) finder.castView(view, R.id.ll_content, "field 'llContent'");
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        // A debounced listener on submit keeps a double tap from sending the evaluation twice.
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
        target.llName = null;
        target.ratingbar = null;
        target.etContent = null;
        target.tvContent = null;
        target.tvTime = null;
        target.llContent = null;
        target.btnSubmit = null;
    }
}
