/*
 * Finds the help detail screen's title, question text and WebView in source, casts each into
 * target's field, and unbind nulls all three.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class HouseHelpDetailsAty$$ViewBinder<T extends HouseHelpDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is missing.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvName = null;
    target.webview = null;
  }
}
