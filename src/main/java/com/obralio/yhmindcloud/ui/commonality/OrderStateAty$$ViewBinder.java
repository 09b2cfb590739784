/*
 * Binds the six views of OrderStateAty by id and gives its home and details texts one shared click
 * path, so both taps end in onViewClicked, where the view id decides the action. unbind nulls all
 * six fields.
 */
package com.obralio.yhmindcloud.ui.commonality;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class OrderStateAty$$ViewBinder<T extends OrderStateAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The description names both the field and the method so a missing view reports both; the
    // listener forwards the tapped view itself to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = finder.castView(view, R.id.tv_home, "field 'tvHome'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which guards against a quick double tap opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same handler method is reused, so onViewClicked must switch on the view id to tell
    // details from home.
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvState = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.tvHome = null;
    target.tvDetails = null;
  }
}
