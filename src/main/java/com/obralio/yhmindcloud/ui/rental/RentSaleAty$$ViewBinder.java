/*
 * Binds the rental-listing screen's views into the fields of a RentSaleAty and connects its filter
 * tabs to that screen's click handler. bind looks up each id in the given source and requires it
 * to be present. It casts each view to its field's type and stores it on the target. Five of the
 * views (the delete icon and the area, price, sort and filter tabs) also get a debouncing listener
 * that forwards to onViewClicked. unbind clears the same ten fields.
 */
package com.obralio.yhmindcloud.ui.rental;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RentSaleAty$$ViewBinder<T extends RentSaleAty> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // ButterKnife生成的代码
        View view;
        // The quoted text only names the field in the error raised when the id is missing from the
        // layout.
        view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        // One lookup serves both the field and the click handler, so the description names both.
        view = (View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_price_range, "field 'tvPriceRange' and method 'onViewClicked'");
        target.tvPriceRange = finder.castView(view, R.id.tv_price_range, "field 'tvPriceRange'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
        target.tvSort = finder.castView(view, R.id.tv_sort, "field 'tvSort'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
        target.ivFilter = finder.castView(view, R.id.iv_filter, "field 'ivFilter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are bound as fields only, with no click handler.
        view = (View) finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
        target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
        view = (View) finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
        target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
        view = (View) finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
        target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
        // The field is declared as a plain View, so the found view is stored without a cast; the
        // activity anchors its popups under it.
        view = (View) finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLine = view;
    }

    /**
     * Clears every field set in bind; afterwards the target's view fields are null until bind runs
     * again.
     */
    @Override
    public void unbind(T target) {
        // ButterKnife生成的代码
        target.etSearch = null;
        target.ivDelete = null;
        target.tvArea = null;
        target.tvPriceRange = null;
        target.tvSort = null;
        target.ivFilter = null;
        target.rvList = null;
        target.ptrFrame = null;
        target.llNoData = null;
        target.viewLine = null;
    }
}
