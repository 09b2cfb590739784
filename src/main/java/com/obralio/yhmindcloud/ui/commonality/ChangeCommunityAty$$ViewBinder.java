/*
 * Binds ChangeCommunityAty's title, list and empty-list text by resource ID, casting each to its
 * field type. unbind sets the three fields back to null. No click listeners are attached here; row
 * taps are handled through the adapter.
 */
package com.obralio.yhmindcloud.ui.commonality;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class ChangeCommunityAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.commonality.ChangeCommunityAty> implements ButterKnife.ViewBinder<T> {
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and the string names the field for the error reported when the view
    // is absent or of another type.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = (View) finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
    target.tvListNull = (TextView) finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
  }

  public void unbind(T target) {
    target.tvTitle = null;
    target.recyclerview = null;
    target.tvListNull = null;
  }
}
