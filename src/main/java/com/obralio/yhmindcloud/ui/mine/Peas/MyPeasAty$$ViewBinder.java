/*
 * Butter Knife binder for MyPeasAty. bind looks up each required view in source by resource id,
 * casts it into the matching field of target, and gives two views debounced click listeners that
 * call target.onViewClicked. unbind clears the eight field references and nothing else.
 */
package com.obralio.yhmindcloud.ui.mine.Peas;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyPeasAty$$ViewBinder<T extends MyPeasAty> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field or method when the id is missing
   * from the layout, so every id here must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_no_num, "field 'tvNoNum'");
    target.tvNoNum = finder.castView(view, R.id.tv_no_num, "field 'tvNoNum'");
    view = finder.findRequiredView(source, R.id.tv_all_num, "field 'tvAllNum'");
    target.tvAllNum = finder.castView(view, R.id.tv_all_num, "field 'tvAllNum'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    // tv_statistics and tv_detail have no field; they are looked up only so a click listener can
    // be attached, and onViewClicked tells them apart by id.
    view = finder.findRequiredView(source, R.id.tv_statistics, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so one tap
    // cannot open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the view fields are reset here; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvNum = null;
    target.tvNoNum = null;
    target.tvAllNum = null;
    target.recyclerview = null;
    target.llAll = null;
    target.nsv = null;
    target.ptrFrame = null;
  }
}
