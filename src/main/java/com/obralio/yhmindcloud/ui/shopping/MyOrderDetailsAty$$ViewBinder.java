/*
 * Connects each view field of the order-details activity to its view in the layout and routes
 * clicks on the action labels to the activity's single click handler. ButterKnife calls bind once
 * the activity's content view exists; bind looks up every required id under the source, casts it
 * to the field's type and stores it on the target. It also installs debounced click listeners on
 * the shop name and every button label. unbind later clears the same fields so the activity no
 * longer holds its views; it must mirror bind, so any field added to one needs a matching line in
 * the other.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.countdownview.CountdownView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

/**
 * Typed on T extends MyOrderDetailsAty so it can write the activity's package-private view fields
 * directly. That only compiles because this class sits in the same package as the activity and
 * those fields carry no access modifier.
 */
public class MyOrderDetailsAty$$ViewBinder<T extends MyOrderDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, because each raw view is needed only until it is cast
    // and, for clickable views, given its listener.
    View view;
    // findRequiredView searches under source for the id and throws if it is absent. The quoted
    // text is used only to build that error message, which names the field the missing view was
    // meant for.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts the found view to the field's declared type, here TextView. If the layout
    // declares a different widget class under this id, the cast fails with an error naming the
    // field, rather than leaving a wrong-typed reference.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_state, "field 'imgState'");
    target.imgState = finder.castView(view, R.id.img_state, "field 'imgState'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_state_hint, "field 'tvStateHint'");
    target.tvStateHint = finder.castView(view, R.id.tv_state_hint, "field 'tvStateHint'");
    view = finder.findRequiredView(source, R.id.tv_group_num, "field 'tvGroupNum'");
    target.tvGroupNum = finder.castView(view, R.id.tv_group_num, "field 'tvGroupNum'");
    view = finder.findRequiredView(source, R.id.cv_time, "field 'cvTime'");
    target.cvTime = finder.castView(view, R.id.cv_time, "field 'cvTime'");
    view = finder.findRequiredView(source, R.id.recyclerview_group, "field 'recyclerviewGroup'");
    target.recyclerviewGroup = finder.castView(view, R.id.recyclerview_group, "field 'recyclerviewGroup'");
    view = finder.findRequiredView(source, R.id.ll_group, "field 'llGroup'");
    target.llGroup = finder.castView(view, R.id.ll_group, "field 'llGroup'");
    view = finder.findRequiredView(source, R.id.tv_people_name, "field 'tvPeopleName'");
    target.tvPeopleName = finder.castView(view, R.id.tv_people_name, "field 'tvPeopleName'");
    view = finder.findRequiredView(source, R.id.tv_binding, "field 'tvBinding'");
    target.tvBinding = finder.castView(view, R.id.tv_binding, "field 'tvBinding'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // The description mentions both the field and the method because this one view feeds two
    // bindings. A missing id therefore breaks both the field assignment and the click hookup.
    view = finder.findRequiredView(source, R.id.tv_shopping_name, "field 'tvShoppingName' and method 'onViewClicked'");
    target.tvShoppingName = finder.castView(view, R.id.tv_shopping_name, "field 'tvShoppingName'");
    // The listener is attached to the raw view found just above, after the field is set.
    // DebouncingOnClickListener drops a second tap that arrives while the first one is still being
    // handled. This keeps a double tap from starting two screens or two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener in bind forwards the clicked view to the same onViewClicked. The activity
        // then tells the buttons apart by view id, so a new clickable id needs a listener here and
        // a case there.
        target.onViewClicked(p0);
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
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_shopping_total, "field 'tvShoppingTotal'");
    target.tvShoppingTotal = finder.castView(view, R.id.tv_shopping_total, "field 'tvShoppingTotal'");
    view = finder.findRequiredView(source, R.id.tv_shopping_freight, "field 'tvShoppingFreight'");
    target.tvShoppingFreight = finder.castView(view, R.id.tv_shopping_freight, "field 'tvShoppingFreight'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.tv_shopping_num, "field 'tvShoppingNum'");
    target.tvShoppingNum = finder.castView(view, R.id.tv_shopping_num, "field 'tvShoppingNum'");
    view = finder.findRequiredView(source, R.id.tv_shopping_price, "field 'tvShoppingPrice'");
    target.tvShoppingPrice = finder.castView(view, R.id.tv_shopping_price, "field 'tvShoppingPrice'");
    view = finder.findRequiredView(source, R.id.ll_total, "field 'llTotal'");
    target.llTotal = finder.castView(view, R.id.ll_total, "field 'llTotal'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart'");
    target.tvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'tvTimeStart'");
    view = finder.findRequiredView(source, R.id.tv_time_pay, "field 'tvTimePay'");
    target.tvTimePay = finder.castView(view, R.id.tv_time_pay, "field 'tvTimePay'");
    view = finder.findRequiredView(source, R.id.tv_time_shipments, "field 'tvTimeShipments'");
    target.tvTimeShipments = finder.castView(view, R.id.tv_time_shipments, "field 'tvTimeShipments'");
    view = finder.findRequiredView(source, R.id.tv_time_receiving, "field 'tvTimeReceiving'");
    target.tvTimeReceiving = finder.castView(view, R.id.tv_time_receiving, "field 'tvTimeReceiving'");
    view = finder.findRequiredView(source, R.id.tv_way_name, "field 'tvWayName'");
    target.tvWayName = finder.castView(view, R.id.tv_way_name, "field 'tvWayName'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    // From here the labels in the bottom action area are wired. Each gets the field assignment
    // plus a debounced listener, in the same pattern as the shop name above.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = finder.castView(view, R.id.tv_del, "field 'tvDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = finder.castView(view, R.id.tv_logistics, "field 'tvLogistics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The pay label is hooked up like the others; what a tap does is decided entirely by the
    // activity's handler for its id.
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_buy, "field 'tvTwoBuy' and method 'onViewClicked'");
    target.tvTwoBuy = finder.castView(view, R.id.tv_two_buy, "field 'tvTwoBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remind, "field 'tvRemind' and method 'onViewClicked'");
    target.tvRemind = finder.castView(view, R.id.tv_remind, "field 'tvRemind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_evaluate, "field 'tvToEvaluate' and method 'onViewClicked'");
    target.tvToEvaluate = finder.castView(view, R.id.tv_to_evaluate, "field 'tvToEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_goods, "field 'tvGetGoods' and method 'onViewClicked'");
    target.tvGetGoods = finder.castView(view, R.id.tv_get_goods, "field 'tvGetGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_amend_application, "field 'tvAmendApplication' and method 'onViewClicked'");
    target.tvAmendApplication = finder.castView(view, R.id.tv_amend_application, "field 'tvAmendApplication'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The two containers at the end are bound as plain fields, with no listener, and are looked up
    // last. A missing container id only surfaces after all the buttons have already been wired.
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.ll_main, "field 'llMain'");
  }

  /**
   * Drops every reference that bind set, so views from a destroyed layout are not kept alive
   * through the activity.
   */
  @Override
  public void unbind(T target) {
    // Only the fields are cleared; listeners already set on the views stay on them until those
    // views themselves are released.
    target.tvTitle = null;
    target.imgState = null;
    target.tvState = null;
    target.tvStateHint = null;
    target.tvGroupNum = null;
    target.cvTime = null;
    target.recyclerviewGroup = null;
    target.llGroup = null;
    target.tvPeopleName = null;
    target.tvBinding = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvShoppingName = null;
    target.simpledraweeview = null;
    target.tvName = null;
    target.tvStandard = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvShoppingTotal = null;
    target.tvShoppingFreight = null;
    target.tvCoupon = null;
    target.tvShoppingNum = null;
    target.tvShoppingPrice = null;
    target.llTotal = null;
    target.tvOrderNum = null;
    target.tvTimeStart = null;
    target.tvTimePay = null;
    target.tvTimeShipments = null;
    target.tvTimeReceiving = null;
    target.tvWayName = null;
    target.nsv = null;
    target.tvCancel = null;
    target.tvDel = null;
    target.tvLogistics = null;
    target.tvPay = null;
    target.tvTwoBuy = null;
    target.tvRemind = null;
    target.tvToEvaluate = null;
    target.tvGetGoods = null;
    target.tvDetails = null;
    target.tvAmendApplication = null;
    target.tvEvaluate = null;
    target.llBtn = null;
    target.llMain = null;
  }
}
