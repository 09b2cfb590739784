/*
 * Binds one bean record per row: the remark, the creation time, and a signed, colored amount. The
 * direction field in_or_out picks both the sign and the color.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.PeasInfo;

import java.util.List;

/**
 * 优活豆适配器
 */
public class PeasListAdapter extends BaseQuickAdapter<PeasInfo.RecordsBean.DataBean, BaseViewHolder> {
    public PeasListAdapter(@LayoutRes int layoutResId, @Nullable List<PeasInfo.RecordsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeasInfo.RecordsBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getRemark());
        helper.setText(R.id.tv_time,item.getCreate_time());
        TextView tv_num = helper.getView(R.id.tv_num);
        // in_or_out "0" marks an outgoing record, which gets a minus sign and the tv_red color.
        // Every other value, including null, gets a plus sign and tv_green. For num 20 and "0",
        // the view shows -20 in red.
        tv_num.setText(("0".equals(item.getIn_or_out())?"-":"+")+item.getNum());
        tv_num.setTextColor("0".equals(item.getIn_or_out())?mContext.getResources().getColor(R.color.tv_red):mContext.getResources().getColor(R.color.tv_green));
    }
}
