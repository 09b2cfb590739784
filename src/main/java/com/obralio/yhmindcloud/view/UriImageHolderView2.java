/*
 * Reuses the parent's view and switches its scale type to FIT_CENTER, so the whole image shows
 * inside the page, with empty bands instead of cropping. Loading is inherited unchanged.
 */
package com.obralio.yhmindcloud.view;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Banner 页：网络图片完整显示（居中缩放，不裁剪）
 */
public class UriImageHolderView2 extends UriImageHolderView {

    @Override
    public View createView(Context context) {
        SimpleDraweeView view = (SimpleDraweeView) super.createView(context);
        view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        return view;
    }
}
