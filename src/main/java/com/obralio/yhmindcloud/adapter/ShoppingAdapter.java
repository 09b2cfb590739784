/*
 * Binds shopping entries in one of two layouts, chosen by the layout resource the adapter was
 * built with: a list of round icons with names, or a grid of banners with no text. In both, three
 * fixed platform names map to bundled round or square drawables loaded through a res URI into a
 * SimpleDraweeView, and other entries use an image URL from the item. Callers using the grid set
 * mwidth so each banner gets a fixed size.
 */
package com.obralio.yhmindcloud.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShoppingInfo;

import java.util.List;

public class ShoppingAdapter extends BaseQuickAdapter<ShoppingInfo, BaseViewHolder> {
    /**
     * Width for grid banners; zero keeps the layout's own sizing.
     */
    int mwidth = 0;

    public ShoppingAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingInfo item) {
        // mLayoutResId holds the layout passed to the constructor, so one adapter instance always
        // takes the same branch; any other layout binds nothing.
        switch (mLayoutResId) {
            case R.layout.shopping_new_list_item:
                SimpleDraweeView simpleDraweeView1 = helper.getView(R.id.simpledraweeview);
                helper.setText(R.id.tv_name, item.getName());
                // An entry with neither a link nor an image gets the orange "more" drawable; this
                // check comes first, so it wins even over the named platforms.
                if (Toolkit.isEmpty(item.getUrl()) && Toolkit.isEmpty(item.getImg())) {
                    // A res URI whose path is the drawable's resource id lets the drawee view load
                    // a bundled resource the same way it loads a web image.
                    simpleDraweeView1.setImageURI(new Uri.Builder()
                            .scheme("res")
                            .path(String.valueOf(R.drawable.imgv_more_circle_orange))
                            .build());
                } else if ("淘宝".equals(item.getName())) {
                    simpleDraweeView1.setImageURI(new Uri.Builder()
                            .scheme("res")
                            .path(String.valueOf(R.drawable.imgv_taobao_round))
                            .build());
                } else if ("京东".equals(item.getName())) {
                    simpleDraweeView1.setImageURI(new Uri.Builder()
                            .scheme("res")
                            .path(String.valueOf(R.drawable.imgv_jd_round))
                            .build());
                } else if ("拼多多".equals(item.getName())) {
                    simpleDraweeView1.setImageURI(new Uri.Builder()
                            .scheme("res")
                            .path(String.valueOf(R.drawable.imgv_pdd_round))
                            .build());
                } else {
                    // Every other entry uses the item's img value; the grid branch reads index_img
                    // instead.
                    simpleDraweeView1.setImageURI(item.getImg());
                }
                break;
            case R.layout.imgv_list_two_item:
                SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpledraweeview);
                if (mwidth > 0) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) simpleDraweeView.getLayoutParams();
                    params.width = mwidth;
                    // Height is five-eighths of the width, so 400 gives 250; the parent must be a
                    // LinearLayout for the cast to hold.
                    params.height = mwidth * 5 / 8;
                    simpleDraweeView.setLayoutParams(params);
                }
                // The grid has no empty-link check, and the same three names map to square
                // drawables here.
                if ("淘宝".equals(item.getName())) {
                    simpleDraweeView.setImageURI(new Uri.Builder()
                            .scheme("res")
                            .path(String.valueOf(R.drawable.imgv_taobao_square))
                            .build());
                } else if ("京东".equals(item.getName())) {
                    simpleDraweeView.setImageURI(new Uri.Builder()
                            .scheme("res")
                            .path(String.valueOf(R.drawable.imgv_jd_square))
                            .build());
                } else if ("拼多多".equals(item.getName())) {
                    simpleDraweeView.setImageURI(new Uri.Builder()
                            .scheme("res")
                            .path(String.valueOf(R.drawable.imgv_pdd_square))
                            .build());
                } else {
                    simpleDraweeView.setImageURI(item.getIndex_img());
                }
                break;
            default:
                break;
        }


    }

    public int getMwidth() {
        return mwidth;
    }

    public void setMwidth(int mwidth) {
        this.mwidth = mwidth;
    }
}
