/*
 * Connects the personal information screen to its layout. bind finds fifteen views by id in source
 * and stores each, cast to its field type, in the target activity. Six of them also get click
 * listeners, and each listener calls target.onClick with the clicked view. unbind nulls the same
 * fifteen fields but leaves the listeners on the views. bind must run once the layout exists.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

public class PersonalInformationAty$$ViewBinder<T extends com.obralio.yhmindcloud.ui.mine.PersonalInformationAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and onClick, so a missing id reports both bindings in
    // its error.
    view = finder.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait' and method 'onClick'");
    target.ivHeadPortrait = finder.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a fast double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is a final parameter so the anonymous listener can capture it. The activity's
          // onClick tells the six sources apart by view id.
          target.onClick(p0);
        }
      });
    // The surrounding head portrait row gets no listener; taps register only on the image view
    // itself.
    view = finder.findRequiredView(source, R.id.rl_head_portrait, "field 'rlHeadPortrait'");
    target.rlHeadPortrait = finder.castView(view, R.id.rl_head_portrait, "field 'rlHeadPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // ll_name, ll_nickname, ll_sex, ll_birthday and ll_phone_number each repeat this pattern:
    // lookup, cast, then a listener forwarding to onClick.
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onClick'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onClick'");
    target.llNickname = finder.castView(view, R.id.ll_nickname, "field 'llNickname'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onClick'");
    target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onClick'");
    target.llBirthday = finder.castView(view, R.id.ll_birthday, "field 'llBirthday'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    view = finder.findRequiredView(source, R.id.ll_phone_number, "field 'llPhoneNumber' and method 'onClick'");
    target.llPhoneNumber = finder.castView(view, R.id.ll_phone_number, "field 'llPhoneNumber'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_inviter_number, "field 'tvInviterNumber'");
    target.tvInviterNumber = finder.castView(view, R.id.tv_inviter_number, "field 'tvInviterNumber'");
    // The inviter row is bound without a listener, so it is display only.
    view = finder.findRequiredView(source, R.id.ll_inviter_number, "field 'llInviterNumber'");
    target.llInviterNumber = finder.castView(view, R.id.ll_inviter_number, "field 'llInviterNumber'");
  }

  /**
   * Only fields are cleared; the click listeners set in bind still reference target through their
   * closures.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivHeadPortrait = null;
    target.rlHeadPortrait = null;
    target.tvName = null;
    target.llName = null;
    target.tvNickname = null;
    target.llNickname = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.tvPhoneNumber = null;
    target.llPhoneNumber = null;
    target.tvInviterNumber = null;
    target.llInviterNumber = null;
  }
}
