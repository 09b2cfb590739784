/*
 * Butter Knife binder for SettingAty. bind fills seven fields by resource id and attaches six
 * debounced click listeners, all of which forward to target.onClick, where the id picks the
 * action. unbind clears the seven fields.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class SettingAty$$ViewBinder<T extends SettingAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are resolved and cast in order; a missing id fails with an error built from the quoted
   * description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // This view is both stored in a field and given a listener, which is why the description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'onClick'");
    target.llChangePassword = finder.castView(view, R.id.ll_change_password, "field 'llChangePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onClick'");
    target.llAboutUs = finder.castView(view, R.id.ll_about_us, "field 'llAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onClick'");
    target.llUpdate = finder.castView(view, R.id.ll_update, "field 'llUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
    target.llClearCache = finder.castView(view, R.id.ll_clear_cache, "field 'llClearCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onClick'");
    target.tvExitLogin = finder.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvVersions only receives text from initData, so no listener is attached.
    view = finder.findRequiredView(source, R.id.tv_versions, "field 'tvVersions'");
    target.tvVersions = finder.castView(view, R.id.tv_versions, "field 'tvVersions'");
    // ll_personal has no field; it is looked up only to attach the listener that opens the
    // personal information screen through onClick.
    view = finder.findRequiredView(source, R.id.ll_personal, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are reset; listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.llChangePassword = null;
    target.llAboutUs = null;
    target.llUpdate = null;
    target.llClearCache = null;
    target.tvExitLogin = null;
    target.tvVersions = null;
  }
}
