/*
 * Binds HomeServiceeOrderFgt's three view fields to the views with matching ids in source. For
 * each field, findRequiredView finds the view and castView casts it to the field's type, and the
 * quoted field name goes into the error message when the view is missing. unbind clears the same
 * three fields.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class HomeServiceeOrderFgt$$ViewBinder<T extends HomeServiceeOrderFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    view = finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
    target.tvListNull = finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields hold no views, so bind must run again before the fragment touches
    // them.
    target.recyclerview = null;
    target.ptrFrame = null;
    target.tvListNull = null;
  }
}
