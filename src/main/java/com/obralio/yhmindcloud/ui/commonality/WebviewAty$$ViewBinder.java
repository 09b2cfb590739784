/*
 * Binds WebviewAty's title text and WebView by id, requiring both to be in the layout. unbind sets
 * both fields back to null.
 */
package com.obralio.yhmindcloud.ui.commonality;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class WebviewAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.commonality.WebviewAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.webview = null;
  }
}
