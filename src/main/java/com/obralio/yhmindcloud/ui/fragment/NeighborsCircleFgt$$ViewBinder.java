/*
 * Connects NeighborsCircleFgt's view fields to the views in its layout and routes taps on three of
 * them to its onViewClicked handler. bind looks up each required view by id in source, casts it
 * into the matching field, and gives the three clickable ones a debouncing listener. unbind clears
 * every field so the target stops holding the views.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obralio.yhmindcloud.R;

public class NeighborsCircleFgt$$ViewBinder<T extends NeighborsCircleFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each field is set before its listener is attached, so
    // the field and the listener refer to the same view.
    View view;
    // The description names the field and method and is what findRequiredView reports if the id is
    // missing from source.
    view = (View) finder.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onViewClicked'");
    target.imgMore = (ImageView) finder.castView(view, R.id.img_more, "field 'imgMore'");
    // DebouncingOnClickListener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = (TextView) finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = (TextView) finder.castView(view, R.id.tv_release, "field 'tvRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // banner and recyclerview get no click handling, but a missing id still fails here rather than
    // leaving the field null.
    view = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (ConvenientBanner) finder.castView(view, R.id.banner, "field 'banner'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    // The fields must not be used after this until bind runs again.
    target.imgMore = null;
    target.tvChange = null;
    target.tvRelease = null;
    target.banner = null;
    target.recyclerview = null;
  }
}
