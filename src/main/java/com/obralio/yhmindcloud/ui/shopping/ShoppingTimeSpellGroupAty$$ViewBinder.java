/*
 * Binds the group-buy screen's title, tab strip, grid and empty-list label to the activity's
 * fields by id, casting each one to its field's type. unbind nulls the same four fields. No view
 * gets a click listener here. Taps are handled by the tab and adapter listeners that the activity
 * sets up itself.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class ShoppingTimeSpellGroupAty$$ViewBinder<T extends ShoppingTimeSpellGroupAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
    target.tvListNull = finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tabLayout = null;
    target.recyclerview = null;
    target.tvListNull = null;
  }
}
