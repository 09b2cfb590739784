/*
 * Binds the member screen's back button, two text views and member list into a MemberManagementAty
 * target, and clears them on unbind. Only the back button gets a click listener, and it forwards
 * to target.onClick through a debouncing wrapper.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obralio.yhmindcloud.R;

public class MemberManagementAty$$ViewBinder<T extends MemberManagementAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onClick, so a missing view is reported against both
    // uses.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Debouncing keeps one fast double tap from calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_member_management, "field 'tvMemberManagement'");
    target.tvMemberManagement = finder.castView(view, R.id.tv_member_management, "field 'tvMemberManagement'");
    view = finder.findRequiredView(source, R.id.tv_member_existing, "field 'tvMemberExisting'");
    target.tvMemberExisting = finder.castView(view, R.id.tv_member_existing, "field 'tvMemberExisting'");
    view = finder.findRequiredView(source, R.id.recycler_member, "field 'recyclerMember'");
    target.recyclerMember = finder.castView(view, R.id.recycler_member, "field 'recyclerMember'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these four fields leaves the target with no view references after teardown.
    target.ivBack = null;
    target.tvMemberManagement = null;
    target.tvMemberExisting = null;
    target.recyclerMember = null;
  }
}
