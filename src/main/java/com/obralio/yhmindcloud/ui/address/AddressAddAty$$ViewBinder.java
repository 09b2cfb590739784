/*
 * Wires the address form screen's views to its fields and its click handler. bind looks up each
 * view by id, casts it into the matching field on the target, and sends clicks on the right-hand
 * title action and on the region text to target.onViewClicked. unbind clears those fields again.
 * bind needs the form layout to be in place already, and the fields cannot be used between unbind
 * and the next bind.
 */
package com.obralio.yhmindcloud.ui.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class AddressAddAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.address.AddressAddAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent, so every view bound here
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a rapid double
    // tap on the done action calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_door, "field 'etDoor'");
    target.etDoor = finder.castView(view, R.id.et_door, "field 'etDoor'");
  }

  @Override
  public void unbind(T target) {
    // After the fields are nulled, the target must not touch them until bind runs again.
    target.tvTitle = null;
    target.tvRight = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.etDoor = null;
  }
}
