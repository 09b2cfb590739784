/*
 * Connects the order screen's title, tab strip and pager to the target activity's fields by
 * resource id, and unbind nulls them again. Each lookup fails with the quoted description if the
 * id is missing or the view has another type.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class HomeServiceeOrderAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.homemaking.HomeServiceeOrderAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Only the references are dropped; the pager's adapter and the tab wiring stay on the views.
    target.tvTitle = null;
    target.tab = null;
    target.viewpager = null;
  }
}
