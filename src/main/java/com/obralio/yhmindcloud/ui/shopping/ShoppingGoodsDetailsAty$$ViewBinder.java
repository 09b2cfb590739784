/*
 * Looks up each view the goods details screen uses by resource id, casts it, and stores it in the
 * matching field of the target screen. It also attaches a debounced click listener to fourteen of
 * those views, and every listener forwards to the screen's single onViewClicked method. bind must
 * run after the layout exists, because every lookup is required and fails at once when an id is
 * absent or has another widget type. unbind later clears the same fields, so the screen drops its
 * references to the views.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.countdownview.CountdownView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

/**
 * The binder is typed on the details screen or a subclass, so the fields it writes must stay
 * visible to this package and keep the types declared on the screen.
 */
public class ShoppingGoodsDetailsAty$$ViewBinder<T extends ShoppingGoodsDetailsAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in field order and reuses the local view for each id, so a listener attached
   * right after a lookup always belongs to that id's view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is missing from source, so a
    // layout edit that drops tv_title fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts to the field's declared type, here TextView, and a mismatch between the
    // layout widget and the field type fails here with a similar message.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_cart_num, "field 'tvCartNum'");
    target.tvCartNum = finder.castView(view, R.id.tv_cart_num, "field 'tvCartNum'");
    // The description names both the field and the click method, so a missing rl_cart reports that
    // both bindings were affected.
    view = finder.findRequiredView(source, R.id.rl_cart, "field 'rlCart' and method 'onViewClicked'");
    target.rlCart = finder.castView(view, R.id.rl_cart, "field 'rlCart'");
    // ButterKnife's debouncing listener ignores a click that arrives while a previous debounced
    // click is still being handled, so a double tap on the cart opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because onViewClicked picks its action by switching on the
        // view id.
        target.onViewClicked(p0);
      }
    });
    // The banner's height is set to the screen width after binding, in initData.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_price3, "field 'tvPrice3'");
    target.tvPrice3 = finder.castView(view, R.id.tv_price3, "field 'tvPrice3'");
    // CountdownView for the activity type "2" timer; the screen starts it with a millisecond count
    // once the details load.
    view = finder.findRequiredView(source, R.id.cv_time, "field 'cvTime'");
    target.cvTime = finder.castView(view, R.id.cv_time, "field 'cvTime'");
    view = finder.findRequiredView(source, R.id.ll_timer, "field 'llTimer'");
    target.llTimer = finder.castView(view, R.id.ll_timer, "field 'llTimer'");
    view = finder.findRequiredView(source, R.id.tv_people_num, "field 'tvPeopleNum'");
    target.tvPeopleNum = finder.castView(view, R.id.tv_people_num, "field 'tvPeopleNum'");
    view = finder.findRequiredView(source, R.id.tv_price4, "field 'tvPrice4'");
    target.tvPrice4 = finder.castView(view, R.id.tv_price4, "field 'tvPrice4'");
    view = finder.findRequiredView(source, R.id.cv_time2, "field 'cvTime2'");
    target.cvTime2 = finder.castView(view, R.id.cv_time2, "field 'cvTime2'");
    view = finder.findRequiredView(source, R.id.ll_timer2, "field 'llTimer2'");
    target.llTimer2 = finder.castView(view, R.id.ll_timer2, "field 'llTimer2'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // The share image is wired to onViewClicked too, but that method has no case for img_share, so
    // the tap ends in its default branch.
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2'");
    target.tvPrice2 = finder.castView(view, R.id.tv_price2, "field 'tvPrice2'");
    view = finder.findRequiredView(source, R.id.tv_buy_num, "field 'tvBuyNum'");
    target.tvBuyNum = finder.castView(view, R.id.tv_buy_num, "field 'tvBuyNum'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    // Tapping the coupon row opens the full coupon popup through onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_discounts, "field 'llDiscounts' and method 'onViewClicked'");
    target.llDiscounts = finder.castView(view, R.id.ll_discounts, "field 'llDiscounts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onViewClicked'");
    target.llChange = finder.castView(view, R.id.ll_change, "field 'llChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_groupon gets a listener, but onViewClicked has no branch for it, just as for tv_consult,
    // ll_comment_num and ll_comment.
    view = finder.findRequiredView(source, R.id.ll_groupon, "field 'llGroupon' and method 'onViewClicked'");
    target.llGroupon = finder.castView(view, R.id.ll_groupon, "field 'llGroupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second list holds the open group entries, which are shown only for activity type "3".
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum'");
    target.tvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
    view = finder.findRequiredView(source, R.id.tv_comment_good, "field 'tvCommentGood'");
    target.tvCommentGood = finder.castView(view, R.id.tv_comment_good, "field 'tvCommentGood'");
    view = finder.findRequiredView(source, R.id.ll_comment_num, "field 'llCommentNum' and method 'onViewClicked'");
    target.llCommentNum = finder.castView(view, R.id.ll_comment_num, "field 'llCommentNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview'");
    target.simpledraweeview = finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName'");
    target.tvCommentName = finder.castView(view, R.id.tv_comment_name, "field 'tvCommentName'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'");
    target.tvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'tvCommentTime'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // WebView that later renders the goods introduction HTML from the details response.
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.sv_all, "field 'svAll'");
    target.svAll = finder.castView(view, R.id.sv_all, "field 'svAll'");
    view = finder.findRequiredView(source, R.id.tv_shopping, "field 'tvShopping' and method 'onViewClicked'");
    target.tvShopping = finder.castView(view, R.id.tv_shopping, "field 'tvShopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_consult, "field 'tvConsult' and method 'onViewClicked'");
    target.tvConsult = finder.castView(view, R.id.tv_consult, "field 'tvConsult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Collect toggle: onViewClicked sends an add or a cancel request based on the cached
    // collection flag.
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = finder.castView(view, R.id.tv_add_cart, "field 'tvAddCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price_one, "field 'tvPriceOne'");
    target.tvPriceOne = finder.castView(view, R.id.tv_price_one, "field 'tvPriceOne'");
    // The buy-alone and group-buy bars are both clickable, and after loading the activity type
    // decides whether they or the add-to-cart and buy buttons are visible.
    view = finder.findRequiredView(source, R.id.ll_one_buy, "field 'llOneBuy' and method 'onViewClicked'");
    target.llOneBuy = finder.castView(view, R.id.ll_one_buy, "field 'llOneBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_buy and tv_add_cart both lead to the spec picker popup.
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price_groupon, "field 'tvPriceGroupon'");
    target.tvPriceGroupon = finder.castView(view, R.id.tv_price_groupon, "field 'tvPriceGroupon'");
    view = finder.findRequiredView(source, R.id.ll_groupon_buy, "field 'llGrouponBuy' and method 'onViewClicked'");
    target.llGrouponBuy = finder.castView(view, R.id.ll_groupon_buy, "field 'llGrouponBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears each view field bind set, so the screen stops referencing its views; the click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    // Any screen code that reads tvTitle or the other fields after this point, such as a late
    // network callback, sees null.
    target.tvTitle = null;
    target.tvCartNum = null;
    target.rlCart = null;
    target.banner = null;
    target.tvPrice3 = null;
    target.cvTime = null;
    target.llTimer = null;
    target.tvPeopleNum = null;
    target.tvPrice4 = null;
    target.cvTime2 = null;
    target.llTimer2 = null;
    target.tvName = null;
    target.imgShare = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.tvBuyNum = null;
    target.recyclerview = null;
    target.llDiscounts = null;
    target.tvChange = null;
    target.llChange = null;
    target.llGroupon = null;
    target.recyclerview2 = null;
    target.tvCommentNum = null;
    target.tvCommentGood = null;
    target.llCommentNum = null;
    target.simpledraweeview = null;
    target.tvCommentName = null;
    target.tvCommentContent = null;
    target.tvCommentTime = null;
    target.llComment = null;
    target.webview = null;
    target.svAll = null;
    target.tvShopping = null;
    target.tvConsult = null;
    target.tvCollect = null;
    target.tvAddCart = null;
    target.tvPriceOne = null;
    target.llOneBuy = null;
    target.tvBuy = null;
    target.tvPriceGroupon = null;
    target.llGrouponBuy = null;
  }
}
