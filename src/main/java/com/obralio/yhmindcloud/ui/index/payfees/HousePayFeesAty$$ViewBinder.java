/*
 * Connects HousePayFeesAty's annotated fields to the views of its inflated layout and routes the
 * clicks of five of those views into the activity. ButterKnife calls bind once the layout is in
 * place; bind looks up each id in source through the finder and casts the result to the field's
 * type. Unbind later drops the same references. The lines here must match the @Bind fields and the
 * @OnClick id list in the activity, because a field that no line here assigns stays null.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The type parameter lets the same binder fill any subclass of HousePayFeesAty, since it only
 * touches fields declared on the activity.
 */
public class HousePayFeesAty$$ViewBinder<T extends HousePayFeesAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, which throws an exception naming the field from
   * the description string when the id is absent. A layout that lacks any of these ids therefore
   * stops binding at that point rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found View to the field's declared type; the description string is
    // used only in the error message if the cast fails.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // Clicks go through DebouncingOnClickListener, which ignores a second click that arrives
    // before the first has been handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed through unchanged, and onViewClicked tells the click sources
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'");
    target.tvUser = finder.castView(view, R.id.tv_user, "field 'tvUser'");
    view = finder.findRequiredView(source, R.id.tv_prestore_last_time, "field 'tvPrestoreLastTime'");
    target.tvPrestoreLastTime = finder.castView(view, R.id.tv_prestore_last_time, "field 'tvPrestoreLastTime'");
    view = finder.findRequiredView(source, R.id.tv_prestore_state, "field 'tvPrestoreState'");
    target.tvPrestoreState = finder.castView(view, R.id.tv_prestore_state, "field 'tvPrestoreState'");
    view = finder.findRequiredView(source, R.id.tv_balance_money, "field 'tvBalanceMoney'");
    target.tvBalanceMoney = finder.castView(view, R.id.tv_balance_money, "field 'tvBalanceMoney'");
    // The description names both the field and the method because this id is both bound to a field
    // and wired to the shared click handler.
    view = finder.findRequiredView(source, R.id.tv_prestore_ok, "field 'tvPrestoreOk' and method 'onViewClicked'");
    target.tvPrestoreOk = finder.castView(view, R.id.tv_prestore_ok, "field 'tvPrestoreOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_prestore_time, "field 'tvPrestoreTime'");
    target.tvPrestoreTime = finder.castView(view, R.id.tv_prestore_time, "field 'tvPrestoreTime'");
    view = finder.findRequiredView(source, R.id.tv_prestore_money, "field 'tvPrestoreMoney'");
    target.tvPrestoreMoney = finder.castView(view, R.id.tv_prestore_money, "field 'tvPrestoreMoney'");
    view = finder.findRequiredView(source, R.id.tv_due_date, "field 'tvDueDate'");
    target.tvDueDate = finder.castView(view, R.id.tv_due_date, "field 'tvDueDate'");
    view = finder.findRequiredView(source, R.id.tv_deduction_change, "field 'tvDeductionChange' and method 'onViewClicked'");
    target.tvDeductionChange = finder.castView(view, R.id.tv_deduction_change, "field 'tvDeductionChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_prestore, "field 'llPrestore'");
    target.llPrestore = finder.castView(view, R.id.ll_prestore, "field 'llPrestore'");
    view = finder.findRequiredView(source, R.id.img_change_all, "field 'imgChangeAll'");
    target.imgChangeAll = finder.castView(view, R.id.img_change_all, "field 'imgChangeAll'");
    // The click is taken by the whole row container, not by the image inside it; imgChangeAll is
    // bound only so its selected state can be read and set.
    view = finder.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onViewClicked'");
    target.llChange = finder.castView(view, R.id.ll_change, "field 'llChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.ll_pay_all, "field 'llPayAll'");
    target.llPayAll = finder.castView(view, R.id.ll_pay_all, "field 'llPayAll'");
    view = finder.findRequiredView(source, R.id.tv_null, "field 'tvNull'");
    target.tvNull = finder.castView(view, R.id.tv_null, "field 'tvNull'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    view = finder.findRequiredView(source, R.id.tv_all_total, "field 'tvAllTotal'");
    target.tvAllTotal = finder.castView(view, R.id.tv_all_total, "field 'tvAllTotal'");
    view = finder.findRequiredView(source, R.id.tv_deduction, "field 'tvDeduction'");
    target.tvDeduction = finder.castView(view, R.id.tv_deduction, "field 'tvDeduction'");
    // tvConfirm is the last click source, and every handler in this method calls the same
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets each of the 25 bound fields back to null so the activity stops holding its view tree; the
   * click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.tvName = null;
    target.tvUser = null;
    target.tvPrestoreLastTime = null;
    target.tvPrestoreState = null;
    target.tvBalanceMoney = null;
    target.tvPrestoreOk = null;
    target.tvPrestoreTime = null;
    target.tvPrestoreMoney = null;
    target.tvDueDate = null;
    target.tvDeductionChange = null;
    target.llPrestore = null;
    target.imgChangeAll = null;
    target.llChange = null;
    target.tvTotal = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.llPayAll = null;
    target.tvNull = null;
    target.nsv = null;
    target.ptrFrame = null;
    target.tvAllTotal = null;
    target.tvDeduction = null;
    target.tvConfirm = null;
  }
}
