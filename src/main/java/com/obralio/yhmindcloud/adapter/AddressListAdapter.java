/*
 * Binds each AddressInfo to a row showing the name with the phone, the address joined to the door,
 * and a default marker that is selected when is_default is "1". The default, edit and delete views
 * get click listeners that report to the list's child-click callback. The change field is stored
 * but not read while binding.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.AddressInfo;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressInfo, BaseViewHolder> {
    String change = "-1";

    public AddressListAdapter(@LayoutRes int layoutResId, @Nullable List<AddressInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfo item) {
        helper.setText(R.id.tv_name, item.getName() + "        " + item.getPhone());
        // The two parts are joined with no separator between them.
        helper.setText(R.id.tv_address, item.getAddress() + item.getDoor());
        TextView tvName = helper.getView(R.id.tv_default);
        tvName.setSelected("1".equals(item.getIs_default()));
        helper.addOnClickListener(R.id.tv_default).addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_del);
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
