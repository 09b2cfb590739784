/*
 * Binds renewal options, showing the month count as "续费N个月" and the price after a yuan sign. The
 * option whose mos equals mchange is highlighted by selecting the name, the price and the
 * container together, so a selector on any of them shows the choice. Selection here keys on the
 * month count, not on the price.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.CarFixedRenewTwoInfo;

import java.util.List;

public class CarFixedRenewTwoAdapter extends BaseQuickAdapter<CarFixedRenewTwoInfo.PriceinfoBean, BaseViewHolder> {
    String mchange = "-1";

    public CarFixedRenewTwoAdapter(@LayoutRes int layoutResId, @Nullable List<CarFixedRenewTwoInfo.PriceinfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarFixedRenewTwoInfo.PriceinfoBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvMorey = helper.getView(R.id.tv_morey);
        LinearLayout ll = helper.getView(R.id.ll);
        // For example, mos "3" and price "150" read 续费3个月 and ￥150.
        tvName.setText("续费" + item.getMos() + "个月");
        tvMorey.setText("￥" + item.getPrice());
        tvName.setSelected(item.getMos().equals(mchange));
        tvMorey.setSelected(item.getMos().equals(mchange));
        ll.setSelected(item.getMos().equals(mchange));
    }

    public String getMchange() {
        return mchange;
    }

    public void setMchange(String mchange) {
        this.mchange = mchange;
    }
}
