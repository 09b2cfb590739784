/*
 * Connects an IndexFgt to its inflated layout. bind looks up 28 views by resource id and casts
 * each into the matching field of the target. On 15 of those views it installs a click listener
 * that forwards to target.onViewClicked. unbind clears the same 28 fields, so the target keeps no
 * view references once its layout is gone. bind must run before the target uses any of these
 * fields, and every id must exist in the layout passed as source, because each lookup is a
 * required one.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.view.AutoPollRecyclerTwoView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Typed on T extending IndexFgt, so it can write that class's package-private fields directly; it
 * can do that only because it sits in the same package as the fragment.
 */
public class IndexFgt$$ViewBinder<T extends com.obralio.yhmindcloud.ui.fragment.IndexFgt> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder abstracts where views are looked up, and source is the object it searches, such as
   * the fragment's root view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView and setOnClickListener must follow
    // its own findRequiredView before the next lookup overwrites it.
    View view;
    // findRequiredView throws, with a message built from the quoted description, when the id is
    // absent from source. A layout without tv_change therefore stops binding here instead of
    // leaving a null field behind.
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type; a view of another type in the
    // layout ends in an error carrying the same description text.
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    // DebouncingOnClickListener drops repeat clicks that land before handling of the previous
    // click has finished, so a fast double tap cannot start two screens. The clicked view is
    // passed on, and onViewClicked chooses the action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlTop gets no listener; views without a click binding are only found and stored.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    // banner is declared as ConvenientBanner<String>; because of type erasure the cast checks only
    // ConvenientBanner, not its type argument.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_mysteward, "field 'tvMysteward' and method 'onViewClicked'");
    target.tvMysteward = finder.castView(view, R.id.tv_mysteward, "field 'tvMysteward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_fees, "field 'tvPayFees' and method 'onViewClicked'");
    target.tvPayFees = finder.castView(view, R.id.tv_pay_fees, "field 'tvPayFees'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_parking_payment, "field 'tvParkingPayment' and method 'onViewClicked'");
    target.tvParkingPayment = finder.castView(view, R.id.tv_parking_payment, "field 'tvParkingPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_repairs, "field 'tvRepairs' and method 'onViewClicked'");
    target.tvRepairs = finder.castView(view, R.id.tv_repairs, "field 'tvRepairs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open_door, "field 'tvOpenDoor' and method 'onViewClicked'");
    target.tvOpenDoor = finder.castView(view, R.id.tv_open_door, "field 'tvOpenDoor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_visitors_traffic, "field 'tvVisitorsTraffic' and method 'onViewClicked'");
    target.tvVisitorsTraffic = finder.castView(view, R.id.tv_visitors_traffic, "field 'tvVisitorsTraffic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_valueadded_services, "field 'tvValueaddedServices' and method 'onViewClicked'");
    target.tvValueaddedServices = finder.castView(view, R.id.tv_valueadded_services, "field 'tvValueaddedServices'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rent_sale, "field 'tvRentSale' and method 'onViewClicked'");
    target.tvRentSale = finder.castView(view, R.id.tv_rent_sale, "field 'tvRentSale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_handy_service, "field 'tvHandyService' and method 'onViewClicked'");
    target.tvHandyService = finder.castView(view, R.id.tv_handy_service, "field 'tvHandyService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_news, "field 'tvNews' and method 'onViewClicked'");
    target.tvNews = finder.castView(view, R.id.tv_news, "field 'tvNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three "more" icons are image views, yet they route to the same onViewClicked as the text
    // buttons; the ad image further down does the same.
    view = finder.findRequiredView(source, R.id.img_more1, "field 'imgMore1' and method 'onViewClicked'");
    target.imgMore1 = finder.castView(view, R.id.img_more1, "field 'imgMore1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = finder.findRequiredView(source, R.id.img_more2, "field 'imgMore2' and method 'onViewClicked'");
    target.imgMore2 = finder.castView(view, R.id.img_more2, "field 'imgMore2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll_2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.img_more3, "field 'imgMore3' and method 'onViewClicked'");
    target.imgMore3 = finder.castView(view, R.id.img_more3, "field 'imgMore3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll_3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.recyclerview3, "field 'recyclerview3'");
    target.recyclerview3 = finder.castView(view, R.id.recyclerview3, "field 'recyclerview3'");
    // nsv is the scroll view that checkCanDoRefresh tests, so it must be bound before the first
    // pull gesture.
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    // ptrFrame is the pull-to-refresh container that the fragment later registers itself with as
    // handler in initData.
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    view = finder.findRequiredView(source, R.id.ll_index, "field 'llIndex'");
    target.llIndex = finder.castView(view, R.id.ll_index, "field 'llIndex'");
    // recyclerview0 is bound with its custom type, AutoPollRecyclerTwoView, which setListLcm
    // relies on for setwidthx and start.
    view = finder.findRequiredView(source, R.id.recyclerview0, "field 'recyclerview0'");
    target.recyclerview0 = finder.castView(view, R.id.recyclerview0, "field 'recyclerview0'");
    // The ad image is the last of the 15 click-bound views; its tap switches the main activity's
    // page rather than opening a screen.
    view = finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview' and method 'onViewClicked'");
    target.simpledraweeview = finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // simpleMarqueeView is bound last; setNotification fills it with the latest notice title.
    view = finder.findRequiredView(source, R.id.simpleMarqueeView, "field 'simpleMarqueeView'");
    target.simpleMarqueeView = finder.castView(view, R.id.simpleMarqueeView, "field 'simpleMarqueeView'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are reset; the click listeners attached in bind are not removed here.
    target.tvChange = null;
    target.rlTop = null;
    target.banner = null;
    target.tvMysteward = null;
    target.tvPayFees = null;
    target.tvParkingPayment = null;
    target.tvRepairs = null;
    target.tvOpenDoor = null;
    target.tvVisitorsTraffic = null;
    target.tvValueaddedServices = null;
    target.tvRentSale = null;
    target.tvHandyService = null;
    target.tvNews = null;
    target.imgMore1 = null;
    target.ll1 = null;
    target.recyclerview1 = null;
    target.imgMore2 = null;
    target.ll2 = null;
    target.recyclerview2 = null;
    target.imgMore3 = null;
    target.ll3 = null;
    target.recyclerview3 = null;
    target.nsv = null;
    target.ptrFrame = null;
    target.llIndex = null;
    target.recyclerview0 = null;
    target.simpledraweeview = null;
    target.simpleMarqueeView = null;
  }
}
