/*
 * Shows one image per row from each item's remark string, optionally forcing every image to a
 * fixed pixel size set on the adapter through setWidth and setHeight before binding.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.Simple;

import java.util.List;

public class ImgAdapter extends BaseQuickAdapter<Simple, BaseViewHolder> {


    public ImgAdapter(@LayoutRes int layoutResId, @Nullable List<Simple> data) {
        super(layoutResId, data);
    }

    /**
     * Sizes are in pixels; a zero width keeps the layout's own size, and a width with zero height
     * gives a square, so width 300 and height 0 give 300 by 300.
     */
    int width = 0;
    int height = 0;

    @Override
    protected void convert(BaseViewHolder helper, Simple item) {

        SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpledraweeview);

        if (width > 0) {

            // The cast requires the image view's parent in the row layout to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) simpleDraweeView.getLayoutParams();

            layoutParams.width = width;

            if (height > 0) {
                layoutParams.height = height;
            } else {
                layoutParams.height = width;
            }
            simpleDraweeView.setLayoutParams(layoutParams);
        }

        simpleDraweeView.setImageURI(item.getRemark());
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
