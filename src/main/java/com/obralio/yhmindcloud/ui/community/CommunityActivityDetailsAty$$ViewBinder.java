/*
 * Connects the details screen's widgets to the activity's fields and its click handler. bind looks
 * up each view by id inside source, casts it to the field's type and stores it on target. It also
 * hooks the write-comment text and the OK button to the activity's onViewClicked. unbind clears
 * the same fifteen fields, so it belongs after bind and leaves every one of them null.
 */
package com.obralio.yhmindcloud.ui.community;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CommunityActivityDetailsAty$$ViewBinder<T extends CommunityActivityDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. The quoted text in each call names the field, so a
    // missing or mistyped view can be reported by the binding that failed.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview'");
    target.simpledraweeview = finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time_apply, "field 'tvTimeApply'");
    target.tvTimeApply = finder.castView(view, R.id.tv_time_apply, "field 'tvTimeApply'");
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart'");
    target.tvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'tvTimeStart'");
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd'");
    target.tvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum'");
    target.tvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
    // The description also names the method, because this view both fills a field and receives the
    // click listener below.
    view = finder.findRequiredView(source, R.id.tv_write, "field 'tvWrite' and method 'onViewClicked'");
    target.tvWrite = finder.castView(view, R.id.tv_write, "field 'tvWrite'");
    // The listener goes on the found view rather than the cast field, and it forwards the clicked
    // view so onViewClicked can switch on its id. target is final so this anonymous class can
    // capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    // Follows the same pattern as tv_write: both clickable views share one handler and are told
    // apart by id.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Each field is set to null in the order bind filled it, which drops the references to the
    // views. The click listeners stay attached to the views themselves.
    target.tvTitle = null;
    target.simpledraweeview = null;
    target.tvName = null;
    target.webview = null;
    target.tvAddress = null;
    target.tvTimeApply = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvNum = null;
    target.tvCommentNum = null;
    target.tvWrite = null;
    target.recyclerview = null;
    target.nsv = null;
    target.ptrFrame = null;
    target.btnOk = null;
  }
}
