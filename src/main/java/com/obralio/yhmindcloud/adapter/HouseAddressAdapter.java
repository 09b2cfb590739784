/*
 * Binds each house address record to a single text view showing its address. No other fields,
 * click targets or adapter state are involved, so each row depends only on its own item.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.HouseAddressInfo;

import java.util.List;

public class HouseAddressAdapter extends BaseQuickAdapter<HouseAddressInfo, BaseViewHolder> {
    public HouseAddressAdapter(@LayoutRes int layoutResId, @Nullable List<HouseAddressInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseAddressInfo item) {
        helper.setText(R.id.tv_name, item.getAddress());

    }
}
