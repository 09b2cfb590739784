/*
 * Wires CarFixedRenewOneAty's seven view fields to its layout and routes taps on the right title
 * text and the confirm button to the activity's onViewClicked. bind finds each view by id in
 * source, casts it to the field's type and stores it on target, and unbind sets the same fields
 * back to null. findRequiredView throws when an id is missing, so bind needs the activity's layout
 * to be set already.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class CarFixedRenewOneAty$$ViewBinder<T extends CarFixedRenewOneAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // Debounced listener: a tap that arrives right after another is dropped, so one double tap
    // does not open the records screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.et_morey, "field 'etMorey'");
    target.etMorey = finder.castView(view, R.id.et_morey, "field 'etMorey'");
    view = finder.findRequiredView(source, R.id.tv_morey, "field 'tvMorey'");
    target.tvMorey = finder.castView(view, R.id.tv_morey, "field 'tvMorey'");
    view = finder.findRequiredView(source, R.id.tv_pay_morey, "field 'tvPayMorey'");
    target.tvPayMorey = finder.castView(view, R.id.tv_pay_morey, "field 'tvPayMorey'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay on their views.
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerview = null;
    target.etMorey = null;
    target.tvMorey = null;
    target.tvPayMorey = null;
    target.tvOk = null;
  }
}
