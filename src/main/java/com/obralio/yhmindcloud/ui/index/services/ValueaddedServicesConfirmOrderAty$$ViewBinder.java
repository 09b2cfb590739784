/*
 * Wires the confirm-order screen's views into a ValueaddedServicesConfirmOrderAty instance for
 * ButterKnife. bind looks up each required view by resource id inside source, casts it to the
 * target field's type and stores it. It also attaches click listeners to the six clickable views,
 * and each listener forwards to the single onViewClicked method, which tells views apart by id.
 * unbind clears every field that bind set. bind must run before the activity touches any of these
 * fields.
 */
package com.obralio.yhmindcloud.ui.index.services;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aigestudio.wheelpicker.WheelPicker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

/**
 * The fields it assigns are package-private in the activity, so this class can only reach them
 * from the same package; T lets it bind the activity or a subclass of it.
 */
public class ValueaddedServicesConfirmOrderAty$$ViewBinder<T extends ValueaddedServicesConfirmOrderAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Uses finder to resolve views from source. findRequiredView fails with an exception naming the
   * field when an id is missing, so every view listed here must exist in the inflated layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every view, holding it through its find step, its cast step and,
    // where there is one, its listener step.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_owner_name, "field 'tvOwnerName'");
    target.tvOwnerName = finder.castView(view, R.id.tv_owner_name, "field 'tvOwnerName'");
    view = finder.findRequiredView(source, R.id.tv_owner_phone, "field 'tvOwnerPhone'");
    target.tvOwnerPhone = finder.castView(view, R.id.tv_owner_phone, "field 'tvOwnerPhone'");
    // The description names both the field and the method, so an error for a missing view also
    // says which click handler could not be bound.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // DebouncingOnClickListener drops clicks that come in before the previous one has been
    // handled, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.wheelpicker1, "field 'wheelpicker1'");
    target.wheelpicker1 = finder.castView(view, R.id.wheelpicker1, "field 'wheelpicker1'");
    view = finder.findRequiredView(source, R.id.wheelpicker2, "field 'wheelpicker2'");
    target.wheelpicker2 = finder.castView(view, R.id.wheelpicker2, "field 'wheelpicker2'");
    view = finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview'");
    target.simpledraweeview = finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // Minus, plus, goods and both confirm buttons get the same forwarding listener as the address
    // row, and onViewClicked switches on p0's id to choose the action.
    view = finder.findRequiredView(source, R.id.tv_minus, "field 'tvMinus' and method 'onViewClicked'");
    target.tvMinus = finder.castView(view, R.id.tv_minus, "field 'tvMinus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onViewClicked'");
    target.tvPlus = finder.castView(view, R.id.tv_plus, "field 'tvPlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_num, "field 'llNum'");
    target.llNum = finder.castView(view, R.id.ll_num, "field 'llNum'");
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onViewClicked'");
    target.llGoods = finder.castView(view, R.id.ll_goods, "field 'llGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_note, "field 'etNote'");
    target.etNote = finder.castView(view, R.id.et_note, "field 'etNote'");
    view = finder.findRequiredView(source, R.id.tv_totle, "field 'tvTotle'");
    target.tvTotle = finder.castView(view, R.id.tv_totle, "field 'tvTotle'");
    view = finder.findRequiredView(source, R.id.tv_ok1, "field 'tvOk1' and method 'onViewClicked'");
    target.tvOk1 = finder.castView(view, R.id.tv_ok1, "field 'tvOk1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn1, "field 'llBtn1'");
    target.llBtn1 = finder.castView(view, R.id.ll_btn1, "field 'llBtn1'");
    view = finder.findRequiredView(source, R.id.tv_ok2, "field 'tvOk2' and method 'onViewClicked'");
    target.tvOk2 = finder.castView(view, R.id.tv_ok2, "field 'tvOk2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn2, "field 'llBtn2'");
    target.llBtn2 = finder.castView(view, R.id.ll_btn2, "field 'llBtn2'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the activity holds no view
   * references after unbinding; the click listeners remain set on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvOwnerName = null;
    target.tvOwnerPhone = null;
    target.llAddress = null;
    target.recyclerview = null;
    target.wheelpicker1 = null;
    target.wheelpicker2 = null;
    target.simpledraweeview = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvMinus = null;
    target.tvNum = null;
    target.tvPlus = null;
    target.llNum = null;
    target.llGoods = null;
    target.etNote = null;
    target.tvTotle = null;
    target.tvOk1 = null;
    target.llBtn1 = null;
    target.tvOk2 = null;
    target.llBtn2 = null;
  }
}
