/*
 * Connects NeighborsPostDetailsAty to its inflated layout. bind looks up each view by id in
 * source, casts it to the type of the matching target field and stores it. It also attaches a
 * debouncing click listener to four of those views, and each listener forwards the click to
 * target.onViewClicked. unbind later clears the same fifteen fields. bind needs the layout to
 * exist already, because every lookup is required.
 */
package com.obralio.yhmindcloud.ui.neighbors;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

public class NeighborsPostDetailsAty$$ViewBinder<T extends NeighborsPostDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached right after its lookup,
    // while view still holds that view.
    View view;
    // findRequiredView stops binding with an error that carries the description text when the id
    // is absent from source. A layout missing any of these ids therefore fails here rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the handler, because this view is stored and also
    // gets a click listener below.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    // The debouncing listener drops a click that lands right after another, so a double tap
    // reaches onViewClicked once. p0 is the clicked view, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview'");
    target.simpledraweeview = finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvConten'");
    target.tvConten = finder.castView(view, R.id.tv_content, "field 'tvConten'");
    view = finder.findRequiredView(source, R.id.recyclerview_pic, "field 'recyclerviewPic'");
    target.recyclerviewPic = finder.castView(view, R.id.recyclerview_pic, "field 'recyclerviewPic'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = finder.castView(view, R.id.tv_tag, "field 'tvTag'");
    view = finder.findRequiredView(source, R.id.tv_commend, "field 'tvCommend' and method 'onViewClicked'");
    target.tvCommend = finder.castView(view, R.id.tv_commend, "field 'tvCommend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum'");
    target.tvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
    view = finder.findRequiredView(source, R.id.recyclerview_comment, "field 'recyclerviewComment'");
    target.recyclerviewComment = finder.castView(view, R.id.recyclerview_comment, "field 'recyclerviewComment'");
    // tv_send is stored as a field only; the send button that submits text is found separately
    // inside the popup layout.
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    // llWrite is the last of the four clickable views; its click opens the write popup through
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_write, "field 'llWrite' and method 'onViewClicked'");
    target.llWrite = finder.castView(view, R.id.ll_write, "field 'llWrite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The click listeners set in bind stay attached to the
    // views themselves.
    target.tvTitle = null;
    target.ivRight = null;
    target.simpledraweeview = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvConten = null;
    target.recyclerviewPic = null;
    target.tvTag = null;
    target.tvCommend = null;
    target.tvComment = null;
    target.tvCommentNum = null;
    target.recyclerviewComment = null;
    target.tvSend = null;
    target.llWrite = null;
  }
}
