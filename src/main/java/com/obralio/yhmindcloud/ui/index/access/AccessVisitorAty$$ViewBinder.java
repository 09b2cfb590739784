/*
 * Connects AccessVisitorAty's view fields and click handler to its inflated layout. bind finds
 * each required view by id in source and stores it in the target's field, and it sends clicks on
 * the name, start-time, duration and confirm views to onViewClicked, which tells them apart by
 * view id. unbind clears the five fields.
 */
package com.obralio.yhmindcloud.ui.index.access;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class AccessVisitorAty$$ViewBinder<T extends AccessVisitorAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup, so each listener below goes onto the view found just before it.
        View view;
        // findRequiredView fails with this description if the id is missing from source.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so one tap opens one picker or
        // sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
        target.tvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'tvTimeStart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_time_long, "field 'tvTimeLong' and method 'onViewClicked'");
        target.tvTimeLong = finder.castView(view, R.id.tv_time_long, "field 'tvTimeLong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind, so the target stops holding the views.
        target.tvTitle = null;
        target.tvName = null;
        target.tvTimeStart = null;
        target.tvTimeLong = null;
        target.btnOk = null;
    }
}
