/*
 * Binds ShowBigImageAty's ViewPager and page-counter text to its fields by id, requiring both to
 * be in the layout. unbind clears both fields.
 */
package com.obralio.yhmindcloud.ui.commonality;

import android.view.View;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class ShowBigImageAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
  }

  @Override
  public void unbind(T target) {
    target.viewpager = null;
    target.tvNum = null;
  }
}
