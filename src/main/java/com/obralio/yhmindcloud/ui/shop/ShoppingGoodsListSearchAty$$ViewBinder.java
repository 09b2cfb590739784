/*
 * Binds the goods-list search screen's views to the activity's fields and wires up the clickable
 * ones, called by ButterKnife when the activity binds its layout. bind finds each view by id in
 * the source, casts it into the matching target field and, for the search box, the three source
 * tabs and the three sort controls, attaches a listener that forwards to the activity's single
 * onViewClicked handler, which then switches on the view id. unbind later clears the same fields
 * so the activity no longer holds the views.
 */
package com.obralio.yhmindcloud.ui.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ShoppingGoodsListSearchAty$$ViewBinder<T extends ShoppingGoodsListSearchAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws an exception naming the quoted field when its id is absent
   * from the layout, so a layout that drops one of these ids fails at bind time rather than
   * leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    // All seven clickable views share one handler, and the debouncing wrapper drops extra clicks
    // that arrive in quick succession, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop1, "field 'tvShop1' and method 'onViewClicked'");
    target.tvShop1 = finder.castView(view, R.id.tv_shop1, "field 'tvShop1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are bound only as fields, with no listener, because the activity just
    // shows or hides them to mark the active tab.
    view = finder.findRequiredView(source, R.id.tv_line1, "field 'tvLine1'");
    target.tvLine1 = finder.castView(view, R.id.tv_line1, "field 'tvLine1'");
    view = finder.findRequiredView(source, R.id.tv_shop2, "field 'tvShop2' and method 'onViewClicked'");
    target.tvShop2 = finder.castView(view, R.id.tv_shop2, "field 'tvShop2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_line2, "field 'tvLine2'");
    target.tvLine2 = finder.castView(view, R.id.tv_line2, "field 'tvLine2'");
    view = finder.findRequiredView(source, R.id.tv_shop3, "field 'tvShop3' and method 'onViewClicked'");
    target.tvShop3 = finder.castView(view, R.id.tv_shop3, "field 'tvShop3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_line3, "field 'tvLine3'");
    target.tvLine3 = finder.castView(view, R.id.tv_line3, "field 'tvLine3'");
    view = finder.findRequiredView(source, R.id.tv_change1, "field 'tvChange1' and method 'onViewClicked'");
    target.tvChange1 = finder.castView(view, R.id.tv_change1, "field 'tvChange1'");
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
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
  }

  @Override
  public void unbind(T target) {
    // Only the twelve fields are nulled here; the click listeners stay attached to the views
    // themselves.
    target.tvSearch = null;
    target.tvShop1 = null;
    target.tvLine1 = null;
    target.tvShop2 = null;
    target.tvLine2 = null;
    target.tvShop3 = null;
    target.tvLine3 = null;
    target.tvChange1 = null;
    target.tvChange2 = null;
    target.tvChange3 = null;
    target.recyclerview = null;
    target.ptrFrame = null;
  }
}
