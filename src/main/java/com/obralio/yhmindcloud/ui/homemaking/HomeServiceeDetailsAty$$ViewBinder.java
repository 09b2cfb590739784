/*
 * Connects the detail screen's views to the target activity's fields by resource id, and
 * disconnects them again. bind asks the Finder for each required view in source, casts it to the
 * field's type and stores it. The two button views also get a click listener that forwards to
 * target.onViewClicked. unbind nulls the same ten fields. The target's fields are usable only
 * after bind has run and until unbind clears them.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class HomeServiceeDetailsAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.homemaking.HomeServiceeDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is what the Finder reports if the id is absent from source or the
    // view cannot be cast to the field's type, so a layout mismatch fails here at bind time rather
    // than later.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    view = finder.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = finder.castView(view, R.id.btn_1, "field 'btn1'");
    // The debouncing listener filters a burst of rapid repeat taps, so onViewClicked is not run
    // twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons share the same handler, and onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_book, "field 'btnBook' and method 'onViewClicked'");
    target.btnBook = finder.castView(view, R.id.btn_book, "field 'btnBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped here; the click listeners set in bind stay attached to
    // the views themselves.
    target.tvTitle = null;
    target.banner = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvType = null;
    target.webview = null;
    target.nsv = null;
    target.ptrFrame = null;
    target.btn1 = null;
    target.btnBook = null;
  }
}
