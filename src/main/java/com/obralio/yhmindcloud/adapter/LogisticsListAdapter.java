/*
 * Draws each logistics status as a step on a vertical timeline, with its status text and time.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.LogisticsInfo;

import java.util.List;

public class LogisticsListAdapter extends BaseQuickAdapter<LogisticsInfo.ResultBean.ListBean, BaseViewHolder>{

    public LogisticsListAdapter(@LayoutRes int layoutResId, @Nullable List<LogisticsInfo.ResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsInfo.ResultBean.ListBean item) {

        ImageView point = helper.getView(R.id.img_point);
        View line = helper.getView(R.id.v_line);

        // Position 0, the first item in the list, gets the blue dot; every later step is grey.
        point.setImageResource(helper.getPosition()==0?R.drawable.imgv_dot_blue:R.drawable.imgv_dot_gray);

        // The connecting line is hidden only on the last row; with 3 items, position 2 gives 2 + 1
        // == 3, so its line is invisible while rows 0 and 1 keep theirs.
        line.setVisibility(helper.getPosition()+1==getData().size()? View.INVISIBLE: View.VISIBLE);

        helper.setText(R.id.tv_name,item.getStatus());
        helper.setText(R.id.tv_time,item.getTime());
    }
}
