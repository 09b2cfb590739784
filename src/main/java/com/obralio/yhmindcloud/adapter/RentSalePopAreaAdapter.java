/*
 * Lists area names for a pop-up picker, colouring the entry whose change flag is set blue and
 * leaving every other entry in the layout's own text colour.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.RentSaleAreaInfo;

import java.util.List;

public class RentSalePopAreaAdapter extends BaseQuickAdapter<RentSaleAreaInfo, BaseViewHolder> {

    /**
     * Text colours of the first bound row, captured before this adapter recolours anything, so
     * unselected rows can be reset to them.
     */
    private ColorStateList mDefaultColors;

    public RentSalePopAreaAdapter(@LayoutRes int layoutResId, @Nullable List<RentSaleAreaInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RentSaleAreaInfo item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getClass_name());
        if (mDefaultColors == null) {
            mDefaultColors = tvName.getTextColors();
        }
        if (item.isChange()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.tv_blue));
        } else {
            // The reset is needed because a recycled view may still be blue from a previously
            // selected item.
            tvName.setTextColor(mDefaultColors);
        }

    }
}
