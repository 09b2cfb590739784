/*
 * Binds ValueaddedServicesAty's title, its two lists and its pull-to-refresh frame to views found
 * by id in the source. If any id is missing, it fails with the quoted field name. unbind clears
 * all four fields.
 */
package com.obralio.yhmindcloud.ui.index.services;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ValueaddedServicesAty$$ViewBinder<T extends ValueaddedServicesAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // recyclerview1 shows the service types, and recyclerview2 shows the services of the chosen
    // type under a header image.
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.ptrFrame = null;
  }
}
