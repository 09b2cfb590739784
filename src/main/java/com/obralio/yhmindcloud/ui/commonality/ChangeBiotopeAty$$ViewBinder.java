/*
 * Connects ChangeBiotopeAty to its layout. bind finds each of the eight views by resource ID,
 * casts it to the field's declared type and stores it on the target. It also attaches debounced
 * click listeners to the right-hand title text and the clear-text icon, and both forward to
 * onViewClicked. unbind sets the same eight fields back to null, so the activity must not touch
 * these views after unbinding.
 */
package com.obralio.yhmindcloud.ui.commonality;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.view.SideBar;

public class ChangeBiotopeAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.commonality.ChangeBiotopeAty> implements ButterKnife.ViewBinder<T> {
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. The string names the field, so a view that is absent or of another
    // type can be reported in the error ButterKnife raises.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // The listener goes on the view just found, so the field and the click share one lookup;
    // onViewClicked tells the two clickable views apart by their IDs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = (View) finder.findRequiredView(source, R.id.ivClearText, "field 'ivClearText' and method 'onViewClicked'");
    target.ivClearText = (ImageView) finder.castView(view, R.id.ivClearText, "field 'ivClearText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
    target.layoutContainer = (FrameLayout) finder.castView(view, R.id.layoutContainer, "field 'layoutContainer'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = (View) finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = (TextView) finder.castView(view, R.id.dialog, "field 'dialog'");
    view = (View) finder.findRequiredView(source, R.id.sidrbar, "field 'sidrbar'");
    target.sidrbar = (SideBar) finder.castView(view, R.id.sidrbar, "field 'sidrbar'");
  }

  /**
   * Only the references are cleared; the click listeners set in bind stay on the views.
   */
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.etSearch = null;
    target.ivClearText = null;
    target.layoutContainer = null;
    target.recyclerview = null;
    target.dialog = null;
    target.sidrbar = null;
  }
}
