/*
 * Binds each shop area to a row with an icon, a guide banner and a title, loading both pictures by
 * URI through Fresco's SimpleDraweeView. When the caller sets mwidth, the banner is resized to
 * that width at a fixed 355:60 aspect ratio.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShopPrefectureInfo;

import java.util.List;

public class ShopPrefectureAdapter extends BaseQuickAdapter<ShopPrefectureInfo, BaseViewHolder> {
    /**
     * Target banner width in pixels; the default of zero leaves the layout's own size in place.
     */
    int mwidth = 0;

    public ShopPrefectureAdapter(@LayoutRes int layoutResId, @Nullable List<ShopPrefectureInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopPrefectureInfo item) {
        SimpleDraweeView simpleDraweeView1 = helper.getView(R.id.simpledraweeview1);
        SimpleDraweeView simpleDraweeView2 = helper.getView(R.id.simpledraweeview2);
        if (mwidth > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) simpleDraweeView2.getLayoutParams();
            params.width = mwidth;
            // Height keeps the 355:60 ratio: a width of 710 gives 710 * 60 / 355 = 120, with
            // integer division rounding down. The cast above requires the banner's parent to be a
            // LinearLayout.
            params.height = mwidth * 60 / 355;
            simpleDraweeView2.setLayoutParams(params);
        }
        simpleDraweeView1.setImageURI(item.getIcon());
        simpleDraweeView2.setImageURI(item.getGuide_map());
        helper.setText(R.id.tv_name, item.getTitle());

    }

    public int getMwidth() {
        return mwidth;
    }

    public void setMwidth(int mwidth) {
        this.mwidth = mwidth;
    }
}
