/*
 * Connects the logistics screen's views to the activity's fields and its click handler. bind looks
 * up each id in source and stores the view, cast to the field's type. Taps on the carrier name and
 * the waybill number are sent to onViewClicked. unbind clears the seven fields that bind assigned.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class CheckLogisticsAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.shopping.CheckLogisticsAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the layout must contain every one of these ids. The quoted text
    // names the field in the failure message when one is absent.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview'");
    target.simpledraweeview = finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.simpledraweeview_way, "field 'simpledraweeviewWay'");
    target.simpledraweeviewWay = finder.castView(view, R.id.simpledraweeview_way, "field 'simpledraweeviewWay'");
    view = finder.findRequiredView(source, R.id.tv_way_name, "field 'tvWayName' and method 'onViewClicked'");
    target.tvWayName = finder.castView(view, R.id.tv_way_name, "field 'tvWayName'");
    // Taps go through a debouncing listener, so quick repeat taps are dropped. The carrier-name
    // view and the waybill view share one handler, which tells them apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_way_number, "field 'tvWayNumber' and method 'onViewClicked'");
    target.tvWayNumber = finder.castView(view, R.id.tv_way_number, "field 'tvWayNumber'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  /**
   * This drops the activity's references to the views. The click listeners set in bind stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.simpledraweeview = null;
    target.tvName = null;
    target.simpledraweeviewWay = null;
    target.tvWayName = null;
    target.tvWayNumber = null;
    target.recyclerview = null;
  }
}
