/*
 * Connects the address list screen's views to its fields. bind finds and casts the title, the
 * list, the empty-state text and the add button, and sends add-button taps to target.onViewClicked
 * through a debounced listener. unbind sets those four fields back to null.
 */
package com.obralio.yhmindcloud.ui.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class AddressListAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.address.AddressListAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
    target.tvListNull = finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    // Debouncing means a quick double tap on the add button calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.recyclerview = null;
    target.tvListNull = null;
    target.btnAdd = null;
  }
}
