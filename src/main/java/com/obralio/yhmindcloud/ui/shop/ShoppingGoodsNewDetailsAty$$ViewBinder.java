/*
 * Wires the goods detail screen's views to the activity's fields. bind looks up each view by id in
 * the source, casts it to the field's type and stores it on the target, and unbind clears the same
 * sixteen fields afterwards. Three views, the right icon, the coupon button and the buy button,
 * also get a click listener that forwards to target.onViewClicked, so that method has to handle
 * each of them. findRequiredView fails rather than returning null when an id is absent, so the
 * layout passed in must contain every id listed here.
 */
package com.obralio.yhmindcloud.ui.shop;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obralio.yhmindcloud.R;

public class ShoppingGoodsNewDetailsAty$$ViewBinder<T extends ShoppingGoodsNewDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error raised when the id is missing or the cast fails;
    // it names the field and, where there is one, the click method.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // and that block is shared by these listeners, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view itself is passed on, so onViewClicked can switch on its id to tell the
        // three sources apart.
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (ConvenientBanner) finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2'");
    target.tvPrice2 = (TextView) finder.castView(view, R.id.tv_price2, "field 'tvPrice2'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_peas, "field 'tvPeas'");
    target.tvPeas = (TextView) finder.castView(view, R.id.tv_peas, "field 'tvPeas'");
    view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    target.tvCouponPrice = (TextView) finder.castView(view, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = (LinearLayout) finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_coupon_price2, "field 'tvCouponPrice2'");
    target.tvCouponPrice2 = (TextView) finder.castView(view, R.id.tv_coupon_price2, "field 'tvCouponPrice2'");
    view = finder.findRequiredView(source, R.id.tv_coupon_time, "field 'tvCouponTime'");
    target.tvCouponTime = (TextView) finder.castView(view, R.id.tv_coupon_time, "field 'tvCouponTime'");
    view = finder.findRequiredView(source, R.id.tv_coupon_get, "field 'tvCouponGet' and method 'onViewClicked'");
    target.tvCouponGet = (TextView) finder.castView(view, R.id.tv_coupon_get, "field 'tvCouponGet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'");
    target.llCoupon = (LinearLayout) finder.castView(view, R.id.ll_coupon, "field 'llCoupon'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = (NestedScrollView) finder.castView(view, R.id.nsv, "field 'nsv'");
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = (Button) finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to the view tree; the click listeners set
   * in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivRight = null;
    target.banner = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.tvNum = null;
    target.tvPeas = null;
    target.tvCouponPrice = null;
    target.ll1 = null;
    target.tvCouponPrice2 = null;
    target.tvCouponTime = null;
    target.tvCouponGet = null;
    target.llCoupon = null;
    target.nsv = null;
    target.btnBuy = null;
  }
}
