/*
 * Wires SelectHouseNumberAty's title text, list and empty-list text to their fields through
 * ButterKnife: bind looks up each id in the given source and casts it, and unbind nulls the same
 * three fields so the activity no longer references those views.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class SelectHouseNumberAty$$ViewBinder<T extends SelectHouseNumberAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the id is missing from source; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
    target.tvListNull = finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.recyclerview = null;
    target.tvListNull = null;
  }
}
