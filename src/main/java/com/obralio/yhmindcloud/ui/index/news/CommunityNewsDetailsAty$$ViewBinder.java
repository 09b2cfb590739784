/*
 * Finds each view the news detail screen uses inside source, casts it and stores it in the
 * matching field of target, and routes taps on the share icon to target.onViewClicked. bind has to
 * run before the screen reads any of these fields, and unbind nulls every one of them so the
 * screen's views are not held after teardown.
 */
package com.obralio.yhmindcloud.ui.index.news;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class CommunityNewsDetailsAty$$ViewBinder<T extends CommunityNewsDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is absent from source, so a
    // layout missing any of these views fails here rather than later.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mtitle, "field 'tvMtitle'");
    target.tvMtitle = finder.castView(view, R.id.tv_mtitle, "field 'tvMtitle'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = finder.castView(view, R.id.tv_tag, "field 'tvTag'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivRight = null;
    target.tvMtitle = null;
    target.tvTag = null;
    target.tvTime = null;
    target.webview = null;
  }
}
