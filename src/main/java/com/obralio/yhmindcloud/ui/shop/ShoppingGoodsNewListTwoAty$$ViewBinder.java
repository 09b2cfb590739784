/*
 * Connects ShoppingGoodsNewListTwoAty's @Bind fields to the views in its layout. bind finds each
 * required view by id, casts it into the matching field and sends debounced taps on img_top to
 * onViewClicked. unbind sets the same four fields back to null.
 */
package com.obralio.yhmindcloud.ui.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class ShoppingGoodsNewListTwoAty$$ViewBinder<T extends ShoppingGoodsNewListTwoAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    // The description names both the field and the click method, so a missing img_top view reports
    // both uses in the error.
    view = finder.findRequiredView(source, R.id.img_top, "field 'imgTop' and method 'onViewClicked'");
    target.imgTop = finder.castView(view, R.id.img_top, "field 'imgTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.recyclerview = null;
    target.ptrFrame = null;
    target.imgTop = null;
  }
}
