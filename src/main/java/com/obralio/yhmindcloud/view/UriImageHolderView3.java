/*
 * Keeps the parent's centre-cropped view and adds Fresco rounding on every corner. The 5dp radius
 * is converted with the screen density, so a density of 3 gives a 15 px radius.
 */
package com.obralio.yhmindcloud.view;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 首页 Banner 页：圆角、居中裁剪的网络图片
 */
public class UriImageHolderView3 extends UriImageHolderView {

    @Override
    public View createView(Context context) {
        SimpleDraweeView view = (SimpleDraweeView) super.createView(context);
        view.getHierarchy().setRoundingParams(
                RoundingParams.fromCornersRadius(5 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
