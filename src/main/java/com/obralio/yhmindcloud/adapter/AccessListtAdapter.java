/*
 * Binds each FacialInfo to a list row by loading its face image into a drawee view and showing a
 * state icon. A caller may set a width through setWidth, and each image bound after that is forced
 * to a square of that size. The width is read only at bind time, so rows already on screen keep
 * their old size until they are bound again.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.FacialInfo;

import java.util.List;

public class AccessListtAdapter extends BaseQuickAdapter<FacialInfo, BaseViewHolder> {
    int width = 0;

    public AccessListtAdapter(@LayoutRes int layoutResId, @Nullable List<FacialInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FacialInfo item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpledraweeview);
        ImageView imgState = helper.getView(R.id.img_state);
        // Zero, the default, keeps the layout's own size; the cast needs the view's parent to be a
        // RelativeLayout.
        if (width > 0) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) simpleDraweeView.getLayoutParams();
            lp.width = width;
            lp.height = width;
            simpleDraweeView.setLayoutParams(lp);
        }
        simpleDraweeView.setImageURI(item.getFaceimg());
        // Only status "1" hides the state icon; any other value, null included, shows it.
        imgState.setVisibility("1".equals(item.getStatus()) ? View.GONE : View.VISIBLE);
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
