/*
 * Connects the fragment's annotated view fields to its inflated layout and wires two click
 * handlers. bind looks up each view by resource id in the given source, casts it to the field's
 * type and assigns it. For tv_more and img_top it also routes clicks to the fragment's
 * onViewClicked. unbind clears every field that bind assigned, so bind must run again before the
 * fields are used after an unbind.
 */
package com.obralio.yhmindcloud.ui.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class ShoppingRecommendFgt$$ViewBinder<T extends com.obralio.yhmindcloud.ui.shop.ShoppingRecommendFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holder reused for each lookup; each click listener below attaches to the view found just
    // before it.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // a layout missing any of these views stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.img_prefecture, "field 'imgPrefecture'");
    target.imgPrefecture = finder.castView(view, R.id.img_prefecture, "field 'imgPrefecture'");
    view = finder.findRequiredView(source, R.id.tv_prefecture, "field 'tvPrefecture'");
    target.tvPrefecture = finder.castView(view, R.id.tv_prefecture, "field 'tvPrefecture'");
    view = finder.findRequiredView(source, R.id.recyclerview3, "field 'recyclerview3'");
    target.recyclerview3 = finder.castView(view, R.id.recyclerview3, "field 'recyclerview3'");
    view = finder.findRequiredView(source, R.id.img_yx, "field 'imgYx'");
    target.imgYx = finder.castView(view, R.id.img_yx, "field 'imgYx'");
    view = finder.findRequiredView(source, R.id.tv_yx, "field 'tvYx'");
    target.tvYx = finder.castView(view, R.id.tv_yx, "field 'tvYx'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap starts
    // only one screen or scroll.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Passes the clicked view on so onViewClicked can branch on its id.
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
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.viewflipper, "field 'viewflipper'");
    target.viewflipper = finder.castView(view, R.id.viewflipper, "field 'viewflipper'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.banner = null;
    target.recyclerview1 = null;
    target.imgPrefecture = null;
    target.tvPrefecture = null;
    target.recyclerview3 = null;
    target.imgYx = null;
    target.tvYx = null;
    target.tvMore = null;
    target.recyclerview2 = null;
    target.nsv = null;
    target.refreshLayout = null;
    target.imgTop = null;
    target.viewflipper = null;
  }
}
