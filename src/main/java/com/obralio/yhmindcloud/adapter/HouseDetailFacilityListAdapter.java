/*
 * Shows each facility option as a text row whose color and leading icon mark whether it is
 * selected, read from the item's change flag. The selection lives in the items, so a row changes
 * only after its flag changes and the row is bound again.
 */
package com.obralio.yhmindcloud.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.RentSalePriceInfo;

import java.util.List;

public class HouseDetailFacilityListAdapter extends BaseQuickAdapter<RentSalePriceInfo, BaseViewHolder> {
    public HouseDetailFacilityListAdapter(@LayoutRes int layoutResId, @Nullable List<RentSalePriceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RentSalePriceInfo item) {
        TextView textView=helper.getView(R.id.tv_facility);
        textView.setText(item.getName());
        // Both branches set the color and the icon, so a reused row never keeps the previous
        // item's look.
        if (item.isChange()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.tv_blue));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_select_blue);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic
            // size is applied first.
            drawable.setBounds(0, 0, width, height);
            textView.setCompoundDrawables(drawable, null, null, null);
        }else{
            textView.setTextColor(mContext.getResources().getColor(R.color.tv_gray_black));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_unselect_gray);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, width, height);
            textView.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
