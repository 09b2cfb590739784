/*
 * Fills a RentOutAty's widget fields from its inflated layout and wires its click handlers. Each
 * view is looked up by resource id from the given source, cast to its field's declared type, and
 * stored on the target. Five of the views also get a click listener that forwards to the
 * activity's single onViewClicked handler. bind must run before the activity reads any of these
 * fields, and unbind clears the same fields afterwards.
 */
package com.obralio.yhmindcloud.ui.rental;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

/**
 * Generic over RentOutAty or a subclass, so one binder serves any activity that inherits these
 * fields and the onViewClicked method.
 */
public class RentOutAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.rental.RentOutAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds 29 fields in layout-id order and attaches listeners as it goes. The target is final
   * because the anonymous listeners capture it and call back into it on every click.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, and each listener is attached to whatever
    // view it holds at that moment.
    View view;
    // The third argument is only a description used in the error raised when the id is missing or
    // the view has the wrong type. A layout without tv_title therefore fails here, during binding,
    // and not later when the field is used.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_estate_name, "field 'etEstateName'");
    target.etEstateName = finder.castView(view, R.id.et_estate_name, "field 'etEstateName'");
    // The description names both the field and the method, because this view feeds the tvAreaName
    // field and also the click handler.
    view = finder.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName' and method 'onViewClicked'");
    target.tvAreaName = finder.castView(view, R.id.tv_area_name, "field 'tvAreaName'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap cannot start two
    // area pickers or two submissions before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed through so the handler can switch on its id, since all five
        // clickable views share this one method.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_house_num, "field 'etHouseNum'");
    target.etHouseNum = finder.castView(view, R.id.et_house_num, "field 'etHouseNum'");
    view = finder.findRequiredView(source, R.id.et_hall_num, "field 'etHallNum'");
    target.etHallNum = finder.castView(view, R.id.et_hall_num, "field 'etHallNum'");
    view = finder.findRequiredView(source, R.id.et_bath_num, "field 'etBathNum'");
    target.etBathNum = finder.castView(view, R.id.et_bath_num, "field 'etBathNum'");
    view = finder.findRequiredView(source, R.id.et_area, "field 'etArea'");
    target.etArea = finder.castView(view, R.id.et_area, "field 'etArea'");
    view = finder.findRequiredView(source, R.id.et_floor, "field 'etFloor'");
    target.etFloor = finder.castView(view, R.id.et_floor, "field 'etFloor'");
    view = finder.findRequiredView(source, R.id.et_all_floor, "field 'etAllFloor'");
    target.etAllFloor = finder.castView(view, R.id.et_all_floor, "field 'etAllFloor'");
    view = finder.findRequiredView(source, R.id.tv_house_direction, "field 'tvHouseDirection' and method 'onViewClicked'");
    target.tvHouseDirection = finder.castView(view, R.id.tv_house_direction, "field 'tvHouseDirection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sale_price, "field 'etSalePrice'");
    target.etSalePrice = finder.castView(view, R.id.et_sale_price, "field 'etSalePrice'");
    view = finder.findRequiredView(source, R.id.ll_sale, "field 'llSale'");
    target.llSale = finder.castView(view, R.id.ll_sale, "field 'llSale'");
    view = finder.findRequiredView(source, R.id.et_rent_price, "field 'etRentPrice'");
    target.etRentPrice = finder.castView(view, R.id.et_rent_price, "field 'etRentPrice'");
    view = finder.findRequiredView(source, R.id.tv_payment_way, "field 'tvPaymentWay' and method 'onViewClicked'");
    target.tvPaymentWay = finder.castView(view, R.id.tv_payment_way, "field 'tvPaymentWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_unlimited, "field 'rbUnlimited'");
    target.rbUnlimited = finder.castView(view, R.id.rb_unlimited, "field 'rbUnlimited'");
    view = finder.findRequiredView(source, R.id.rb_all_rent, "field 'rbAllRent'");
    target.rbAllRent = finder.castView(view, R.id.rb_all_rent, "field 'rbAllRent'");
    view = finder.findRequiredView(source, R.id.rb_join_rent, "field 'rbJoinRent'");
    target.rbJoinRent = finder.castView(view, R.id.rb_join_rent, "field 'rbJoinRent'");
    // Only views and fields are bound for the radio groups; their checked-change listeners are set
    // up later in the activity's initData.
    view = finder.findRequiredView(source, R.id.rg_rent_type, "field 'rgRentType'");
    target.rgRentType = finder.castView(view, R.id.rg_rent_type, "field 'rgRentType'");
    view = finder.findRequiredView(source, R.id.rv_facility_list, "field 'rvFacilityList'");
    target.rvFacilityList = finder.castView(view, R.id.rv_facility_list, "field 'rvFacilityList'");
    view = finder.findRequiredView(source, R.id.ll_rent, "field 'llRent'");
    target.llRent = finder.castView(view, R.id.ll_rent, "field 'llRent'");
    view = finder.findRequiredView(source, R.id.et_house_introduce, "field 'etHouseIntroduce'");
    target.etHouseIntroduce = finder.castView(view, R.id.et_house_introduce, "field 'etHouseIntroduce'");
    view = finder.findRequiredView(source, R.id.et_contact_person, "field 'etContactPerson'");
    target.etContactPerson = finder.castView(view, R.id.et_contact_person, "field 'etContactPerson'");
    view = finder.findRequiredView(source, R.id.rg_sex, "field 'rgSex'");
    target.rgSex = finder.castView(view, R.id.rg_sex, "field 'rgSex'");
    view = finder.findRequiredView(source, R.id.rb_male, "field 'rbMale'");
    target.rbMale = finder.castView(view, R.id.rb_male, "field 'rbMale'");
    view = finder.findRequiredView(source, R.id.rb_female, "field 'rbFemale'");
    target.rbFemale = finder.castView(view, R.id.rb_female, "field 'rbFemale'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.rv_img_list, "field 'rvImgList'");
    target.rvImgList = finder.castView(view, R.id.rv_img_list, "field 'rvImgList'");
    // The confirm button is the last of the five clickable views, and its click runs validation
    // and submission in onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all 29 fields in the same order bind filled them, so the activity holds no view
   * references afterwards.
   */
  @Override
  public void unbind(T target) {
    // The click listeners attached in bind are not removed here; they stay on the views
    // themselves.
    target.tvTitle = null;
    target.etEstateName = null;
    target.tvAreaName = null;
    target.tvLocation = null;
    target.etHouseNum = null;
    target.etHallNum = null;
    target.etBathNum = null;
    target.etArea = null;
    target.etFloor = null;
    target.etAllFloor = null;
    target.tvHouseDirection = null;
    target.etSalePrice = null;
    target.llSale = null;
    target.etRentPrice = null;
    target.tvPaymentWay = null;
    target.rbUnlimited = null;
    target.rbAllRent = null;
    target.rbJoinRent = null;
    target.rgRentType = null;
    target.rvFacilityList = null;
    target.llRent = null;
    target.etHouseIntroduce = null;
    target.etContactPerson = null;
    target.rgSex = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.etPhone = null;
    target.rvImgList = null;
    target.tvConfirm = null;
  }
}
