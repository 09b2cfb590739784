/*
 * Lists service categories by class name and highlights the one whose id matches the selection
 * string set through setChange. That string starts as "-1".
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ValueaddedServicesTypeInfo;

import java.util.List;

/**
 * 列表文本
 */
public class ValueaddedServicesTypeAdapter extends BaseQuickAdapter<ValueaddedServicesTypeInfo, BaseViewHolder> {
    String change = "-1";
    public ValueaddedServicesTypeAdapter(@LayoutRes int layoutResId, @Nullable List<ValueaddedServicesTypeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ValueaddedServicesTypeInfo item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getClass_name());
        // The item id is the receiver of equals, so every item needs a non-null id here, while
        // change itself may be null.
        tvName.setSelected(item.getId().equals(change));
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
