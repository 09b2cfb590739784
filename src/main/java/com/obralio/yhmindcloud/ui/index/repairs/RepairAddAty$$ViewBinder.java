/*
 * Wires the RepairAddAty screen to its layout. bind looks up each required view by id in the given
 * source and casts it into the matching activity field. For the seven tappable views it also
 * attaches a click listener that forwards the tapped view to the activity's single onViewClicked
 * method, which tells the views apart by id. unbind clears all twelve fields so the activity no
 * longer holds its views. Because every lookup is required, bind can only run once the layout is
 * in place.
 */
package com.obralio.yhmindcloud.ui.index.repairs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

/**
 * The type parameter is RepairAddAty or a subclass, so the fields and onViewClicked can be reached
 * directly on target. Those fields are package-private, which is why this class sits in the same
 * package.
 */
public class RepairAddAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.index.repairs.RepairAddAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field and method in the quoted text if the
    // id is absent, so a layout missing any of these ids stops binding here instead of leaving a
    // null field. The local view is reused for each following lookup.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = finder.castView(view, R.id.tv_call, "field 'tvCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The name and phone inputs get fields only, with no listener, because they are not in the
    // click set; the same holds for the content input, the photo list and the time label.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.rv_add_problem, "field 'rvAddProblem'");
    target.rvAddProblem = finder.castView(view, R.id.rv_add_problem, "field 'rvAddProblem'");
    view = finder.findRequiredView(source, R.id.tv_appointment_change, "field 'tvAppointmentChange' and method 'onViewClicked'");
    target.tvAppointmentChange = finder.castView(view, R.id.tv_appointment_change, "field 'tvAppointmentChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets every field bound above back to null. The listeners stay on the views, but the activity
   * can no longer reach the views.
   */
  @Override
  public void unbind(T target) {
    target.tvRight = null;
    target.tvCall = null;
    target.tvType = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.etContent = null;
    target.rvAddProblem = null;
    target.tvAppointmentChange = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvOk = null;
  }
}
