/*
 * Finds the list's RecyclerView and empty-state text in source and casts them into target's
 * fields; unbind nulls both.
 */
package com.obralio.yhmindcloud.ui.index.news;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class CommunityNewsListFgt$$ViewBinder<T extends CommunityNewsListFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Throws with the quoted description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
    target.tvListNull = finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
    target.tvListNull = null;
  }
}
