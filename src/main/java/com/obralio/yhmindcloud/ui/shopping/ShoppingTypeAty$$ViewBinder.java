/*
 * Binds the four views that ShoppingTypeAty's fields refer to, finding each by resource id within
 * the given source, and clears those fields again on unbind.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class ShoppingTypeAty$$ViewBinder<T extends ShoppingTypeAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required: the ButterKnife finder raises an error naming the quoted field if the
    // id is missing, and castView does the same if the view is not of the field's type.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = (RecyclerView) finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    view = (View) finder.findRequiredView(source, R.id.img_pic, "field 'imgPic'");
    target.imgPic = (ImageView) finder.castView(view, R.id.img_pic, "field 'imgPic'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
    target.recyclerview2 = (RecyclerView) finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
  }

  @Override
  public void unbind(T target) {
    // Sets every field bound above to null, so the activity holds no views after unbinding.
    target.tvTitle = null;
    target.recyclerview1 = null;
    target.imgPic = null;
    target.recyclerview2 = null;
  }
}
