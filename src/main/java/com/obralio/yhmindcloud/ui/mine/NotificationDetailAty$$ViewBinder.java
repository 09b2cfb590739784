/*
 * Wires the notification detail screen to its layout. bind looks up six views in source by id and
 * stores each one, cast to its field type, in the target activity's matching field. unbind clears
 * those same fields. bind must run after the layout is in place.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class NotificationDetailAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.mine.NotificationDetailAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so binding stops at the first missing view. castView then casts the found view to
    // the field's type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_notification_title, "field 'tvNotificationTitle'");
    target.tvNotificationTitle = finder.castView(view, R.id.tv_notification_title, "field 'tvNotificationTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_read_num, "field 'tvReadNum'");
    target.tvReadNum = finder.castView(view, R.id.tv_read_num, "field 'tvReadNum'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  /**
   * Clearing every bound field drops the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvNotificationTitle = null;
    target.tvTime = null;
    target.tvReadNum = null;
    target.webView = null;
  }
}
