/*
 * Serves two category layouts, picked by the layout resource given at construction. The first is a
 * side-menu row in which the entry whose id equals change is highlighted; the second is a grid
 * tile with an image sized from the screen width. setChange moves the highlight, which rows show
 * only once they are rebound.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.frame.util.Toolkit;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShoppingTypeInfo;

import java.util.List;

public class ShoppingTypeAdapter extends BaseQuickAdapter<ShoppingTypeInfo,BaseViewHolder> {

    /**
     * Id of the highlighted menu entry. "-1" leaves every entry unhighlighted unless an item's id
     * is literally "-1".
     */
    String change = "-1";

    public ShoppingTypeAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingTypeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingTypeInfo item) {
        switch (mLayoutResId){
            case R.layout.shopping_type_list_item:
                RelativeLayout rlview = helper.getView(R.id.rl_change);
                View v_change = helper.getView(R.id.v_change);
                TextView textView = helper.getView(R.id.tv_name);
                textView.setText(item.getTitle());
                // The highlighted entry shows the v_change marker, gets bg_color behind it and a
                // selected title; other entries hide the marker and sit on white. The comparison
                // calls equals on the item id, so a null id throws.
                v_change.setVisibility(item.getId().equals(change) ? View.VISIBLE : View.GONE);
                rlview.setBackgroundColor(item.getId().equals(change) ? mContext.getResources().getColor(R.color.bg_color) : mContext.getResources().getColor(R.color.white));
                textView.setSelected(item.getId().equals(change));

                break;
            case R.layout.shopping_type_list_two_item:

                ImageView img_pic = helper.getView(R.id.img_pic);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img_pic.getLayoutParams();
                // The tile image height is a quarter of the screen width minus 20 px; for example,
                // a 1080 px screen gives 250 px.
                params.height = (Toolkit.getScreenWidth(mContext)/4 - 20);
                img_pic.setLayoutParams(params);
                Glide.with(mContext)
                        .load(item.getImg())
                        .error(R.drawable.imgv_default_square)
                        .fallback(R.drawable.imgv_default_square)
                        .into(img_pic);
                helper.setText(R.id.tv_name,item.getTitle());
                break;
        }
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
