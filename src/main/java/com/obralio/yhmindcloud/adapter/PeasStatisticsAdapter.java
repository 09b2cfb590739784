/*
 * Binds one PeasStatisticsInfo per row: its title in the tv_time column, then the payment quantity
 * and the bean quantity.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.PeasStatisticsInfo;

import java.util.List;

public class PeasStatisticsAdapter extends BaseQuickAdapter<PeasStatisticsInfo, BaseViewHolder> {
    public PeasStatisticsAdapter(@LayoutRes int layoutResId, @Nullable List<PeasStatisticsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeasStatisticsInfo item) {
        helper.setText(R.id.tv_time,item.getTitle());
        // Both quantities go to setText as returned. If a getter returned an int rather than text,
        // BaseViewHolder would read it as a string resource id.
        helper.setText(R.id.tv_pay_num,item.getPayment_quantity());
        helper.setText(R.id.tv_peas_num,item.getBean_quantity());
    }
}
