/*
 * Ties the car detail screen's twelve views to the activity's fields by resource id and wires
 * three of them, the right title text, the more row and the renew button, to the activity's single
 * onViewClicked. That method tells them apart by view id. bind reuses one local view variable:
 * each lookup is followed by its cast and, where needed, its listener before the next lookup
 * replaces it. unbind clears all twelve fields.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class CarFixedDetailsAty$$ViewBinder<T extends CarFixedDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView casts to the field's declared type; if the layout view is of another type, the
    // error names the field from the quoted text.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // The listener goes on the view just found, tv_right, before the variable is reused.
    // Debouncing means rapid repeat taps open the records screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_parkname, "field 'tvParkname'");
    target.tvParkname = finder.castView(view, R.id.tv_parkname, "field 'tvParkname'");
    view = finder.findRequiredView(source, R.id.tv_morey, "field 'tvMorey'");
    target.tvMorey = finder.castView(view, R.id.tv_morey, "field 'tvMorey'");
    view = finder.findRequiredView(source, R.id.ll_morey, "field 'llMorey'");
    target.llMorey = finder.castView(view, R.id.ll_morey, "field 'llMorey'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
    // Same handler for the more row; onViewClicked switches on the id, so this click takes the
    // ll_more branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    // tvOk is typed as a Button in the activity, so this cast must succeed against the tv_ok view
    // in the layout.
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    // The renew click goes through the same debounced handler, so a fast double tap does not open
    // two renewal screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Must clear the same twelve fields set in bind so the activity drops its view references.
    target.tvTitle = null;
    target.tvRight = null;
    target.tvName = null;
    target.tvParkname = null;
    target.tvMorey = null;
    target.llMorey = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvMore = null;
    target.llMore = null;
    target.recyclerview = null;
    target.tvOk = null;
  }
}
