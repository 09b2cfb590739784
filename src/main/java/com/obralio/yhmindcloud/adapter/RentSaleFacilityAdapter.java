/*
 * Renders each option as a chip with its name, drawn on a filled blue background with white text
 * when the item's change flag is set, and on a grey-outlined background with dark grey text
 * otherwise.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.RentSalePriceInfo;

import java.util.List;

public class RentSaleFacilityAdapter extends BaseQuickAdapter<RentSalePriceInfo, BaseViewHolder> {

    public RentSaleFacilityAdapter(@LayoutRes int layoutResId, @Nullable List<RentSalePriceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RentSalePriceInfo item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // previous item's look.
        if (item.isChange()) {
            tvName.setBackgroundResource(R.drawable.shape_solid_blue_3);
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvName.setBackgroundResource(R.drawable.shape_stroke_gray_black_3);
            tvName.setTextColor(mContext.getResources().getColor(R.color.tv_gray_black));
        }

    }
}
