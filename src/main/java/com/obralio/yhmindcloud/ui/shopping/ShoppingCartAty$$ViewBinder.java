/*
 * Connects the cart screen's layout to its activity. bind looks up ten views by resource id in the
 * source, casts each one to its field's type and stores it on the target; unbind later clears
 * those same fields. Four of the views (the right title action, the select-all toggle, the
 * checkout bar and the delete button) also get a click listener. Each listener forwards to the
 * activity's single onViewClicked handler, which switches on the clicked view's id. The ids and
 * fields here match the @Bind and @OnClick annotations in ShoppingCartAty, so a change on one side
 * must be made on the other.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class ShoppingCartAty$$ViewBinder<T extends ShoppingCartAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. findRequiredView fails when an id is absent from the
    // source, so every view listed here must exist in the inflated layout.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a burst of taps
    // reaches onViewClicked once instead of repeating the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = (View) finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
    target.tvListNull = (TextView) finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
    view = (View) finder.findRequiredView(source, R.id.tv_change_all, "field 'tvChangeAll' and method 'onViewClicked'");
    target.tvChangeAll = (TextView) finder.castView(view, R.id.tv_change_all, "field 'tvChangeAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_totle, "field 'tvTotle'");
    target.tvTotle = (TextView) finder.castView(view, R.id.tv_totle, "field 'tvTotle'");
    view = (View) finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = (TextView) finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = (View) finder.findRequiredView(source, R.id.ll_ok, "field 'llOk' and method 'onViewClicked'");
    target.llOk = (LinearLayout) finder.castView(view, R.id.ll_ok, "field 'llOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = (TextView) finder.castView(view, R.id.tv_del, "field 'tvDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_set, "field 'llSet'");
    target.llSet = (LinearLayout) finder.castView(view, R.id.ll_set, "field 'llSet'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the activity's references to its views, so any use of these
    // fields after unbind sees null.
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerview = null;
    target.tvListNull = null;
    target.tvChangeAll = null;
    target.tvTotle = null;
    target.tvOk = null;
    target.llOk = null;
    target.tvDel = null;
    target.llSet = null;
  }
}
