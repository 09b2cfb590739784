/*
 * Binds one PeasNewInfo record per row: the remark, the creation time, and an amount whose sign
 * and color come from in_or_out, with the same rule as PeasListAdapter.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.PeasNewInfo;

import java.util.List;

/**
 * 优活豆适配器
 */
public class PeasListNewAdapter extends BaseQuickAdapter<PeasNewInfo, BaseViewHolder> {
    public PeasListNewAdapter(@LayoutRes int layoutResId, @Nullable List<PeasNewInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeasNewInfo item) {
        helper.setText(R.id.tv_name,item.getRemark());
        helper.setText(R.id.tv_time,item.getCreate_time());
        TextView tv_num = helper.getView(R.id.tv_num);
        // "0" gives a minus sign and red, while any other value gives a plus sign and green. For
        // in_or_out "1" and num 5, the view shows +5 in tv_green.
        tv_num.setText(("0".equals(item.getIn_or_out())?"-":"+")+item.getNum());
        tv_num.setTextColor("0".equals(item.getIn_or_out())?mContext.getResources().getColor(R.color.tv_red):mContext.getResources().getColor(R.color.tv_green));
    }
}
