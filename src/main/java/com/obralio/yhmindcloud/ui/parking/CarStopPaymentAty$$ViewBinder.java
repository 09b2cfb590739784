/*
 * Binds CarStopPaymentAty's title, plate input and history grid by id, and sends clicks on tv_ok
 * and tv_clear to onViewClicked through debouncing listeners. The two buttons have no fields, so
 * unbind clears only the three view references and leaves the listeners set.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class CarStopPaymentAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.parking.CarStopPaymentAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_car_number, "field 'etCarNumber'");
    target.etCarNumber = finder.castView(view, R.id.et_car_number, "field 'etCarNumber'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    // The button is looked up only to attach the listener; onViewClicked tells the two buttons
    // apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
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
    target.etCarNumber = null;
    target.recyclerview = null;
  }
}
