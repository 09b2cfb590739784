/*
 * Binds the About Us screen's views into an AboutUsAty and clears them again. bind finds each
 * required view by id and casts it into the target field. It attaches debounced click listeners to
 * two of the views, the agreement row and the service phone row, and both call the target's
 * onClick. unbind nulls all eight fields that bind set.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class AboutUsAty$$ViewBinder<T extends AboutUsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_version_title, "field 'tvVersionTitle'");
    target.tvVersionTitle = finder.castView(view, R.id.tv_version_title, "field 'tvVersionTitle'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    // The description string names the field and method, so a failed lookup reports both.
    view = finder.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onClick'");
    target.llAgreement = finder.castView(view, R.id.ll_agreement, "field 'llAgreement'");
    // The library's debouncing suppresses rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    view = finder.findRequiredView(source, R.id.ll_service_phone, "field 'llServicePhone' and method 'onClick'");
    target.llServicePhone = finder.castView(view, R.id.ll_service_phone, "field 'llServicePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining text views are display-only and get no listener.
    view = finder.findRequiredView(source, R.id.tv_copyright, "field 'tvCopyright'");
    target.tvCopyright = finder.castView(view, R.id.tv_copyright, "field 'tvCopyright'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
  }

  /**
   * The listeners set in bind stay attached; only the field references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.tvVersionTitle = null;
    target.tvTitle = null;
    target.ivLogo = null;
    target.llAgreement = null;
    target.tvPhoneNumber = null;
    target.llServicePhone = null;
    target.tvCopyright = null;
    target.tvCompanyName = null;
  }
}
