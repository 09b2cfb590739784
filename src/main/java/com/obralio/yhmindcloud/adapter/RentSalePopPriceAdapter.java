/*
 * Lists price ranges by name for a pop-up picker, tinting the entry whose change flag is set blue
 * and restoring the layout's default text colour on the rest.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.RentSalePriceInfo;

import java.util.List;

public class RentSalePopPriceAdapter extends BaseQuickAdapter<RentSalePriceInfo, BaseViewHolder> {

    /**
     * Captured once from the first row bound, before any recolouring, and shared by all later
     * binds as the unselected colour.
     */
    private ColorStateList mDefaultColors;

    public RentSalePopPriceAdapter(@LayoutRes int layoutResId, @Nullable List<RentSalePriceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RentSalePriceInfo item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        if (mDefaultColors == null) {
            mDefaultColors = tvName.getTextColors();
        }
        if (item.isChange()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.tv_blue));
        } else {
            // The default is restored explicitly so a recycled row that was blue does not stay
            // highlighted.
            tvName.setTextColor(mDefaultColors);
        }

    }
}
