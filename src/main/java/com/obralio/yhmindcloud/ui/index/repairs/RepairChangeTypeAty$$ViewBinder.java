/*
 * Connects RepairChangeTypeAty's title, the two radio buttons with their group, both expandable
 * lists and the empty-list notice to views in the given source by id. unbind sets every one of
 * those fields back to null.
 */
package com.obralio.yhmindcloud.ui.index.repairs;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class RepairChangeTypeAty$$ViewBinder<T extends RepairChangeTypeAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so each of
    // these fields is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rb_private, "field 'rbPrivate'");
    target.rbPrivate = finder.castView(view, R.id.rb_private, "field 'rbPrivate'");
    view = finder.findRequiredView(source, R.id.rb_commonality, "field 'rbCommonality'");
    target.rbCommonality = finder.castView(view, R.id.rb_commonality, "field 'rbCommonality'");
    view = finder.findRequiredView(source, R.id.rg_main, "field 'rgMain'");
    target.rgMain = finder.castView(view, R.id.rg_main, "field 'rgMain'");
    view = finder.findRequiredView(source, R.id.elv1, "field 'elv1'");
    target.elv1 = finder.castView(view, R.id.elv1, "field 'elv1'");
    view = finder.findRequiredView(source, R.id.elv2, "field 'elv2'");
    target.elv2 = finder.castView(view, R.id.elv2, "field 'elv2'");
    view = finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
    target.tvListNull = finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the views be released with the activity, and the fields stay null
    // from here on.
    target.tvTitle = null;
    target.rbPrivate = null;
    target.rbCommonality = null;
    target.rgMain = null;
    target.elv1 = null;
    target.elv2 = null;
    target.tvListNull = null;
  }
}
