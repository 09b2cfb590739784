/*
 * Connects the service detail screen's fields to its layout views. bind finds each required view
 * by resource id in the source, casts it to the field's type and stores it on the target activity.
 * It gives the confirm button a debounced click listener that forwards to the target's
 * onViewClicked. unbind sets all ten view fields back to null.
 */
package com.obralio.yhmindcloud.ui.index.services;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ValueaddedServicesDetailsAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.index.services.ValueaddedServicesDetailsAty> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout, and the quoted text names the field
    // in the error it raises.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.<ConvenientBanner>castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.<TextView>castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.<TextView>castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.<TextView>castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.<TextView>castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.<WebView>castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.<NestedScrollView>castView(view, R.id.nsv, "field 'nsv'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.<PtrFrameLayout>castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    // This description names the field and the handler because the same view also gets the click
    // listener below.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.<Button>castView(view, R.id.btn_ok, "field 'btnOk'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so one burst of taps starts at most
    // one confirm-order screen.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The tapped view is passed on so onViewClicked can branch on its id.
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared, and the click listener stays on the button, so a tap after
    // unbind still reaches the target.
    target.tvTitle = null;
    target.banner = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.tvNum = null;
    target.webview = null;
    target.nsv = null;
    target.ptrFrame = null;
    target.btnOk = null;
  }
}
