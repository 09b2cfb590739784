/*
 * Binds each CarInfo row according to car_type. Type "1" labels a stored-value plate and shows the
 * prepaid balance, and "2" labels a monthly plate and shows the expiry date. Any other type shows
 * the bare plate and an empty fee line.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.CarInfo;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarInfo, BaseViewHolder> {
    public CarListAdapter(@LayoutRes int layoutResId, @Nullable List<CarInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfo item) {
        helper.setText(R.id.tv_name, ("1".equals(item.getCar_type()) ? "储值车牌：" : "2".equals(item.getCar_type()) ? "月租车牌：" : "") + item.getCar_number());
        // An empty park name is shown as blank text; getParkinfo must return an object.
        helper.setText(R.id.tv_parking_lot, Toolkit.isEmpty(item.getParkinfo().getParkname()) ? "" : item.getParkinfo().getParkname());
        helper.setText(R.id.tv_pay_fees, "1".equals(item.getCar_type()) ? "预存余额：￥" + item.getT_balance() : "2".equals(item.getCar_type()) ? "费用到期时间：" + item.getDeadline_date() : "");
    }
}
