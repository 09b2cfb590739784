/*
 * Looks up the title, list and empty-state text views of a HouseHelpAty by resource id in bind and
 * stores them in its fields, then clears all three in unbind. A missing id makes findRequiredView
 * fail, and the message names the field.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class HouseHelpAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.index.payfees.HouseHelpAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
    target.tvListNull = finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the view references, so the activity must not touch them after
    // unbind.
    target.tvTitle = null;
    target.recyclerview = null;
    target.tvListNull = null;
  }
}
