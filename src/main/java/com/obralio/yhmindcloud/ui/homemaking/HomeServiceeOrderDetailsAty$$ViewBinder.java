/*
 * Wires the layout's views into the fields of a HomeServiceeOrderDetailsAty and hooks ten of them
 * to its onViewClicked handler. bind looks up each view by resource id in the given source,
 * type-checks it against the field it fills, and stores it. For the clickable views it also
 * attaches a listener that hands every click to the same target method. unbind later sets all 35
 * bound fields back to null.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

/**
 * Knows the target only through the bound fields and onViewClicked, so those fields must stay
 * non-private and keep the names and types used here.
 */
public class HomeServiceeOrderDetailsAty$$ViewBinder<T extends HomeServiceeOrderDetailsAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs top to bottom in layout order. If any lookup or cast throws, the fields assigned before
   * it stay set and the rest stay null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener attaches to the view just fetched,
    // never to an earlier one.
    View view;
    // findRequiredView throws when the id is absent from source. The quoted text names the field,
    // so the error says which binding failed.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts the found View to the field's declared type. A mismatch, such as a layout
    // entry of a different widget class, fails here with the same description.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_state, "field 'imgState'");
    target.imgState = finder.castView(view, R.id.img_state, "field 'imgState'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_state_hint, "field 'tvStateHint'");
    target.tvStateHint = finder.castView(view, R.id.tv_state_hint, "field 'tvStateHint'");
    view = finder.findRequiredView(source, R.id.tv_people_name, "field 'tvPeopleName'");
    target.tvPeopleName = finder.castView(view, R.id.tv_people_name, "field 'tvPeopleName'");
    view = finder.findRequiredView(source, R.id.tv_binding, "field 'tvBinding'");
    target.tvBinding = finder.castView(view, R.id.tv_binding, "field 'tvBinding'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // The description names both the field and the method because this one lookup serves the field
    // assignment and the click hookup below.
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick, so a double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // target is captured as a final parameter, so the listener keeps a reference to the
        // activity for as long as the view holds the listener.
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview'");
    target.simpledraweeview = finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_standard, "field 'tvStandard'");
    target.tvStandard = finder.castView(view, R.id.tv_standard, "field 'tvStandard'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // Only the container is clickable, so a tap anywhere inside the goods row reaches
    // onViewClicked with ll_goods as the id.
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onViewClicked'");
    target.llGoods = finder.castView(view, R.id.ll_goods, "field 'llGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.ll_total, "field 'llTotal'");
    target.llTotal = finder.castView(view, R.id.ll_total, "field 'llTotal'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart'");
    target.tvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'tvTimeStart'");
    view = finder.findRequiredView(source, R.id.tv_time_service_start, "field 'tvTimeServiceStart'");
    target.tvTimeServiceStart = finder.castView(view, R.id.tv_time_service_start, "field 'tvTimeServiceStart'");
    view = finder.findRequiredView(source, R.id.tv_time_service_finish, "field 'tvTimeServiceFinish'");
    target.tvTimeServiceFinish = finder.castView(view, R.id.tv_time_service_finish, "field 'tvTimeServiceFinish'");
    view = finder.findRequiredView(source, R.id.tv_time_pay, "field 'tvTimePay'");
    target.tvTimePay = finder.castView(view, R.id.tv_time_pay, "field 'tvTimePay'");
    view = finder.findRequiredView(source, R.id.tv_waiter_name, "field 'tvWaiterName'");
    target.tvWaiterName = finder.castView(view, R.id.tv_waiter_name, "field 'tvWaiterName'");
    view = finder.findRequiredView(source, R.id.tv_waiter_phone, "field 'tvWaiterPhone'");
    target.tvWaiterPhone = finder.castView(view, R.id.tv_waiter_phone, "field 'tvWaiterPhone'");
    view = finder.findRequiredView(source, R.id.ll_waiter, "field 'llWaiter' and method 'onViewClicked'");
    target.llWaiter = finder.castView(view, R.id.ll_waiter, "field 'llWaiter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Cast to the field's NestedScrollView type. The layout must declare that class or a subclass
    // for the cast to succeed.
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = finder.castView(view, R.id.tv_del, "field 'tvDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_process, "field 'tvProcess' and method 'onViewClicked'");
    target.tvProcess = finder.castView(view, R.id.tv_process, "field 'tvProcess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_evaluate, "field 'tvToEvaluate' and method 'onViewClicked'");
    target.tvToEvaluate = finder.castView(view, R.id.tv_to_evaluate, "field 'tvToEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_why, "field 'tvWhy' and method 'onViewClicked'");
    target.tvWhy = finder.castView(view, R.id.tv_why, "field 'tvWhy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // These last two containers are bound for field access only and get no listener.
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.ll_main, "field 'llMain'");
  }

  /**
   * Clears references in the same order as bind.
   */
  @Override
  public void unbind(T target) {
    // Only fields are nulled here. The click listeners set in bind stay on the views and still
    // point at target.
    target.tvTitle = null;
    target.imgState = null;
    target.tvState = null;
    target.tvStateHint = null;
    target.tvPeopleName = null;
    target.tvBinding = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvShopName = null;
    target.simpledraweeview = null;
    target.tvName = null;
    target.tvStandard = null;
    target.tvType = null;
    target.tvPrice = null;
    target.llGoods = null;
    target.tvTotal = null;
    target.llTotal = null;
    target.tvOrderNum = null;
    target.tvTimeStart = null;
    target.tvTimeServiceStart = null;
    target.tvTimeServiceFinish = null;
    target.tvTimePay = null;
    target.tvWaiterName = null;
    target.tvWaiterPhone = null;
    target.llWaiter = null;
    target.nsv = null;
    target.tvCancel = null;
    target.tvDel = null;
    target.tvProcess = null;
    target.tvPay = null;
    target.tvToEvaluate = null;
    target.tvEvaluate = null;
    target.tvWhy = null;
    target.llBtn = null;
    target.llMain = null;
  }
}
