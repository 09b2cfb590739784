/*
 * Looks up the title, order number and amount views of a RepairPaymentDetailsAty by id, and routes
 * pay button clicks to its onViewClicked. The routing goes through a DebouncingOnClickListener,
 * which filters rapid repeat clicks. unbind clears only the three fields, and the listener stays
 * on the button.
 */
package com.obralio.yhmindcloud.ui.index.repairs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class RepairPaymentDetailsAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.index.repairs.RepairPaymentDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    // The pay button has no field, so it is looked up only to attach the click listener.
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The text fields are nulled here, but the button listener still refers to the target.
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvMoney = null;
  }
}
