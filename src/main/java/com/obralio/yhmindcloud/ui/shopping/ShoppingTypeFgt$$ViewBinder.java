/*
 * Binds ShoppingTypeFgt's list and empty-state label by resource id, failing with the quoted field
 * name if a view is missing or of the wrong type, and sets both fields to null on unbind.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class ShoppingTypeFgt$$ViewBinder<T extends ShoppingTypeFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = (View) finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
    target.tvListNull = (TextView) finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
    target.tvListNull = null;
  }
}
