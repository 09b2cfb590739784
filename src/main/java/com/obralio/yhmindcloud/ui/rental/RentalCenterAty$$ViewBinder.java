/*
 * Connects RentalCenterAty's view fields and click handler to its inflated layout through
 * ButterKnife. bind looks up each view by resource id, casts it to the field's type and stores it
 * on the target. For the six button TextViews it also attaches a listener that forwards the tapped
 * view to the target's single onViewClicked method. unbind clears the same ten fields, so bind has
 * to run after the layout exists, and the fields cannot be read after unbind.
 */
package com.obralio.yhmindcloud.ui.rental;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RentalCenterAty$$ViewBinder<T extends RentalCenterAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A missing id makes the finder fail with the quoted description
   * naming the field, and a widget of another class fails in castView, so the layout must supply
   * every id below with a matching type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (ConvenientBanner) finder.castView(view, R.id.banner, "field 'banner'");
    // The description names both the field and the method because this view feeds both. The same
    // view reference is reused for the listener right after the cast.
    view = (View) finder.findRequiredView(source, R.id.tv_rent, "field 'tvRent' and method 'onViewClicked'");
    target.tvRent = (TextView) finder.castView(view, R.id.tv_rent, "field 'tvRent'");
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // reset. It then passes the view to onViewClicked, which tells the six buttons apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_second_house, "field 'tvSecondHouse' and method 'onViewClicked'");
    target.tvSecondHouse = (TextView) finder.castView(view, R.id.tv_second_house, "field 'tvSecondHouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_rent_out, "field 'tvRentOut' and method 'onViewClicked'");
    target.tvRentOut = (TextView) finder.castView(view, R.id.tv_rent_out, "field 'tvRentOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_sale_house, "field 'tvSaleHouse' and method 'onViewClicked'");
    target.tvSaleHouse = (TextView) finder.castView(view, R.id.tv_sale_house, "field 'tvSaleHouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_house_rent, "field 'tvHouseRent' and method 'onViewClicked'");
    target.tvHouseRent = (TextView) finder.castView(view, R.id.tv_house_rent, "field 'tvHouseRent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_house_sale, "field 'tvHouseSale' and method 'onViewClicked'");
    target.tvHouseSale = (TextView) finder.castView(view, R.id.tv_house_sale, "field 'tvHouseSale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the pull-to-refresh frame are bound as plain fields with no click handling.
    view = (View) finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = (RecyclerView) finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = (View) finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = (PtrFrameLayout) finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled. The click listeners set in bind stay attached to the views and
    // still reference the target.
    target.tvTitle = null;
    target.banner = null;
    target.tvRent = null;
    target.tvSecondHouse = null;
    target.tvRentOut = null;
    target.tvSaleHouse = null;
    target.tvHouseRent = null;
    target.tvHouseSale = null;
    target.rvList = null;
    target.ptrFrame = null;
  }
}
