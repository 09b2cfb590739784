/*
 * Wires CarFixedRenewTwoAty's seven view fields to its layout and sends taps on the right title
 * text, the renewal-time text and the confirm button to the activity's onViewClicked. bind looks
 * up each view, casts it and stores it on target, and unbind nulls the same seven fields. Each
 * lookup uses findRequiredView, which throws with the quoted description when the id is absent
 * from source.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class CarFixedRenewTwoAty$$ViewBinder<T extends CarFixedRenewTwoAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    // tv_time is both a field and a click source, so it gets a listener like tv_right and tv_ok;
    // the activity decides what each tap does by view id.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_time, "field 'tvToTime'");
    target.tvToTime = finder.castView(view, R.id.tv_to_time, "field 'tvToTime'");
    view = finder.findRequiredView(source, R.id.tv_pay_morey, "field 'tvPayMorey'");
    target.tvPayMorey = finder.castView(view, R.id.tv_pay_morey, "field 'tvPayMorey'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    // Debouncing drops a tap that follows the previous one too closely, which keeps a double tap
    // from sending two order requests.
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
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerview = null;
    target.tvTime = null;
    target.tvToTime = null;
    target.tvPayMorey = null;
    target.tvOk = null;
  }
}
