/*
 * Binds the house detail screen's views into an activity's fields and sends three of its clicks to
 * that activity. bind looks up each view in source by id through the finder, casts it to the
 * field's declared type and stores it on target. The quoted strings only name the field or method
 * for error messages. Three of the views also get a debouncing click listener that forwards to
 * target.onViewClicked with the clicked view. unbind clears every field that bind set, so it
 * belongs after bind, once the views are no longer needed.
 */
package com.obralio.yhmindcloud.ui.rental;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

/**
 * Generic over any subclass of the activity, so one binder serves them all; the fields it writes
 * are assigned directly, so none of them can be private in the activity.
 */
public class HouseResourceDetailAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.rental.HouseResourceDetailAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener has to be attached before the
    // next lookup overwrites the variable.
    View view;
    // findRequiredView treats each id here as mandatory, so a layout missing any of these ids
    // makes binding fail rather than leave a field null; castView then checks the found view
    // against the field's type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    // DebouncingOnClickListener shares one enabled flag across all its instances and turns it back
    // on in a later main-thread post, so two quick taps, even on two different views of these
    // three, produce only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves ivRight, mapContainer and tvContact; onViewClicked tells them
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_house_estate, "field 'tvHouseEstate'");
    target.tvHouseEstate = finder.castView(view, R.id.tv_house_estate, "field 'tvHouseEstate'");
    view = finder.findRequiredView(source, R.id.tv_house_price, "field 'tvHousePrice'");
    target.tvHousePrice = finder.castView(view, R.id.tv_house_price, "field 'tvHousePrice'");
    view = finder.findRequiredView(source, R.id.tv_add_time, "field 'tvAddTime'");
    target.tvAddTime = finder.castView(view, R.id.tv_add_time, "field 'tvAddTime'");
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    view = finder.findRequiredView(source, R.id.tv_direction, "field 'tvDirection'");
    target.tvDirection = finder.castView(view, R.id.tv_direction, "field 'tvDirection'");
    view = finder.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName'");
    target.tvAreaName = finder.castView(view, R.id.tv_area_name, "field 'tvAreaName'");
    view = finder.findRequiredView(source, R.id.tv_payment_way, "field 'tvPaymentWay'");
    target.tvPaymentWay = finder.castView(view, R.id.tv_payment_way, "field 'tvPaymentWay'");
    view = finder.findRequiredView(source, R.id.ll_payment_way, "field 'llPaymentWay'");
    target.llPaymentWay = finder.castView(view, R.id.ll_payment_way, "field 'llPaymentWay'");
    view = finder.findRequiredView(source, R.id.tv_rent_type, "field 'tvRentType'");
    target.tvRentType = finder.castView(view, R.id.tv_rent_type, "field 'tvRentType'");
    view = finder.findRequiredView(source, R.id.ll_rent_type, "field 'llRentType'");
    target.llRentType = finder.castView(view, R.id.ll_rent_type, "field 'llRentType'");
    view = finder.findRequiredView(source, R.id.rv_facility_list, "field 'rvFacilityList'");
    target.rvFacilityList = finder.castView(view, R.id.rv_facility_list, "field 'rvFacilityList'");
    view = finder.findRequiredView(source, R.id.ll_facility, "field 'llFacility'");
    target.llFacility = finder.castView(view, R.id.ll_facility, "field 'llFacility'");
    view = finder.findRequiredView(source, R.id.tv_house_describe, "field 'tvHouseDescribe'");
    target.tvHouseDescribe = finder.castView(view, R.id.tv_house_describe, "field 'tvHouseDescribe'");
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
    // mapContainer is both a field and a click source, like ivRight and tvContact, so it gets the
    // same listener as those two.
    view = finder.findRequiredView(source, R.id.mapContainer, "field 'mapContainer' and method 'onViewClicked'");
    target.mapContainer = finder.castView(view, R.id.mapContainer, "field 'mapContainer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_collect, "field 'cbCollect'");
    target.cbCollect = finder.castView(view, R.id.cb_collect, "field 'cbCollect'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Sets to null, in bind's order, every field that bind assigned; only the references on target
   * are dropped, and the click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivRight = null;
    target.banner = null;
    target.tvHouseEstate = null;
    target.tvHousePrice = null;
    target.tvAddTime = null;
    target.tvHouseType = null;
    target.tvArea = null;
    target.tvFloor = null;
    target.tvDirection = null;
    target.tvAreaName = null;
    target.tvPaymentWay = null;
    target.llPaymentWay = null;
    target.tvRentType = null;
    target.llRentType = null;
    target.rvFacilityList = null;
    target.llFacility = null;
    target.tvHouseDescribe = null;
    target.mapView = null;
    target.mapContainer = null;
    target.cbCollect = null;
    target.tvContact = null;
    target.scrollView = null;
  }
}
