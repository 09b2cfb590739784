/*
 * Connects each widget field of a ShoppingFgt to the view with the matching resource id, wires up
 * click handling, and clears those fields again on unbind. bind looks up each id under source
 * through the finder, casts the view to the field's declared type and stores it on the target. For
 * the nine clickable views it also attaches a debouncing listener that forwards to the fragment's
 * single onViewClicked handler, which tells them apart by view id. unbind nulls the same
 * twenty-three fields so the fragment stops referencing a discarded view tree.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obralio.yhmindcloud.R;

/**
 * Typed on T so the same binder serves ShoppingFgt and any subclass of it.
 */
public class ShoppingFgt$$ViewBinder<T extends ShoppingFgt> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the views are searched under; the quoted description strings only appear in
   * the finder's error message when a required view is absent or has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local is reused for every lookup, so each listener has to be attached right after
    // its own findRequiredView and before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // The description names both the field and the method because this view is stored in a field
    // and also routes its clicks to the fragment.
    view = finder.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = finder.castView(view, R.id.img_clear, "field 'imgClear'");
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap does
    // not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, which is how onViewClicked can switch on its id to decide
        // what to do.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
    target.layoutContainer = finder.castView(view, R.id.layoutContainer, "field 'layoutContainer'");
    // castView relies on the declared type of the target field, here ConvenientBanner, so changing
    // the widget type in the layout without changing the field makes binding fail here.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_change1, "field 'tvChange1'");
    target.tvChange1 = finder.castView(view, R.id.tv_change1, "field 'tvChange1'");
    view = finder.findRequiredView(source, R.id.tv_change1_num, "field 'tvChange1Num'");
    target.tvChange1Num = finder.castView(view, R.id.tv_change1_num, "field 'tvChange1Num'");
    // Each of the four shortcut tiles is clickable through its RelativeLayout, while its title and
    // count TextViews are bound only as fields.
    view = finder.findRequiredView(source, R.id.rl_change1, "field 'rlChange1' and method 'onViewClicked'");
    target.rlChange1 = finder.castView(view, R.id.rl_change1, "field 'rlChange1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change2, "field 'tvChange2'");
    target.tvChange2 = finder.castView(view, R.id.tv_change2, "field 'tvChange2'");
    view = finder.findRequiredView(source, R.id.tv_change2_num, "field 'tvChange2Num'");
    target.tvChange2Num = finder.castView(view, R.id.tv_change2_num, "field 'tvChange2Num'");
    view = finder.findRequiredView(source, R.id.rl_change2, "field 'rlChange2' and method 'onViewClicked'");
    target.rlChange2 = finder.castView(view, R.id.rl_change2, "field 'rlChange2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change3, "field 'tvChange3'");
    target.tvChange3 = finder.castView(view, R.id.tv_change3, "field 'tvChange3'");
    view = finder.findRequiredView(source, R.id.tv_change3_num, "field 'tvChange3Num'");
    target.tvChange3Num = finder.castView(view, R.id.tv_change3_num, "field 'tvChange3Num'");
    view = finder.findRequiredView(source, R.id.rl_change3, "field 'rlChange3' and method 'onViewClicked'");
    target.rlChange3 = finder.castView(view, R.id.rl_change3, "field 'rlChange3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change4, "field 'tvChange4'");
    target.tvChange4 = finder.castView(view, R.id.tv_change4, "field 'tvChange4'");
    view = finder.findRequiredView(source, R.id.tv_change4_num, "field 'tvChange4Num'");
    target.tvChange4Num = finder.castView(view, R.id.tv_change4_num, "field 'tvChange4Num'");
    view = finder.findRequiredView(source, R.id.rl_change4, "field 'rlChange4' and method 'onViewClicked'");
    target.rlChange4 = finder.castView(view, R.id.rl_change4, "field 'rlChange4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The promo images and the view toggle below follow the same field-plus-click pattern as
    // imgClear.
    view = finder.findRequiredView(source, R.id.img_discount, "field 'imgDiscount' and method 'onViewClicked'");
    target.imgDiscount = finder.castView(view, R.id.img_discount, "field 'imgDiscount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_integrate_purchase, "field 'imgIntegratePurchase' and method 'onViewClicked'");
    target.imgIntegratePurchase = finder.castView(view, R.id.img_integrate_purchase, "field 'imgIntegratePurchase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_list_way, "field 'imgListWay' and method 'onViewClicked'");
    target.imgListWay = finder.castView(view, R.id.img_list_way, "field 'imgListWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The goods list is bound as a plain field; its layout manager and adapter are set later by
    // the fragment.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.img_totop, "field 'imgTotop' and method 'onViewClicked'");
    target.imgTotop = finder.castView(view, R.id.img_totop, "field 'imgTotop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // svAll is the scroll container that the back-to-top click scrolls.
    view = finder.findRequiredView(source, R.id.sv_all, "field 'svAll'");
    target.svAll = finder.castView(view, R.id.sv_all, "field 'svAll'");
    view = finder.findRequiredView(source, R.id.ll_shopping, "field 'llShopping'");
    target.llShopping = finder.castView(view, R.id.ll_shopping, "field 'llShopping'");
  }

  /**
   * Every field assigned in bind is set back to null here, so a field added to bind needs a
   * matching line here or the fragment keeps holding its old view.
   */
  @Override
  public void unbind(T target) {
    target.etSearch = null;
    target.imgClear = null;
    target.layoutContainer = null;
    target.banner = null;
    target.tvChange1 = null;
    target.tvChange1Num = null;
    target.rlChange1 = null;
    target.tvChange2 = null;
    target.tvChange2Num = null;
    target.rlChange2 = null;
    target.tvChange3 = null;
    target.tvChange3Num = null;
    target.rlChange3 = null;
    target.tvChange4 = null;
    target.tvChange4Num = null;
    target.rlChange4 = null;
    target.imgDiscount = null;
    target.imgIntegratePurchase = null;
    target.imgListWay = null;
    target.recyclerview = null;
    target.imgTotop = null;
    target.svAll = null;
    target.llShopping = null;
  }
}
