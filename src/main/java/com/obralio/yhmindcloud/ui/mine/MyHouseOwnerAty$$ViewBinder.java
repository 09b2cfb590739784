/*
 * Looks up the title, name input and ID card input of a MyHouseOwnerAty by id and stores them. It
 * routes confirm clicks to onViewClicked through a DebouncingOnClickListener that filters rapid
 * repeats. unbind clears the three fields.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class MyHouseOwnerAty$$ViewBinder<T extends MyHouseOwnerAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'");
    target.etIdCard = finder.castView(view, R.id.et_id_card, "field 'etIdCard'");
    // The confirm view gets no field, so it is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The confirm listener stays attached after the fields are cleared.
    target.tvTitle = null;
    target.etName = null;
    target.etIdCard = null;
  }
}
