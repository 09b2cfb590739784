/*
 * Connects MainActivity's layout views to its annotated fields. bind looks up each id under the
 * given source, casts it to the field's type and assigns it. unbind sets the same eight fields
 * back to null.
 */
package com.obralio.yhmindcloud.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class MainActivity$$ViewBinder<T extends com.obralio.yhmindcloud.ui.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so every id here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.rb_index, "field 'rbIndex'");
    target.rbIndex = finder.castView(view, R.id.rb_index, "field 'rbIndex'");
    view = finder.findRequiredView(source, R.id.rb_rent_sale, "field 'rbRentSale'");
    target.rbRentSale = finder.castView(view, R.id.rb_rent_sale, "field 'rbRentSale'");
    view = finder.findRequiredView(source, R.id.rb_shopping, "field 'rbShopping'");
    target.rbShopping = finder.castView(view, R.id.rb_shopping, "field 'rbShopping'");
    view = finder.findRequiredView(source, R.id.rb_neightbores, "field 'rbNeightbores'");
    target.rbNeightbores = finder.castView(view, R.id.rb_neightbores, "field 'rbNeightbores'");
    view = finder.findRequiredView(source, R.id.rb_mine, "field 'rbMine'");
    target.rbMine = finder.castView(view, R.id.rb_mine, "field 'rbMine'");
    view = finder.findRequiredView(source, R.id.rg_main, "field 'rgMain'");
    target.rgMain = finder.castView(view, R.id.rg_main, "field 'rgMain'");
    view = finder.findRequiredView(source, R.id.main_aty, "field 'mainAty'");
    target.mainAty = finder.castView(view, R.id.main_aty, "field 'mainAty'");
  }

  @Override
  public void unbind(T target) {
    target.flContent = null;
    target.rbIndex = null;
    target.rbRentSale = null;
    target.rbShopping = null;
    target.rbNeightbores = null;
    target.rbMine = null;
    target.rgMain = null;
    target.mainAty = null;
  }
}
