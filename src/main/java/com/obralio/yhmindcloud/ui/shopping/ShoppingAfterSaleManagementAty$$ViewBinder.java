/*
 * Finds tv_title in ShoppingAfterSaleManagementAty's layout, casts it into tvTitle, and clears
 * that one field on unbind.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class ShoppingAfterSaleManagementAty$$ViewBinder<T extends ShoppingAfterSaleManagementAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing tv_title view stops the bind with an error naming the field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
  }
}
