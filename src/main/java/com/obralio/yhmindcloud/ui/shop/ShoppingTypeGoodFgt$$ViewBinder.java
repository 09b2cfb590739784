/*
 * Looks up every view the fragment's layout needs in the given source, casts each into the
 * matching field of the ShoppingTypeGoodFgt target, and wires click forwarding for the three sort
 * tabs and the back-to-top image. bind must run after the layout is inflated and before the fields
 * are used; unbind clears the same eight fields again.
 */
package com.obralio.yhmindcloud.ui.shop;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obralio.yhmindcloud.R;

/**
 * Generic over any subclass of the fragment, since it only touches fields and the click method
 * declared there.
 */
public class ShoppingTypeGoodFgt$$ViewBinder<T extends ShoppingTypeGoodFgt> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent, so
        // each of these views must exist in the layout.
        view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
        target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
        view = finder.findRequiredView(source, R.id.tv_change1, "field 'tvChange1' and method 'onViewClicked'");
        target.tvChange1 = finder.castView(view, R.id.tv_change1, "field 'tvChange1'");
        // All four clickable views forward to the single onViewClicked, which tells them apart by
        // view id; the debouncing listener filters rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_change2, "field 'tvChange2' and method 'onViewClicked'");
        target.tvChange2 = finder.castView(view, R.id.tv_change2, "field 'tvChange2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_change3, "field 'tvChange3' and method 'onViewClicked'");
        target.tvChange3 = finder.castView(view, R.id.tv_change3, "field 'tvChange3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
        target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
        view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
        target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.img_top, "field 'imgTop' and method 'onViewClicked'");
        target.imgTop = finder.castView(view, R.id.img_top, "field 'imgTop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay attached to the views
        // themselves.
        target.recyclerview1 = null;
        target.tvChange1 = null;
        target.tvChange2 = null;
        target.tvChange3 = null;
        target.recyclerview2 = null;
        target.nsv = null;
        target.refreshLayout = null;
        target.imgTop = null;
    }
}
