/*
 * Lists houses with a status icon taken from the pivot's checked flag and the house name. It also
 * shows the shared user name, prefixed according to the pivot type. The user name is set once
 * through setUser and used on every row.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.MyHouseBean;

import java.util.List;

public class HouseListNewAdapter extends BaseQuickAdapter<MyHouseBean, BaseViewHolder> {
    String user="";
    public HouseListNewAdapter(@LayoutRes int layoutResId, @Nullable List<MyHouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHouseBean item) {
        ImageView img_state=helper.getView(R.id.img_state);
        // Only a checked value of "1" shows the yellow icon; any other value shows gray. Every
        // item must have a pivot, since it is read here without a check.
        img_state.setImageResource("1".equals(item.getPivot().getChecked())?R.drawable.imgv_property_yellow:R.drawable.imgv_audit_gray);
        helper.setText(R.id.tv_name,item.getName());
        // Type "1" gives the owner prefix and anything else the non-owner one, e.g. "产权人:"
        // followed by the user set through setUser.
        helper.setText(R.id.tv_user,("1".equals(item.getPivot().getType())?"产权人:":"非产权人:")+user);
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
