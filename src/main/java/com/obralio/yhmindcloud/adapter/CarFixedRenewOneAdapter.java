/*
 * Binds price options as text and marks as selected the row whose price equals mchange, the value
 * the caller sets. The default "-1" selects nothing unless a price equals it. After mchange
 * changes, the rows must be bound again before the highlight moves.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.CarFixedRenewOneInfo;

import java.util.List;

public class CarFixedRenewOneAdapter extends BaseQuickAdapter<CarFixedRenewOneInfo.PriceinfoBean, BaseViewHolder> {
    String mchange = "-1";

    public CarFixedRenewOneAdapter(@LayoutRes int layoutResId, @Nullable List<CarFixedRenewOneInfo.PriceinfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarFixedRenewOneInfo.PriceinfoBean item) {
        helper.setText(R.id.tv_name, item.getPrice());
        TextView tvName = helper.getView(R.id.tv_name);
        // getPrice is dereferenced here, so each item needs a non-null price.
        tvName.setSelected(item.getPrice().equals(mchange));
    }

    public String getMchange() {
        return mchange;
    }

    public void setMchange(String mchange) {
        this.mchange = mchange;
    }
}
