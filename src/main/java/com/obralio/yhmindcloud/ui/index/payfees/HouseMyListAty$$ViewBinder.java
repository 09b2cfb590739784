/*
 * Finds the fee screen's views in source, casts each into target's field and wires five of them to
 * target.onViewClicked. unbind nulls all eight fields so the screen's views are not kept after
 * teardown.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class HouseMyListAty$$ViewBinder<T extends HouseMyListAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description mentions both the field and the method because this view gets the click
    // listener too.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // Debouncing drops repeat taps until the main thread re-enables clicks, so a double tap opens
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerview and rwWater are only stored; neither gets a click listener.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.rw_water, "field 'rwWater'");
    target.rwWater = finder.castView(view, R.id.rw_water, "field 'rwWater'");
    // ll_property, ll_water, tv_record and tv_help each share the one onViewClicked handler, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ll_property, "field 'llProperty' and method 'onViewClicked'");
    target.llProperty = finder.castView(view, R.id.ll_property, "field 'llProperty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_water, "field 'llWater' and method 'onViewClicked'");
    target.llWater = finder.castView(view, R.id.ll_water, "field 'llWater'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = finder.castView(view, R.id.tv_help, "field 'tvHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * All eight bound fields are cleared, clickable or not.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerview = null;
    target.rwWater = null;
    target.llProperty = null;
    target.llWater = null;
    target.tvRecord = null;
    target.tvHelp = null;
  }
}
