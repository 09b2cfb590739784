/*
 * Binds each area entry's name and a sort label taken from mtype. The label shows only where
 * isMfirst is true, so the caller decides which rows carry a label by setting that flag on the
 * data.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.HouseInfo;

import java.util.List;

public class ChangeBiotopeAdapter extends BaseQuickAdapter<HouseInfo.XiaoQu.ListBean, BaseViewHolder> {
    public ChangeBiotopeAdapter(@LayoutRes int layoutResId, @Nullable List<HouseInfo.XiaoQu.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseInfo.XiaoQu.ListBean item) {
        helper.setText(R.id.tv_name, item.getArea_name());
        TextView tvSort = helper.getView(R.id.tv_sort);
        tvSort.setText(item.getMtype());
        // GONE rather than INVISIBLE, so rows without the label take no space for it.
        tvSort.setVisibility(item.isMfirst() ? View.VISIBLE : View.GONE);
    }
}
