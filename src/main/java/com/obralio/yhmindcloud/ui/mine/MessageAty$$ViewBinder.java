/*
 * Binds the message screen's title, list and empty-state layout into a MessageAty target and nulls
 * them on unbind. No click listeners are attached, because this screen's clicks come from its
 * adapters.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class MessageAty$$ViewBinder<T extends MessageAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view_notification, "field 'recyclerViewNotification'");
    target.recyclerViewNotification = finder.castView(view, R.id.recycler_view_notification, "field 'recyclerViewNotification'");
    // llNoData is bound as required even though MessageAty never touches it.
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all three fields drops the target's references to the layout.
    target.tvTitle = null;
    target.recyclerViewNotification = null;
    target.llNoData = null;
  }
}
