/*
 * Connects the activity's fields to the views in its layout and sends taps on some of them to its
 * click handler. bind finds each view by id in the source, casts it to the field's type and stores
 * it on the target. Four of the views also get a listener that calls onViewClicked with the tapped
 * view. unbind clears the same eight fields so the target no longer holds the views.
 */
package com.obralio.yhmindcloud.ui.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ShoppingGoodsNewListAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.shop.ShoppingGoodsNewListAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted text
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview'");
    target.simpledraweeview = finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
    view = finder.findRequiredView(source, R.id.tv_change1, "field 'tvChange1' and method 'onViewClicked'");
    target.tvChange1 = finder.castView(view, R.id.tv_change1, "field 'tvChange1'");
    // DebouncingOnClickListener ignores taps that arrive right after one it has just handled, so a
    // quick double tap gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change2, "field 'tvChange2' and method 'onViewClicked'");
    target.tvChange2 = finder.castView(view, R.id.tv_change2, "field 'tvChange2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change3, "field 'tvChange3' and method 'onViewClicked'");
    target.tvChange3 = finder.castView(view, R.id.tv_change3, "field 'tvChange3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerview and ptrFrame get no listener here; the activity sets up their handlers in
    // initData.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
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
    // Only the fields are cleared; the click listeners set in bind stay attached to the views.
    target.tvTitle = null;
    target.simpledraweeview = null;
    target.tvChange1 = null;
    target.tvChange2 = null;
    target.tvChange3 = null;
    target.recyclerview = null;
    target.ptrFrame = null;
    target.imgTop = null;
  }
}
