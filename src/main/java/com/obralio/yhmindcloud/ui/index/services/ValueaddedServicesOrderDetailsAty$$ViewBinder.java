/*
 * Connects the order-details screen to its inflated layout. bind looks up each view field by
 * resource id, casts it to the field's declared type and stores it on the target. It also attaches
 * click listeners to the goods row and the call, cancel and pay buttons, and all four forward to
 * the target's single onViewClicked handler. unbind clears every field that bind set. bind must
 * run after the layout exists in source, because every lookup here is required and one missing id
 * fails the whole bind.
 */
package com.obralio.yhmindcloud.ui.index.services;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

/**
 * T must be the details activity or a subclass, because bind writes straight into its
 * package-visible fields and calls its onViewClicked.
 */
public class ValueaddedServicesOrderDetailsAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.index.services.ValueaddedServicesOrderDetailsAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in the order the fields are declared, reusing one local. The quoted text in
   * each call names the field, plus the method where one is wired, so a failure message points at
   * the right declaration.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is absent from source, so
    // once bind returns every field below is non-null. castView then converts to the field's type
    // and fails if the layout declares a different view class.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview'");
    target.simpledraweeview = finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    // The goods row is one of the four views given a listener, and the listener is attached to the
    // same view object just stored in rlGoods.
    view = finder.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
    target.rlGoods = finder.castView(view, R.id.rl_goods, "field 'rlGoods'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still being handled, until the main thread re-enables clicks. A fast double tap on
        // any of these four views therefore reaches onViewClicked once.
        @Override
        public void doClick(View p0) {
          // Passes the clicked view itself, so the target tells the four sources apart by
          // view.getId().
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_peas, "field 'tvPeas'");
    target.tvPeas = finder.castView(view, R.id.tv_peas, "field 'tvPeas'");
    view = finder.findRequiredView(source, R.id.tv_pay_name, "field 'tvPayName'");
    target.tvPayName = finder.castView(view, R.id.tv_pay_name, "field 'tvPayName'");
    view = finder.findRequiredView(source, R.id.tv_pay_morey, "field 'tvPayMorey'");
    target.tvPayMorey = finder.castView(view, R.id.tv_pay_morey, "field 'tvPayMorey'");
    view = finder.findRequiredView(source, R.id.ll_pay, "field 'llPay'");
    target.llPay = finder.castView(view, R.id.ll_pay, "field 'llPay'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_owner_name, "field 'tvOwnerName'");
    target.tvOwnerName = finder.castView(view, R.id.tv_owner_name, "field 'tvOwnerName'");
    view = finder.findRequiredView(source, R.id.tv_owner_phone, "field 'tvOwnerPhone'");
    target.tvOwnerPhone = finder.castView(view, R.id.tv_owner_phone, "field 'tvOwnerPhone'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_time_appointment, "field 'tvTimeAppointment'");
    target.tvTimeAppointment = finder.castView(view, R.id.tv_time_appointment, "field 'tvTimeAppointment'");
    view = finder.findRequiredView(source, R.id.tv_time_buy, "field 'tvTimeBuy'");
    target.tvTimeBuy = finder.castView(view, R.id.tv_time_buy, "field 'tvTimeBuy'");
    view = finder.findRequiredView(source, R.id.tv_time_pay, "field 'tvTimePay'");
    target.tvTimePay = finder.castView(view, R.id.tv_time_pay, "field 'tvTimePay'");
    view = finder.findRequiredView(source, R.id.ll_time_pay, "field 'llTimePay'");
    target.llTimePay = finder.castView(view, R.id.ll_time_pay, "field 'llTimePay'");
    view = finder.findRequiredView(source, R.id.tv_time_get, "field 'tvTimeGet'");
    target.tvTimeGet = finder.castView(view, R.id.tv_time_get, "field 'tvTimeGet'");
    view = finder.findRequiredView(source, R.id.ll_time_get, "field 'llTimeGet'");
    target.llTimeGet = finder.castView(view, R.id.ll_time_get, "field 'llTimeGet'");
    view = finder.findRequiredView(source, R.id.tv_time_cancel, "field 'tvTimeCancel'");
    target.tvTimeCancel = finder.castView(view, R.id.tv_time_cancel, "field 'tvTimeCancel'");
    view = finder.findRequiredView(source, R.id.ll_time_cancel, "field 'llTimeCancel'");
    target.llTimeCancel = finder.castView(view, R.id.ll_time_cancel, "field 'llTimeCancel'");
    view = finder.findRequiredView(source, R.id.tv_time_finish, "field 'tvTimeFinish'");
    target.tvTimeFinish = finder.castView(view, R.id.tv_time_finish, "field 'tvTimeFinish'");
    view = finder.findRequiredView(source, R.id.ll_time_finish, "field 'llTimeFinish'");
    target.llTimeFinish = finder.castView(view, R.id.ll_time_finish, "field 'llTimeFinish'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    // The call button gets the same forwarding listener; the target decides whether to fetch the
    // hotline number or dial it.
    view = finder.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = finder.castView(view, R.id.tv_call, "field 'tvCall'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // Cancel forwards to the same handler, which opens a confirmation popup rather than cancelling
    // directly.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // Pay forwards to the same handler, which opens the payment screen with the order number and
    // amount.
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The button container is only stored, with no listener attached.
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvState = null;
    target.simpledraweeview = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.rlGoods = null;
    target.tvPeas = null;
    target.tvPayName = null;
    target.tvPayMorey = null;
    target.llPay = null;
    target.tvAddress = null;
    target.tvOwnerName = null;
    target.tvOwnerPhone = null;
    target.llAddress = null;
    target.tvOrderNum = null;
    target.tvTimeAppointment = null;
    target.tvTimeBuy = null;
    target.tvTimePay = null;
    target.llTimePay = null;
    target.tvTimeGet = null;
    target.llTimeGet = null;
    target.tvTimeCancel = null;
    target.llTimeCancel = null;
    target.tvTimeFinish = null;
    target.llTimeFinish = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.tvCall = null;
    target.tvCancel = null;
    target.tvPay = null;
    target.llBtn = null;
  }
}
