/*
 * Draws each Simple filter option as a chip labelled with its name; a set change flag gives a
 * solid blue chip with white text, and otherwise the chip is grey-outlined with dark grey text.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.Simple;

import java.util.List;

public class RentSalePopFilterAdapter extends BaseQuickAdapter<Simple, BaseViewHolder> {

    public RentSalePopFilterAdapter(@LayoutRes int layoutResId, @Nullable List<Simple> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Simple item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // Every bind sets both the background and the colour, since recycled chips would otherwise
        // keep the look of a previously bound option.
        if (item.isChange()) {
            tvName.setBackgroundResource(R.drawable.shape_solid_blue_3);
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvName.setBackgroundResource(R.drawable.shape_stroke_gray_black_3);
            tvName.setTextColor(mContext.getResources().getColor(R.color.tv_gray_black));
        }

    }
}
