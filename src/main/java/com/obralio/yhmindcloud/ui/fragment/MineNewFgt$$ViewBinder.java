/*
 * Binds MineNewFgt's layout to its fields and click handler. bind looks up each view by id in the
 * source, casts it to the field's declared type, and stores it on the target. For each clickable
 * view it attaches a listener that forwards to the single onViewClicked method. unbind clears the
 * same fields so the fragment holds no views after teardown. bind must run before the fragment
 * reads any of these fields, and every field reads as null after unbind.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

/**
 * The type bound T extends MineNewFgt, so any subclass of that fragment gets the same fields and
 * handler wired.
 */
public class MineNewFgt$$ViewBinder<T extends MineNewFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener is attached to whatever view the
    // line just above it found.
    View view;
    view = finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'onViewClicked'");
    target.ivTitle = finder.castView(view, R.id.iv_title, "field 'ivTitle'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled and clicks are re-enabled on the next main-thread pass. This stops a double tap from
    // opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, and the fragment tells the
        // views apart by their ids.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    target.ivHeadPortrait = finder.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    // red_point is kept as a plain View because the field is declared as View, so no cast is
    // needed.
    view = finder.findRequiredView(source, R.id.red_point, "field 'redPoint'");
    target.redPoint = view;
    // rl_message both fills a field and gets a click listener. The description lists both uses, so
    // a missing view is reported against each.
    view = finder.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = finder.castView(view, R.id.rl_message, "field 'rlMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_head_portrait, "field 'llHeadPortrait' and method 'onViewClicked'");
    target.llHeadPortrait = finder.castView(view, R.id.ll_head_portrait, "field 'llHeadPortrait'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_all_peas, "field 'tvAllPeas'");
    target.tvAllPeas = finder.castView(view, R.id.tv_all_peas, "field 'tvAllPeas'");
    view = finder.findRequiredView(source, R.id.tv_no_peas, "field 'tvNoPeas'");
    target.tvNoPeas = finder.castView(view, R.id.tv_no_peas, "field 'tvNoPeas'");
    view = finder.findRequiredView(source, R.id.tv_peas, "field 'tvPeas'");
    target.tvPeas = finder.castView(view, R.id.tv_peas, "field 'tvPeas'");
    view = finder.findRequiredView(source, R.id.ll_more_service, "field 'llMoreService' and method 'onViewClicked'");
    target.llMoreService = finder.castView(view, R.id.ll_more_service, "field 'llMoreService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_index, "field 'llMyIndex' and method 'onViewClicked'");
    target.llMyIndex = finder.castView(view, R.id.ll_my_index, "field 'llMyIndex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_rental, "field 'llMyRental' and method 'onViewClicked'");
    // ll_my_rental is wired like the others, but its handler switches tabs in the host activity
    // instead of starting a new screen.
    target.llMyRental = finder.castView(view, R.id.ll_my_rental, "field 'llMyRental'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_building, "field 'llMyBuilding' and method 'onViewClicked'");
    target.llMyBuilding = finder.castView(view, R.id.ll_my_building, "field 'llMyBuilding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bind_house, "field 'llBindHouse' and method 'onViewClicked'");
    target.llBindHouse = finder.castView(view, R.id.ll_bind_house, "field 'llBindHouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_report_repair, "field 'llReportRepair' and method 'onViewClicked'");
    target.llReportRepair = finder.castView(view, R.id.ll_report_repair, "field 'llReportRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_complaint_advice, "field 'llComplaintAdvice' and method 'onViewClicked'");
    target.llComplaintAdvice = finder.castView(view, R.id.ll_complaint_advice, "field 'llComplaintAdvice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The service-phone click triggers a network request in the fragment rather than opening a
    // screen directly.
    view = finder.findRequiredView(source, R.id.ll_service_phone, "field 'llServicePhone' and method 'onViewClicked'");
    target.llServicePhone = finder.castView(view, R.id.ll_service_phone, "field 'llServicePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = finder.castView(view, R.id.ll_about_us, "field 'llAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = finder.castView(view, R.id.ll_setting, "field 'llSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nsv and refreshLayout are bound only as fields, with no click listener; the fragment drives
    // refresh through refreshLayout itself.
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // ll_morey is found only to attach a listener and is never stored. The next lookup overwrites
    // the local, so the fragment cannot reach this view through a field.
    view = finder.findRequiredView(source, R.id.ll_morey, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_all_peas and ll_peas, bound next, both lead to the same screen in the fragment's handler,
    // yet each still needs its own listener.
    view = finder.findRequiredView(source, R.id.ll_all_peas, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_peas, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_tutorials is the last listener-only view; the five ids without fields are ll_morey,
    // ll_all_peas, ll_peas, ll_order and ll_tutorials.
    view = finder.findRequiredView(source, R.id.ll_tutorials, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind nulls exactly the 23 fields set in bind, and the listener-only views need no clearing
   * here. The listeners stay attached to the views themselves, so a click delivered after unbind
   * still calls onViewClicked.
   */
  @Override public void unbind(T target) {
    target.ivTitle = null;
    target.ivHeadPortrait = null;
    target.tvNickname = null;
    target.tvPhoneNumber = null;
    target.redPoint = null;
    target.rlMessage = null;
    target.llHeadPortrait = null;
    target.tvMoney = null;
    target.tvAllPeas = null;
    target.tvNoPeas = null;
    target.tvPeas = null;
    target.llMoreService = null;
    target.llMyIndex = null;
    target.llMyRental = null;
    target.llMyBuilding = null;
    target.llBindHouse = null;
    target.llReportRepair = null;
    target.llComplaintAdvice = null;
    target.llServicePhone = null;
    target.llAboutUs = null;
    target.llSetting = null;
    target.nsv = null;
    // refreshLayout is cleared too, so an onSuccess or onError reply that arrives after unbind
    // would hit a null field when it calls finishRefresh.
    target.refreshLayout = null;
  }
}
