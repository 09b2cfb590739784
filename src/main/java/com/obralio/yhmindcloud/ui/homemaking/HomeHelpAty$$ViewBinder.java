/*
 * Wires the activity's views and clicks. bind looks up each required view by id in the source and
 * casts it into the matching field of the target. For ivRight, llChange1 and tvChange2 it also
 * attaches a listener that forwards the click to the activity's onViewClicked. unbind clears the
 * same ten fields to null so the activity stops holding the views. bind must run before any code
 * reads these fields, and a missing id makes findRequiredView throw rather than leave a field
 * null.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class HomeHelpAty$$ViewBinder<T extends HomeHelpAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // open two popups or send two sort requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.tv_change1, "field 'tvChange1'");
    target.tvChange1 = finder.castView(view, R.id.tv_change1, "field 'tvChange1'");
    view = finder.findRequiredView(source, R.id.ll_change1, "field 'llChange1' and method 'onViewClicked'");
    target.llChange1 = finder.castView(view, R.id.ll_change1, "field 'llChange1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvChange2 takes its own click, while the click for tvChange1 goes to its parent llChange1.
    view = finder.findRequiredView(source, R.id.tv_change2, "field 'tvChange2' and method 'onViewClicked'");
    target.tvChange2 = finder.castView(view, R.id.tv_change2, "field 'tvChange2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivRight = null;
    target.banner = null;
    target.tabLayout = null;
    target.tvChange1 = null;
    target.llChange1 = null;
    target.tvChange2 = null;
    target.recyclerview = null;
    target.nsv = null;
    target.ptrFrame = null;
  }
}
