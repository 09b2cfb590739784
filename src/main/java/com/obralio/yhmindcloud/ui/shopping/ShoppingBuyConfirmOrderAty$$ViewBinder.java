/*
 * Looks up each view of the order-confirmation screen by resource id and stores it in the matching
 * field of the target activity. It also routes clicks on the address row, the coupon label and the
 * confirm button to the target's single onViewClicked handler. bind must run before the target
 * reads any of these fields, and unbind sets each of them back to null so the target stops holding
 * the views.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

/**
 * T is bounded to the activity so the binder can assign its package-visible view fields directly.
 */
public class ShoppingBuyConfirmOrderAty$$ViewBinder<T extends ShoppingBuyConfirmOrderAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup, and each lookup is followed by its cast
    // into the field.
    View view;
    // findRequiredView fails with an error that names the quoted field when the id is absent from
    // source, so a layout missing a view fails here rather than later with a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts the found view to the field's declared type, and the same field
    // description is used in the error if the types do not match.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_binding, "field 'tvBinding'");
    target.tvBinding = finder.castView(view, R.id.tv_binding, "field 'tvBinding'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap on the row does not open the address list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shopping_name, "field 'tvShoppingName'");
    target.tvShoppingName = finder.castView(view, R.id.tv_shopping_name, "field 'tvShoppingName'");
    view = finder.findRequiredView(source, R.id.simpledraweeview_goods, "field 'simpledraweeviewGoods'");
    target.simpledraweeviewGoods = finder.castView(view, R.id.simpledraweeview_goods, "field 'simpledraweeviewGoods'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType'");
    target.tvGoodsType = finder.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
    target.tvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods'");
    target.llGoods = finder.castView(view, R.id.ll_goods, "field 'llGoods'");
    view = finder.findRequiredView(source, R.id.tv_shopping_total, "field 'tvShoppingTotal'");
    target.tvShoppingTotal = finder.castView(view, R.id.tv_shopping_total, "field 'tvShoppingTotal'");
    view = finder.findRequiredView(source, R.id.tv_shopping_freight, "field 'tvShoppingFreight'");
    target.tvShoppingFreight = finder.castView(view, R.id.tv_shopping_freight, "field 'tvShoppingFreight'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    // Coupon clicks go through the same debounced path, so a quick double tap does not start two
    // coupon loads or open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_shopping_message, "field 'etShoppingMessage'");
    target.etShoppingMessage = finder.castView(view, R.id.et_shopping_message, "field 'etShoppingMessage'");
    view = finder.findRequiredView(source, R.id.tv_shopping_num, "field 'tvShoppingNum'");
    target.tvShoppingNum = finder.castView(view, R.id.tv_shopping_num, "field 'tvShoppingNum'");
    view = finder.findRequiredView(source, R.id.tv_shopping_price, "field 'tvShoppingPrice'");
    target.tvShoppingPrice = finder.castView(view, R.id.tv_shopping_price, "field 'tvShoppingPrice'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    // Debouncing the confirm button keeps a double tap from sending the order request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvName = null;
    target.tvBinding = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvShoppingName = null;
    target.simpledraweeviewGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsType = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.llGoods = null;
    target.tvShoppingTotal = null;
    target.tvShoppingFreight = null;
    target.tvCoupon = null;
    target.etShoppingMessage = null;
    target.tvShoppingNum = null;
    target.tvShoppingPrice = null;
    target.tvTotal = null;
    target.tvOk = null;
  }
}
