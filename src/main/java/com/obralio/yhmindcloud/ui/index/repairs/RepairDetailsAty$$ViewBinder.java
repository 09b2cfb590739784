/*
 * Connects RepairDetailsAty's view fields to the views in its layout, and later clears those
 * references again. bind looks up each id in source through the ButterKnife Finder, casts the view
 * to the field's type and stores it on the target. Three of the views also get a click listener
 * that forwards to the target's onViewClicked, which tells them apart by view id. unbind sets
 * every field that bind assigned back to null, so it belongs after bind, once the views are no
 * longer used.
 */
package com.obralio.yhmindcloud.ui.index.repairs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.view.RatingBar;

/**
 * The type parameter lets this binder serve RepairDetailsAty or any subclass of it. The target's
 * fields have no access modifier, so this class can assign them directly because it is in the same
 * package.
 */
public class RepairDetailsAty$$ViewBinder<T extends RepairDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, and it must still hold the view just found when a
    // listener is attached right after the cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the method because this view is needed for the
    // tvRight field and for the click handler.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // DebouncingOnClickListener ignores a second click that comes before the first has been
    // handled on the main thread, so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views route to the same onViewClicked method, and p0 is the clicked
        // view whose id selects the action there.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_morey, "field 'tvOrderMorey'");
    target.tvOrderMorey = finder.castView(view, R.id.tv_order_morey, "field 'tvOrderMorey'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'llOrder'");
    target.llOrder = finder.castView(view, R.id.ll_order, "field 'llOrder'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.ll_morey, "field 'llMorey'");
    target.llMorey = finder.castView(view, R.id.ll_morey, "field 'llMorey'");
    view = finder.findRequiredView(source, R.id.tv_ordernum, "field 'tvOrdernum'");
    target.tvOrdernum = finder.castView(view, R.id.tv_ordernum, "field 'tvOrdernum'");
    view = finder.findRequiredView(source, R.id.ll_ordernum, "field 'llOrdernum'");
    target.llOrdernum = finder.castView(view, R.id.ll_ordernum, "field 'llOrdernum'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // The recyclerview is only stored here; the activity's initData configures it later and
    // depends on this field already being set.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'");
    target.tvAppointmentTime = finder.castView(view, R.id.tv_appointment_time, "field 'tvAppointmentTime'");
    view = finder.findRequiredView(source, R.id.ll_appointment_time, "field 'llAppointmentTime'");
    target.llAppointmentTime = finder.castView(view, R.id.ll_appointment_time, "field 'llAppointmentTime'");
    view = finder.findRequiredView(source, R.id.tv_accendant, "field 'tvAccendant'");
    target.tvAccendant = finder.castView(view, R.id.tv_accendant, "field 'tvAccendant'");
    view = finder.findRequiredView(source, R.id.ll_accendant, "field 'llAccendant'");
    target.llAccendant = finder.castView(view, R.id.ll_accendant, "field 'llAccendant'");
    view = finder.findRequiredView(source, R.id.tv_commission_name, "field 'tvCommissionName'");
    target.tvCommissionName = finder.castView(view, R.id.tv_commission_name, "field 'tvCommissionName'");
    view = finder.findRequiredView(source, R.id.ll_commission, "field 'llCommission'");
    target.llCommission = finder.castView(view, R.id.ll_commission, "field 'llCommission'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
    // The view is cast to the app's own RatingBar class, so a layout element of another type at
    // this id fails the cast.
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'");
    target.tvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'tvCommentTime'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.tv_wait, "field 'tvWait'");
    target.tvWait = finder.castView(view, R.id.tv_wait, "field 'tvWait'");
    // This follows the same pattern as tv_right: the pay label is stored and also given a
    // debounced click that forwards to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_goto_pay, "field 'tvGotoPay' and method 'onViewClicked'");
    target.tvGotoPay = finder.castView(view, R.id.tv_goto_pay, "field 'tvGotoPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the container ll_write, not a text view, is the click target, so a tap anywhere inside
    // it reaches onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_write, "field 'llWrite' and method 'onViewClicked'");
    target.llWrite = finder.castView(view, R.id.ll_write, "field 'llWrite'");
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
    target.tvRight = null;
    target.tvOrderMorey = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.llOrder = null;
    target.tvMoney = null;
    target.llMorey = null;
    target.tvOrdernum = null;
    target.llOrdernum = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvContent = null;
    target.recyclerview = null;
    target.tvAppointmentTime = null;
    target.llAppointmentTime = null;
    target.tvAccendant = null;
    target.llAccendant = null;
    target.tvCommissionName = null;
    target.llCommission = null;
    target.tvCommentContent = null;
    target.ratingbar = null;
    target.tvCommentTime = null;
    target.llComment = null;
    target.tvWait = null;
    target.tvGotoPay = null;
    target.llWrite = null;
  }
}
