/*
 * Connects the title, the right-hand action text and the three password fields of the
 * change-password screen to a ChangePasswordAty, and clears them again. bind finds each view by id
 * in the source and casts it into the target's field. No click listeners are attached here; the
 * activity sets its own listener on tvRight.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class ChangePasswordAty$$ViewBinder<T extends ChangePasswordAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup names its field in the description, so a missing view can be reported by field
    // name.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.et_original_password, "field 'etOriginalPassword'");
    target.etOriginalPassword = finder.castView(view, R.id.et_original_password, "field 'etOriginalPassword'");
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'");
    target.etNewPassword = finder.castView(view, R.id.et_new_password, "field 'etNewPassword'");
    view = finder.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'");
    target.etConfirmPassword = finder.castView(view, R.id.et_confirm_password, "field 'etConfirmPassword'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.etOriginalPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
  }
}
