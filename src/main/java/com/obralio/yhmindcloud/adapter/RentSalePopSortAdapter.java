/*
 * Shows sort choices by name in a pop-up list; the entry whose change flag is set is drawn in
 * blue, and the others keep the text colour their layout defines.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.RentSaleSortInfo;

import java.util.List;

public class RentSalePopSortAdapter extends BaseQuickAdapter<RentSaleSortInfo, BaseViewHolder> {

    /**
     * Holds the layout's original text colours, read from the first bound row before this adapter
     * has changed them.
     */
    private ColorStateList mDefaultColors;

    public RentSalePopSortAdapter(@LayoutRes int layoutResId, @Nullable List<RentSaleSortInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RentSaleSortInfo item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        if (mDefaultColors == null) {
            mDefaultColors = tvName.getTextColors();
        }
        // Both branches set a colour, so recycled rows never carry an earlier highlight.
        if (item.isChange()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.tv_blue));
        } else {
            tvName.setTextColor(mDefaultColors);
        }

    }
}
