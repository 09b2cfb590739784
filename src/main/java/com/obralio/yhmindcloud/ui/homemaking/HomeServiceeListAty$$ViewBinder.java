/*
 * Connects the service-list screen's four views to the target activity's fields by resource id,
 * and unbind nulls the same four. Each lookup fails with the quoted field description if the
 * layout lacks the id or holds a view of another type, so the target's fields are usable only
 * between bind and unbind.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class HomeServiceeListAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.homemaking.HomeServiceeListAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tvListNull is looked up as a required view, so the layout must contain it even though it
    // stays hidden while the list has items.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
    target.tvListNull = finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; nothing else in the views is changed.
    target.tvTitle = null;
    target.recyclerview = null;
    target.tvListNull = null;
    target.ptrFrame = null;
  }
}
