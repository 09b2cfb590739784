/*
 * Connects ShoppingNewFgt's six annotated view fields to the views with matching ids in the given
 * source, and clears them again on unbind. bind needs the layout to exist already. unbind nulls
 * the same six fields, so the fragment stops holding its views.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class ShoppingNewFgt$$ViewBinder<T extends ShoppingNewFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and castView turns the view into the field's
    // declared type. The string names the field in that error message.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    view = finder.findRequiredView(source, R.id.ll_shopping, "field 'llShopping'");
    target.llShopping = finder.castView(view, R.id.ll_shopping, "field 'llShopping'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the old view hierarchy be released once the fragment's view
    // is gone.
    target.banner = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.nsv = null;
    target.ptrFrame = null;
    target.llShopping = null;
  }
}
