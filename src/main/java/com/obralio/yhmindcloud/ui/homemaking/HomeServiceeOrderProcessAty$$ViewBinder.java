/*
 * Binds HomeServiceeOrderProcessAty's ten view fields to views found by id in source and casts
 * each one to its field type. ll_goods and tv_shop_phone also get click listeners that forward to
 * the activity's onViewClicked, which is the same method the activity marks with @OnClick for
 * those two ids. unbind clears every field but does not remove the two listeners.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

public class HomeServiceeOrderProcessAty$$ViewBinder<T extends HomeServiceeOrderProcessAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview'");
    target.simpledraweeview = finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // The description names both the field and the method, so the error for a missing view says
    // what depended on it.
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onViewClicked'");
    target.llGoods = finder.castView(view, R.id.ll_goods, "field 'llGoods'");
    // The debouncing listener filters out rapid repeated clicks before calling doClick, and the
    // clicked view is passed on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.simpledraweeview_shop, "field 'simpledraweeviewShop'");
    target.simpledraweeviewShop = finder.castView(view, R.id.simpledraweeview_shop, "field 'simpledraweeviewShop'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_phone, "field 'tvShopPhone' and method 'onViewClicked'");
    target.tvShopPhone = finder.castView(view, R.id.tv_shop_phone, "field 'tvShopPhone'");
    // Same forwarding as for ll_goods; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the activity's references to the views; they must not be used
    // again until bind runs.
    target.tvTitle = null;
    target.simpledraweeview = null;
    target.tvName = null;
    target.tvType = null;
    target.llGoods = null;
    target.simpledraweeviewShop = null;
    target.tvShopName = null;
    target.tvShopPhone = null;
    target.recyclerview = null;
    target.nsv = null;
  }
}
