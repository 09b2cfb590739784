/*
 * Lists houses, each with its own label and one user name shared by all rows, set through setUser.
 * Each row has two sub-areas, property and water, registered as child click targets so the host's
 * listener can tell which one was tapped.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.HouseAndCardInfo;

import java.util.List;

public class HouseListAdapter extends BaseQuickAdapter<HouseAndCardInfo.HousesBean, BaseViewHolder> {
    /**
     * The same text on every row; empty until setUser is called, and only rows bound afterwards
     * show the new value.
     */
    String user="";
    public HouseListAdapter(@LayoutRes int layoutResId, @Nullable List<HouseAndCardInfo.HousesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseAndCardInfo.HousesBean item) {
        helper.setText(R.id.tv_name,item.getStr());
        helper.setText(R.id.tv_user,user);
        helper.addOnClickListener(R.id.ll_list_property)
                .addOnClickListener(R.id.ll_list_water);
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
