/*
 * Binds the views of the parking fee details screen to the activity's fields and clears them
 * again. bind looks up each required view by id in the given source, casts it to the field's type
 * and assigns it to the target. The title and confirm views also get click listeners that forward
 * to the target's onViewClicked. unbind sets the same eight fields back to null, so the activity
 * must not touch them after that.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class CarStopPaymentDetailsAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.parking.CarStopPaymentDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no view with the id, so every
    // id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_parkname, "field 'tvParkname'");
    target.tvParkname = finder.castView(view, R.id.tv_parkname, "field 'tvParkname'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_plate_number, "field 'tvPlateNumber'");
    target.tvPlateNumber = finder.castView(view, R.id.tv_plate_number, "field 'tvPlateNumber'");
    view = finder.findRequiredView(source, R.id.tv_time_light, "field 'tvTimeLight'");
    target.tvTimeLight = finder.castView(view, R.id.tv_time_light, "field 'tvTimeLight'");
    view = finder.findRequiredView(source, R.id.tv_into_time, "field 'tvIntoTime'");
    target.tvIntoTime = finder.castView(view, R.id.tv_into_time, "field 'tvIntoTime'");
    view = finder.findRequiredView(source, R.id.tv_morey, "field 'tvMorey'");
    target.tvMorey = finder.castView(view, R.id.tv_morey, "field 'tvMorey'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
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
    target.tvParkname = null;
    target.tvDesc = null;
    target.tvPlateNumber = null;
    target.tvTimeLight = null;
    target.tvIntoTime = null;
    target.tvMorey = null;
    target.tvOk = null;
  }
}
