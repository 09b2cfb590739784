/*
 * Connects the search screen's layout to ShoppingGoodsSearchAty. bind looks up twelve views by
 * resource id in the given source and casts each into the matching field of the target. It also
 * sends clicks from five of them (the clear icon, the three type tabs and the delete icon) to
 * target.onViewClicked. unbind sets the same twelve fields back to null, so the fields hold views
 * only between the two calls.
 */
package com.obralio.yhmindcloud.ui.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.tab.FlowTagLayout;

public class ShoppingGoodsSearchAty$$ViewBinder<T extends ShoppingGoodsSearchAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // source, so every view bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // The quoted description names both the field and the click method, and this text is what
    // appears in the failure message.
    view = finder.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = finder.castView(view, R.id.img_clear, "field 'imgClear'");
    // Each clickable view gets its own debouncing listener, and all of them call
    // target.onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop1, "field 'tvShop1' and method 'onViewClicked'");
    target.tvShop1 = finder.castView(view, R.id.tv_shop1, "field 'tvShop1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are bound as fields only, with no click handler.
    view = finder.findRequiredView(source, R.id.tv_line1, "field 'tvLine1'");
    target.tvLine1 = finder.castView(view, R.id.tv_line1, "field 'tvLine1'");
    view = finder.findRequiredView(source, R.id.tv_shop2, "field 'tvShop2' and method 'onViewClicked'");
    target.tvShop2 = finder.castView(view, R.id.tv_shop2, "field 'tvShop2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_line2, "field 'tvLine2'");
    target.tvLine2 = finder.castView(view, R.id.tv_line2, "field 'tvLine2'");
    view = finder.findRequiredView(source, R.id.tv_shop3, "field 'tvShop3' and method 'onViewClicked'");
    target.tvShop3 = finder.castView(view, R.id.tv_shop3, "field 'tvShop3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_line3, "field 'tvLine3'");
    target.tvLine3 = finder.castView(view, R.id.tv_line3, "field 'tvLine3'");
    view = finder.findRequiredView(source, R.id.imgv_del, "field 'imgvDel' and method 'onViewClicked'");
    target.imgvDel = finder.castView(view, R.id.imgv_del, "field 'imgvDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The two tag layouts and the list are plain field bindings; the activity itself sets their
    // adapters and listeners.
    view = finder.findRequiredView(source, R.id.ftl1, "field 'ftl1'");
    target.ftl1 = finder.castView(view, R.id.ftl1, "field 'ftl1'");
    view = finder.findRequiredView(source, R.id.ftl2, "field 'ftl2'");
    target.ftl2 = finder.castView(view, R.id.ftl2, "field 'ftl2'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // the views.
    target.etSearch = null;
    target.imgClear = null;
    target.tvShop1 = null;
    target.tvLine1 = null;
    target.tvShop2 = null;
    target.tvLine2 = null;
    target.tvShop3 = null;
    target.tvLine3 = null;
    target.imgvDel = null;
    target.ftl1 = null;
    target.ftl2 = null;
    target.recyclerview = null;
  }
}
