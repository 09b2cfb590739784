/*
 * Binds each Simple entry to one list row, showing its name as a label and its remark beside it as
 * the value.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.Simple;

import java.util.List;

public class PhoneChangeListAdapter extends BaseQuickAdapter<Simple, BaseViewHolder> {

    String change = "-1";

    public PhoneChangeListAdapter(@LayoutRes int layoutResId, @Nullable List<Simple> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Simple item) {
        // A full-width colon is appended so the name reads as a label; the remark goes into the
        // phone field unchanged.
        helper.setText(R.id.tv_name, item.getName()+"：");
        helper.setText(R.id.tv_phone, item.getRemark());
    }
}
