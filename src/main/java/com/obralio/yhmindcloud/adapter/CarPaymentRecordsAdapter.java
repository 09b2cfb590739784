/*
 * Binds each payment record: a plate label chosen by car_type, the order amount, the park name and
 * the payment time.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.CarPaymentRecordsInfo;

import java.util.List;

public class CarPaymentRecordsAdapter extends BaseQuickAdapter<CarPaymentRecordsInfo, BaseViewHolder> {
    public CarPaymentRecordsAdapter(@LayoutRes int layoutResId, @Nullable List<CarPaymentRecordsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarPaymentRecordsInfo item) {
        // Type "0" is temporary parking, "1" is stored value and "2" is monthly; any other type,
        // such as "3", leaves just the plate number.
        helper.setText(R.id.tv_name, ("0".equals(item.getCar_type()) ? "临停车牌：" : "1".equals(item.getCar_type()) ? "储值车牌：" : "2".equals(item.getCar_type()) ? "月租车牌：" : "") + item.getCar_number());
        helper.setText(R.id.tv_morey, item.getOrder_amount());
        // A blank park name shows as empty text; getParkinfo must return an object.
        helper.setText(R.id.tv_parkname, Toolkit.isEmpty(item.getParkinfo().getParkname()) ? "" : item.getParkinfo().getParkname());
        helper.setText(R.id.tv_time, item.getPay_time());
    }

}
