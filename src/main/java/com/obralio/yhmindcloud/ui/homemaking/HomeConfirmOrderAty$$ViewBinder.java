/*
 * Connects the order-confirmation screen's views to a HomeConfirmOrderAty instance. bind looks up
 * each id in the source, casts the view and stores it in the matching target field. It also
 * attaches debounced click listeners to four of those views, and unbind clears the same fourteen
 * fields. Each listener forwards the clicked view to target.onViewClicked, which tells the four
 * apart by view id. The fields are usable only after bind has run, and they are null again after
 * unbind.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

public class HomeConfirmOrderAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.homemaking.HomeConfirmOrderAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is missing from the source. castView does the same when the view is not the field's type. A
    // layout that drops or retypes any of these views therefore fails here instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_people_name, "field 'tvPeopleName'");
    target.tvPeopleName = finder.castView(view, R.id.tv_people_name, "field 'tvPeopleName'");
    view = finder.findRequiredView(source, R.id.tv_binding, "field 'tvBinding'");
    target.tvBinding = finder.castView(view, R.id.tv_binding, "field 'tvBinding'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // One lookup serves both the field and the click listener, so the description names both for
    // the error message.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself through a post
    // to the main thread. A fast double tap therefore reaches onViewClicked only once, and for
    // btn_ok that prevents two store requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview'");
    target.simpledraweeview = finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_standard, "field 'tvStandard'");
    target.tvStandard = finder.castView(view, R.id.tv_standard, "field 'tvStandard'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled here. The click listeners set in bind stay on the views and still
    // hold a reference to target.
    target.tvTitle = null;
    target.tvPeopleName = null;
    target.tvBinding = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvTime = null;
    target.etRemark = null;
    target.tvShopName = null;
    target.simpledraweeview = null;
    target.tvName = null;
    target.tvStandard = null;
    target.tvType = null;
    target.tvPrice = null;
    target.btnOk = null;
  }
}
