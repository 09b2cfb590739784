/*
 * Attaches the collection screen's views to the activity. bind finds each id in source and stores
 * the view, cast to the field's type. It wires five views to the single onViewClicked handler,
 * which branches on view id: the manage toggle, the goods tab, the shop tab, select-all and
 * cancel. unbind clears the ten fields that bind assigned.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class MyCollectionAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.shopping.MyCollectionAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // Each clickable view gets its own debouncing listener, so taps that come in quick succession
    // are dropped before they reach onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
    // One empty-state view serves both tabs. The activity shows or hides it for whichever list is
    // loaded.
    view = finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
    target.tvListNull = finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
    view = finder.findRequiredView(source, R.id.tv_change_all, "field 'tvChangeAll' and method 'onViewClicked'");
    target.tvChangeAll = finder.castView(view, R.id.tv_change_all, "field 'tvChangeAll'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // This is the screen-level cancel button. Shop list rows use the same id for their own cancel
    // view, and the activity handles those through the shop adapter's listener.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
  }

  /**
   * Drops the references to all ten bound views. Listeners on those views are not removed.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.tvGoods = null;
    target.tvShop = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.tvListNull = null;
    target.tvChangeAll = null;
    target.tvCancel = null;
    target.llBtn = null;
  }
}
