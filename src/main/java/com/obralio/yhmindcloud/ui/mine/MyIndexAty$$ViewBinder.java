/*
 * Connects MyIndexAty to its layout. bind looks up each required view by id, casts it to its
 * field's type and stores it on the target. For the two tab rows and the background image it also
 * installs a click listener that forwards to the activity's onViewClicked. unbind clears every
 * field that bind set.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class MyIndexAty$$ViewBinder<T extends MyIndexAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView takes the id plus text naming the field, which the finder puts in the
   * exception it throws when the view is absent. Binding stops at the first missing id, leaving
   * later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    target.ivHeadPortrait = finder.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
    target.rlBg = finder.castView(view, R.id.rl_bg, "field 'rlBg'");
    view = finder.findRequiredView(source, R.id.tv_my_dynamic, "field 'tvMyDynamic'");
    target.tvMyDynamic = finder.castView(view, R.id.tv_my_dynamic, "field 'tvMyDynamic'");
    view = finder.findRequiredView(source, R.id.line_my_dynamic, "field 'lineMyDynamic'");
    // The divider fields are declared as plain View, so the found view is stored without a cast.
    target.lineMyDynamic = view;
    view = finder.findRequiredView(source, R.id.tv_my_participation, "field 'tvMyParticipation'");
    target.tvMyParticipation = finder.castView(view, R.id.tv_my_participation, "field 'tvMyParticipation'");
    view = finder.findRequiredView(source, R.id.line_my_participation, "field 'lineMyParticipation'");
    target.lineMyParticipation = view;
    view = finder.findRequiredView(source, R.id.recycler_my_dynamic, "field 'recyclerMyDynamic'");
    target.recyclerMyDynamic = finder.castView(view, R.id.recycler_my_dynamic, "field 'recyclerMyDynamic'");
    view = finder.findRequiredView(source, R.id.recycler_my_participation, "field 'recyclerMyParticipation'");
    target.recyclerMyParticipation = finder.castView(view, R.id.recycler_my_participation, "field 'recyclerMyParticipation'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.top_relayout, "field 'topRelayout'");
    target.topRelayout = finder.castView(view, R.id.top_relayout, "field 'topRelayout'");
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.iv_no_data, "field 'ivNoData'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    // This description names both the field and the click method, because this view also feeds
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_my_dynamic, "field 'rlMyDynamic' and method 'onViewClicked'");
    target.rlMyDynamic = finder.castView(view, R.id.rl_my_dynamic, "field 'rlMyDynamic'");
    // DebouncingOnClickListener drops clicks that arrive before the re-enable it posts to the main
    // thread has run. A fast double tap on a tab therefore calls onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the dynamic tab; both tabs share one handler, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.rl_my_participation, "field 'rlMyParticipation' and method 'onViewClicked'");
    target.rlMyParticipation = finder.castView(view, R.id.rl_my_participation, "field 'rlMyParticipation'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The background image is the third click target routed into the same onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the same twenty-one fields that bind set; the click listeners installed in bind stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivHeadPortrait = null;
    target.tvNickname = null;
    target.rlBg = null;
    target.tvMyDynamic = null;
    target.lineMyDynamic = null;
    target.tvMyParticipation = null;
    target.lineMyParticipation = null;
    target.recyclerMyDynamic = null;
    target.recyclerMyParticipation = null;
    target.llNoData = null;
    target.ivBack = null;
    target.tvRight = null;
    target.ivRight = null;
    target.llRight = null;
    target.topRelayout = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.rlMyDynamic = null;
    target.rlMyParticipation = null;
    target.ivBg = null;
  }
}
