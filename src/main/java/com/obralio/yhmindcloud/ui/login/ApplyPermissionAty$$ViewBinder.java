/*
 * Stores the welcome image from ApplyPermissionAty's layout in ivWelcome during bind and clears it
 * in unbind.
 */
package com.obralio.yhmindcloud.ui.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class ApplyPermissionAty$$ViewBinder<T extends ApplyPermissionAty> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails at bind time if iv_welcome is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_welcome, "field 'ivWelcome'");
    target.ivWelcome = finder.castView(view, R.id.iv_welcome, "field 'ivWelcome'");
  }

  @Override public void unbind(T target) {
    target.ivWelcome = null;
  }
}
