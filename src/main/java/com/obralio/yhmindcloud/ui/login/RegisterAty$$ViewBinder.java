/*
 * Binds the views of the registration screen into a RegisterAty and clears them again. bind looks
 * up each required view by id and casts it into the matching target field. For four views it also
 * attaches a click listener: the verification button, confirm, agreement text and login. Each of
 * these listeners forwards to the target's single onClick, so routing by view id happens in the
 * activity. unbind nulls the same thirteen fields that bind filled.
 */
package com.obralio.yhmindcloud.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class RegisterAty$$ViewBinder<T extends RegisterAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each setOnClickListener below acts on the view found just before
    // it.
    View view;
    // findRequiredView fails, quoting the description string, when the source has no view with
    // this id, so a layout that lacks any of these ids cannot bind.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_get_verification, "field 'tvGetVerification' and method 'onClick'");
    target.tvGetVerification = finder.castView(view, R.id.tv_get_verification, "field 'tvGetVerification'");
    // The debouncing listener from the library drops rapid repeat clicks, which keeps a double tap
    // from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the clicked view through unchanged, and RegisterAty.onClick
        // switches on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_verification_code, "field 'etVerificationCode'");
    target.etVerificationCode = finder.castView(view, R.id.et_verification_code, "field 'etVerificationCode'");
    view = finder.findRequiredView(source, R.id.et_login_password, "field 'etLoginPassword'");
    target.etLoginPassword = finder.castView(view, R.id.et_login_password, "field 'etLoginPassword'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_invite_code, "field 'etInviteCode'");
    target.etInviteCode = finder.castView(view, R.id.et_invite_code, "field 'etInviteCode'");
    // Bound without a listener, because RegisterAty only toggles its visibility.
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets no listener; its state is read only when confirm is pressed.
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement'");
    target.llAgreement = finder.castView(view, R.id.ll_agreement, "field 'llAgreement'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields drops the activity's references to its views; the listeners set in bind
   * stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.etPhone = null;
    target.tvGetVerification = null;
    target.etVerificationCode = null;
    target.etLoginPassword = null;
    target.etName = null;
    target.etInviteCode = null;
    target.ll1 = null;
    target.tvConfirm = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.llAgreement = null;
    target.tvLogin = null;
  }
}
