/*
 * Fills the fifteen view fields of a ShoppingAty from its inflated layout, and clears them again.
 * bind looks up each id through the Finder, casts the found view to the field's declared type and
 * stores it on the target. For the clear icon and the collect label it also installs click
 * listeners that forward to the target's onViewClicked. unbind sets the same fields back to null,
 * so it belongs after bind, once the views are no longer used.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

/**
 * The bound on T lets the binder assign ShoppingAty's package-private fields directly, which works
 * only because both classes share a package.
 */
public class ShoppingAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.shopping.ShoppingAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each castView reads the view found just before it,
    // so each lookup and its cast must stay paired in this order.
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so every id bound
    // here must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = finder.castView(view, R.id.img_clear, "field 'imgClear'");
    // The debouncing listener drops clicks that arrive in quick succession, then passes the
    // clicked view on so onViewClicked can tell the two wired views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_bg, "field 'imgBg'");
    target.imgBg = finder.castView(view, R.id.img_bg, "field 'imgBg'");
    view = finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview'");
    target.simpledraweeview = finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // The description names both the field and the handler because this view is also wired to
    // onViewClicked below.
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.rb_goods, "field 'rbGoods'");
    target.rbGoods = finder.castView(view, R.id.rb_goods, "field 'rbGoods'");
    view = finder.findRequiredView(source, R.id.rb_type, "field 'rbType'");
    target.rbType = finder.castView(view, R.id.rb_type, "field 'rbType'");
    view = finder.findRequiredView(source, R.id.rb_activity, "field 'rbActivity'");
    target.rbActivity = finder.castView(view, R.id.rb_activity, "field 'rbActivity'");
    view = finder.findRequiredView(source, R.id.rb_contact, "field 'rbContact'");
    target.rbContact = finder.castView(view, R.id.rb_contact, "field 'rbContact'");
    view = finder.findRequiredView(source, R.id.rg_main, "field 'rgMain'");
    target.rgMain = finder.castView(view, R.id.rg_main, "field 'rgMain'");
    view = finder.findRequiredView(source, R.id.main_aty, "field 'mainAty'");
    target.mainAty = finder.castView(view, R.id.main_aty, "field 'mainAty'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here, so a field added to bind needs a matching line
    // in this method.
    target.ivBack = null;
    target.etSearch = null;
    target.imgClear = null;
    target.imgBg = null;
    target.simpledraweeview = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvCollect = null;
    target.flContent = null;
    target.rbGoods = null;
    target.rbType = null;
    target.rbActivity = null;
    target.rbContact = null;
    target.rgMain = null;
    target.mainAty = null;
  }
}
