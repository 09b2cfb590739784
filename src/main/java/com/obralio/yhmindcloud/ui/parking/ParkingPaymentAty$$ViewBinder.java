/*
 * Binds ParkingPaymentAty's title by id and attaches debouncing click listeners to tv_stop_payment
 * and tv_fixed_car, both calling onViewClicked; the buttons have no fields, so unbind clears only
 * the title.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class ParkingPaymentAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.parking.ParkingPaymentAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // Each required lookup throws if the id is missing, so both button ids must be in the layout
    // even though neither is kept.
    view = finder.findRequiredView(source, R.id.tv_stop_payment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fixed_car, "method 'onViewClicked'");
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
  }
}
