/*
 * Shows each car's plate number on a rounded background chosen by the plate's length; no other car
 * field is read.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.CarInfo;

import java.util.List;

public class CarNumberListAdapter extends BaseQuickAdapter<CarInfo, BaseViewHolder> {
    public CarNumberListAdapter(@LayoutRes int layoutResId, @Nullable List<CarInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfo item) {
        LinearLayout ll = helper.getView(R.id.ll);
        // A plate of exactly 8 characters gets the green shape and any other length gets the blue
        // one, so a 7-character plate is blue.
        ll.setBackgroundResource(item.getCar_number().length() == 8 ? R.drawable.shape_round_green_5 : R.drawable.shape_round_blue_5);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getCar_number());
    }
}
