/*
 * Binds the six text views that CarPaymentRecordsDetailsAty fills from a payment record, and
 * clears them on unbind. Each lookup uses findRequiredView, which fails with the quoted field name
 * if the id is absent. Each castView converts the found view to its field's TextView type. The
 * detail screen's initData writes into these fields, so bind must run before it.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class CarPaymentRecordsDetailsAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.parking.CarPaymentRecordsDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_morey, "field 'tvMorey'");
    target.tvMorey = finder.castView(view, R.id.tv_morey, "field 'tvMorey'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_parkname, "field 'tvParkname'");
    target.tvParkname = finder.castView(view, R.id.tv_parkname, "field 'tvParkname'");
  }

  /**
   * Nulls each field so the detail activity no longer references its views. Any access after this
   * point sees null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvName = null;
    target.tvMorey = null;
    target.tvOrder = null;
    target.tvTime = null;
    target.tvParkname = null;
  }
}
