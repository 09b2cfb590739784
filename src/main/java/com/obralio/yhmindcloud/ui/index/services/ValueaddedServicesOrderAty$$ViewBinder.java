/*
 * Connects the order screen's fields to its layout views. bind finds and casts the two switch
 * labels, two TabLayouts, two ViewPagers and two LinearLayout containers. Both labels get a
 * debounced click listener that forwards to the same onViewClicked. unbind sets all eight fields
 * back to null.
 */
package com.obralio.yhmindcloud.ui.index.services;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class ValueaddedServicesOrderAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.index.services.ValueaddedServicesOrderAty> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler because this label also gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_change1, "field 'tvChange1' and method 'onViewClicked'");
    target.tvChange1 = finder.<TextView>castView(view, R.id.tv_change1, "field 'tvChange1'");
    // DebouncingOnClickListener suppresses rapid repeat taps on the label.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // This label shares onViewClicked with the first, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_change2, "field 'tvChange2' and method 'onViewClicked'");
    target.tvChange2 = finder.<TextView>castView(view, R.id.tv_change2, "field 'tvChange2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The tab, pager and container views get no listeners. They are only looked up and cast.
    view = finder.findRequiredView(source, R.id.tab1, "field 'tab1'");
    target.tab1 = finder.<TabLayout>castView(view, R.id.tab1, "field 'tab1'");
    view = finder.findRequiredView(source, R.id.viewpager1, "field 'viewpager1'");
    target.viewpager1 = finder.<ViewPager>castView(view, R.id.viewpager1, "field 'viewpager1'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.<LinearLayout>castView(view, R.id.ll_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tab2, "field 'tab2'");
    target.tab2 = finder.<TabLayout>castView(view, R.id.tab2, "field 'tab2'");
    view = finder.findRequiredView(source, R.id.viewpager2, "field 'viewpager2'");
    target.viewpager2 = finder.<ViewPager>castView(view, R.id.viewpager2, "field 'viewpager2'");
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll2'");
    target.ll2 = finder.<LinearLayout>castView(view, R.id.ll_2, "field 'll2'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The label click listeners stay attached.
    target.tvChange1 = null;
    target.tvChange2 = null;
    target.tab1 = null;
    target.viewpager1 = null;
    target.ll1 = null;
    target.tab2 = null;
    target.viewpager2 = null;
    target.ll2 = null;
  }
}
