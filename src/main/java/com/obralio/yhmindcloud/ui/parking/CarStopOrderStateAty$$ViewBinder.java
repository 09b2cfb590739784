/*
 * Binds the nine views that CarStopOrderStateAty uses into its fields. It also attaches click
 * handlers to the title and the OK button, both of which forward to onViewClicked. Each lookup
 * uses findRequiredView, which fails with the quoted description if the id is missing. castView
 * converts each view to the field's type, so tv_ok must be a Button in the layout. unbind clears
 * the fields only.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class CarStopOrderStateAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.parking.CarStopOrderStateAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // A DebouncingOnClickListener drops clicks that arrive before it re-enables itself. It passes
    // the clicked view on so that onViewClicked can switch on its id.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_annotation, "field 'tvAnnotation'");
    target.tvAnnotation = finder.castView(view, R.id.tv_annotation, "field 'tvAnnotation'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_carnumber, "field 'tvCarnumber'");
    target.tvCarnumber = finder.castView(view, R.id.tv_carnumber, "field 'tvCarnumber'");
    view = finder.findRequiredView(source, R.id.tv_parkname, "field 'tvParkname'");
    target.tvParkname = finder.castView(view, R.id.tv_parkname, "field 'tvParkname'");
    view = finder.findRequiredView(source, R.id.tv_morey, "field 'tvMorey'");
    target.tvMorey = finder.castView(view, R.id.tv_morey, "field 'tvMorey'");
    // The OK control is stored in a Button field, so castView requires the view with this id to be
    // a Button.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    // The same forwarding as for the title. The id of p0 sends the click to the tv_ok branch of
    // onViewClicked.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvState = null;
    target.tvAnnotation = null;
    target.tvOrder = null;
    target.tvTime = null;
    target.tvCarnumber = null;
    target.tvParkname = null;
    target.tvMorey = null;
    target.tvOk = null;
  }
}
