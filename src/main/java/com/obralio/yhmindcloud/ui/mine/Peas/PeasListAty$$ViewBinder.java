/*
 * ButterKnife binder for PeasListAty that finds the title text, the list and the pull-to-refresh
 * frame by id, casts each view to its field type and stores it in the activity, then clears all
 * three fields on unbind.
 */
package com.obralio.yhmindcloud.ui.mine.Peas;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PeasListAty$$ViewBinder<T extends PeasListAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description if the id is not in the inflated
    // layout, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the views be released after unbind; any later use of them in the
    // activity sees null.
    target.tvTitle = null;
    target.recyclerview = null;
    target.ptrFrame = null;
  }
}
