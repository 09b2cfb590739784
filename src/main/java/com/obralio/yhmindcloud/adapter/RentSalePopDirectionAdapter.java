/*
 * Shows each orientation option's class name as a chip, filled blue with white text when its
 * change flag is set and outlined grey with dark grey text otherwise, so the picker highlights the
 * chosen entries.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.RentSaleDirectionInfo;

import java.util.List;

public class RentSalePopDirectionAdapter extends BaseQuickAdapter<RentSaleDirectionInfo, BaseViewHolder> {

    public RentSalePopDirectionAdapter(@LayoutRes int layoutResId, @Nullable List<RentSaleDirectionInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RentSaleDirectionInfo item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getClass_name());
        // Background and text colour are both set on every bind, which keeps a recycled chip from
        // showing an earlier item's selection.
        if (item.isChange()) {
            tvName.setBackgroundResource(R.drawable.shape_solid_blue_3);
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvName.setBackgroundResource(R.drawable.shape_stroke_gray_black_3);
            tvName.setTextColor(mContext.getResources().getColor(R.color.tv_gray_black));
        }

    }
}
