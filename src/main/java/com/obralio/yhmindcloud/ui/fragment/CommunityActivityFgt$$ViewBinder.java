/*
 * Wires the fragment's five view fields from its layout. bind looks up each id in the source
 * through the finder, casts the view to the field's type and stores it. unbind nulls the same five
 * fields so the fragment stops holding those views.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class CommunityActivityFgt$$ViewBinder<T extends com.obralio.yhmindcloud.ui.fragment.CommunityActivityFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so the layout
    // must contain all five ids before bind runs.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    view = finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
    target.tvListNull = finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.ptrFrame = null;
    target.tvListNull = null;
  }
}
