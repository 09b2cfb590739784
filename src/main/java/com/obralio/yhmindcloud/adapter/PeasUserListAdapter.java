/*
 * Binds one family member per row of the confirmation list. Each row shows a role prefix chosen by
 * type, the name and phone, and a line with the available beans and the property-fee amount they
 * can offset. The row's selected state follows the item's isMchange flag.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.PropertyFeeInfo;

import java.util.List;

/**
 * 优活豆确认适配器
 */
public class PeasUserListAdapter extends BaseQuickAdapter<PropertyFeeInfo.FamilysBean, BaseViewHolder> {
    public PeasUserListAdapter(@LayoutRes int layoutResId, @Nullable List<PropertyFeeInfo.FamilysBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyFeeInfo.FamilysBean item) {
        // type "1" gets the property-owner prefix and any other value gets the non-owner prefix.
        // The name and phone are joined by four spaces.
        helper.setText(R.id.tv_name,("1".equals(item.getType())?"产权人：":"非产权人：")+item.getName()+"    "+item.getPhone());
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText("可用优活豆"+item.getGold()+"，优活豆可抵扣物业费￥"+item.getMorey());
        // Selection is stored on the bean, so a change to isMchange shows only after the row is
        // rebound.
        tv_content.setSelected(item.isMchange());
    }
}
