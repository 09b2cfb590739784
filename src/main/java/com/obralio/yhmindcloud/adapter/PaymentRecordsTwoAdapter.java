/*
 * Binds one bill per row of the nested monthly list: the house address, the payment time, and the
 * actual amount paid.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.PaymentRecordsInfo;

import java.util.List;

/**
 * 账单明细
 */
public class PaymentRecordsTwoAdapter extends BaseQuickAdapter<PaymentRecordsInfo.DataBean.BillsBeanX,BaseViewHolder> {
    public PaymentRecordsTwoAdapter(@LayoutRes int layoutResId, @Nullable List<PaymentRecordsInfo.DataBean.BillsBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentRecordsInfo.DataBean.BillsBeanX item) {
        helper.setText(R.id.tv_name,item.getHouse_address());
        helper.setText(R.id.tv_time,item.getPay_time());
        // Joining with an empty string makes the argument a String. This keeps
        // BaseViewHolder.setText from treating a numeric amount as a string resource id; a value
        // of 12.5 shows as 12.5.
        helper.setText(R.id.tv_money,""+item.getActual_pay());
    }
}
