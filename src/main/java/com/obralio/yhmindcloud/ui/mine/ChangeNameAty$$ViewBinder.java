/*
 * Looks up the title, save button and name input of a ChangeNameAty by id and stores them in its
 * fields. It also routes save button clicks to onClick through a DebouncingOnClickListener, which
 * filters rapid repeats. unbind clears the three fields.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class ChangeNameAty$$ViewBinder<T extends ChangeNameAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // tv_right is both a stored field and the click source, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
  }

  @Override
  public void unbind(T target) {
    // The click listener set in bind is not removed here.
    target.tvTitle = null;
    target.tvRight = null;
    target.etName = null;
  }
}
