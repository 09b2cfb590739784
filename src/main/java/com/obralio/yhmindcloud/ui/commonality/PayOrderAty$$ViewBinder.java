/*
 * Binds the six views of PayOrderAty by id. The two payment option texts and the pay button share
 * one debounced listener that forwards the tapped view to onViewClicked, so choosing a method and
 * paying both run through that single method, which tells them apart by view id. unbind releases
 * the field references.
 */
package com.obralio.yhmindcloud.ui.commonality;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class PayOrderAty$$ViewBinder<T extends PayOrderAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_morey, "field 'tvMorey'");
    target.tvMorey = finder.castView(view, R.id.tv_morey, "field 'tvMorey'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    // Each debounced listener ignores clicks that arrive before an earlier click has been handled,
    // so a rapid double tap on an option or on pay is delivered once.
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = finder.castView(view, R.id.tv_wechat, "field 'tvWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'onViewClicked'");
    target.tvAlipay = finder.castView(view, R.id.tv_alipay, "field 'tvAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnPay is cast to Button to match its field type; a layout element of another type with this
    // id would fail the cast here.
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvMorey = null;
    target.tvNumber = null;
    target.tvWechat = null;
    target.tvAlipay = null;
    target.btnPay = null;
  }
}
