/*
 * Binds the title, save button, map, location list and pull-to-refresh frame of the house location
 * screen to the activity's fields, and unbind nulls the same five fields. Only the save button
 * gets a click listener, which forwards to the target's onClick after filtering out rapid repeat
 * clicks.
 */
package com.obralio.yhmindcloud.ui.rental;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class HouseResourceLocationAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.rental.HouseResourceLocationAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // Each view is looked up as required, so a layout missing any of these ids fails at bind time
    // with the given description.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.rv_location_list, "field 'rvLocationList'");
    target.rvLocationList = finder.castView(view, R.id.rv_location_list, "field 'rvLocationList'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.mapView = null;
    target.rvLocationList = null;
    target.ptrFrame = null;
  }
}
