/*
 * Binds RentSaleFgt's views by id and routes clicks on six of them to its onViewClicked. The four
 * entry buttons are wired for clicks but kept in no field. The two tab texts are both stored and
 * wired. Every listener is a DebouncingOnClickListener, which ignores repeat clicks that arrive
 * before it re-enables itself on the main thread. Each id must be in the layout, or
 * findRequiredView fails at bind time.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class RentSaleFgt$$ViewBinder<T extends com.obralio.yhmindcloud.ui.fragment.RentSaleFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    // Click only: no field holds this view, but the id is still required.
    view = finder.findRequiredView(source, R.id.tv_rent, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_second_house, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rent_out, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale_house, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is both stored in a field and wired for clicks.
    view = finder.findRequiredView(source, R.id.tv_house_rent, "field 'tvHouseRent' and method 'onViewClicked'");
    target.tvHouseRent = finder.castView(view, R.id.tv_house_rent, "field 'tvHouseRent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_sale, "field 'tvHouseSale' and method 'onViewClicked'");
    target.tvHouseSale = finder.castView(view, R.id.tv_house_sale, "field 'tvHouseSale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The house list, held in a field only.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
  }

  /**
   * Nulls only the five fields; the click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.banner = null;
    target.tvHouseRent = null;
    target.tvHouseSale = null;
    target.rvList = null;
  }
}
