/*
 * Binds each bill within a month to a row showing its fee category's project name and its price,
 * serving as the nested list inside PropertyFeeAdapter.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.PropertyFeeInfo;

import java.util.List;

public class PropertyFeeTwoAdapter extends BaseQuickAdapter<PropertyFeeInfo.BillsBeanX.BillsBean, BaseViewHolder> {


    public PropertyFeeTwoAdapter(@LayoutRes int layoutResId, @Nullable List<PropertyFeeInfo.BillsBeanX.BillsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyFeeInfo.BillsBeanX.BillsBean item) {
        // The project name is read through the nested fee category object, so each bill needs one
        // for this row to bind.
        helper.setText(R.id.tv_name, item.getFee_category().getProjects());
        helper.setText(R.id.tv_price, item.getPrice());
    }
}
