/*
 * Assigns MyOrderAty's title, search box, tab bar and pager fields from the bound layout by id,
 * casting each to its declared type. unbind sets the same four back to null.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class MyOrderAty$$ViewBinder<T extends MyOrderAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // et_search is the box whose Enter key starts an order search in MyOrderAty.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.etSearch = null;
    target.tab = null;
    target.viewpager = null;
  }
}
