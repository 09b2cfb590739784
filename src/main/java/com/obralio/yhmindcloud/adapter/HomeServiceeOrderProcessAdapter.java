/*
 * Draws an order's progress log as a vertical timeline. Each row shows the log's remark and time,
 * a dot that is blue on the first row and gray on the others, and a connecting line that is hidden
 * on the last row.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.HomeServiceeOrderProcessInfo;

import java.util.List;

public class HomeServiceeOrderProcessAdapter extends BaseQuickAdapter<HomeServiceeOrderProcessInfo.LogsBean, BaseViewHolder> {
    public HomeServiceeOrderProcessAdapter(@LayoutRes int layoutResId, @Nullable List<HomeServiceeOrderProcessInfo.LogsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeServiceeOrderProcessInfo.LogsBean item) {
        ImageView img_point=helper.getView(R.id.img_point);
        View v_line=helper.getView(R.id.v_line);
        // Position 0 is the first log, e.g. with 3 logs, row 0 is blue and rows 1 and 2 are gray.
        img_point.setImageResource(helper.getPosition()==0? R.drawable.imgv_dot_blue:R.drawable.imgv_dot_gray);
        // The line hides when position+1 equals the list size, so in a 3-item list only row 2 has
        // no line below it. Rows already bound update only when they are bound again.
        v_line.setVisibility(helper.getPosition()+1==getData().size()? View.INVISIBLE: View.VISIBLE);
        helper.setText(R.id.tv_name,item.getRemark());
        helper.setText(R.id.tv_time,item.getCreate_time());
    }
}
