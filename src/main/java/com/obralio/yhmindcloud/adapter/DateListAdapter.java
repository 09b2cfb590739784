/*
 * Shows a strip of dates, each with a weekday line and a date line, and marks one of them as
 * chosen. The chosen item is the one whose id equals mchange. setMchange only stores the id, so
 * the host must refresh the adapter for the highlight to move.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.Simple;

import java.util.List;

public class DateListAdapter extends BaseQuickAdapter<Simple, BaseViewHolder> {

    public DateListAdapter(@LayoutRes int layoutResId, @Nullable List<Simple> data) {
        super(layoutResId, data);
    }
    /**
     * Id of the chosen item. Both text views are selected, and the indicator view is shown, only
     * in the row whose id matches. With the default "-1", no row is marked unless some item's id
     * is "-1".
     */
    String mchange = "-1";
    @Override
    protected void convert(BaseViewHolder helper, Simple item) {
        TextView tvWeek = (TextView) helper.getView(R.id.tv_week);
        TextView tvDate = (TextView) helper.getView(R.id.tv_date);
        View v=(View)helper.getView(R.id.v_change);
        tvWeek.setText(item.getRemark());
        tvDate.setText(item.getName());
        tvWeek.setSelected(mchange.equals(item.getId()));
        tvDate.setSelected(mchange.equals(item.getId()));
        v.setVisibility(mchange.equals(item.getId())?View.VISIBLE:View.GONE);
    }

    public String getMchange() {
        return mchange;
    }

    public void setMchange(String mchange) {
        this.mchange = mchange;
    }
}
