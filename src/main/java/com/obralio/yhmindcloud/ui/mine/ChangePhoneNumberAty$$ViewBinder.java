/*
 * Wires the change-phone screen's views into a ChangePhoneNumberAty target and clears them again.
 * bind finds each required view by id in the source and casts it into the matching target field.
 * It also gives the right-hand text and the get-code text a click listener that forwards to
 * target.onClick. unbind nulls the six fields again, so the target keeps no view references once
 * the screen is torn down.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class ChangePhoneNumberAty$$ViewBinder<T extends ChangePhoneNumberAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one local is reused for every lookup, so each listener has to be attached before view is
    // reassigned to the next id.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap on
    // tvRight reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_present_phone, "field 'tvPresentPhone'");
    target.tvPresentPhone = finder.castView(view, R.id.tv_present_phone, "field 'tvPresentPhone'");
    view = finder.findRequiredView(source, R.id.et_new_phone, "field 'etNewPhone'");
    target.etNewPhone = finder.castView(view, R.id.et_new_phone, "field 'etNewPhone'");
    view = finder.findRequiredView(source, R.id.et_verification_code, "field 'etVerificationCode'");
    target.etVerificationCode = finder.castView(view, R.id.et_verification_code, "field 'etVerificationCode'");
    view = finder.findRequiredView(source, R.id.tv_get_verification, "field 'tvGetVerification' and method 'onClick'");
    target.tvGetVerification = finder.castView(view, R.id.tv_get_verification, "field 'tvGetVerification'");
    // Same debouncing for the get-code button, which guards against sending two code requests from
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the listeners set in bind stay on the views themselves.
    target.tvTitle = null;
    target.tvRight = null;
    target.tvPresentPhone = null;
    target.etNewPhone = null;
    target.etVerificationCode = null;
    target.tvGetVerification = null;
  }
}
