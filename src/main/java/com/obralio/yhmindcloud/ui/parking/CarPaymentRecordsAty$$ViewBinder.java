/*
 * Binds the three views that CarPaymentRecordsAty uses into its fields and clears them again on
 * unbind. findRequiredView fails with the quoted field name in its message if the id is missing
 * from the layout. castView converts each view to the field's declared type.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class CarPaymentRecordsAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.parking.CarPaymentRecordsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
  }

  /**
   * Nulls every bound field so the activity stops holding its views. Any later use of these fields
   * sees null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.recyclerview = null;
    target.ptrFrame = null;
  }
}
