/*
 * Binds the discount-zone screen's title, tab bar, goods list and empty-list text to the target's
 * fields, each looked up by resource id and cast to the field's type. It attaches no click
 * listeners.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class ShoppingDiscountZoneAty$$ViewBinder<T extends ShoppingDiscountZoneAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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

  /**
   * Clears every field that bind set, so the target no longer refers to the views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tabLayout = null;
    target.recyclerview = null;
    target.tvListNull = null;
  }
}
