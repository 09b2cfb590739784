/*
 * Connects MessageCenterAty to its layout. bind finds each required view by id in the source,
 * casts it to the field's type and stores it on the target; the quoted text names the field in the
 * lookup's error. unbind nulls the same three fields.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class MessageCenterAty$$ViewBinder<T extends MessageCenterAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view_notification, "field 'recyclerViewNotification'");
    target.recyclerViewNotification = finder.castView(view, R.id.recycler_view_notification, "field 'recyclerViewNotification'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.recyclerViewNotification = null;
    target.llNoData = null;
  }
}
