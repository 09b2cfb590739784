/*
 * Shows location results as rows with an address name and a description. The row whose change flag
 * is set is highlighted with a different background and blue name text. The flag lives on each
 * item, so a new selection appears only after the affected rows are bound again.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.PositionEntity;

import java.util.List;

public class HouseLocationAdapter extends BaseQuickAdapter<PositionEntity, BaseViewHolder> {

    public HouseLocationAdapter(@LayoutRes int layoutResId, @Nullable List<PositionEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionEntity item) {
        LinearLayout ll_item=helper.getView(R.id.ll_item);
        TextView tv_location_name=helper.getView(R.id.tv_location_name);
        // The address and description are read as public fields, not through getters.
        tv_location_name.setText(item.address);
        helper.setText(R.id.tv_location_detail, item.description);
        // Both branches reset the background and the text color, so a recycled row does not carry
        // the highlight over to an unselected item.
        if (item.isChange()) {
            ll_item.setBackgroundResource(R.color.white_bg);
            tv_location_name.setTextColor(mContext.getResources().getColor(R.color.tv_blue));
        }else{
            ll_item.setBackgroundResource(R.color.white);
            tv_location_name.setTextColor(mContext.getResources().getColor(R.color.tv_black));
        }
    }
}
