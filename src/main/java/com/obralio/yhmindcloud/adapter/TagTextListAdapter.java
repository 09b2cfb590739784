/*
 * Binds each Simple item to a row by writing its name into tv_name and marking that view selected
 * when the item's id equals the adapter's selection string. Callers change that string through
 * setChange and then refresh the list to redraw the highlight.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.Simple;

import java.util.List;

/**
 * 列表文本
 */
public class TagTextListAdapter extends BaseQuickAdapter<Simple, BaseViewHolder> {
    /**
     * Starts as "0", so an item whose id is "0" shows as selected before any setChange call; a
     * null item id compares as not equal and stays unselected.
     */
    String change = "0";
    public TagTextListAdapter(@LayoutRes int layoutResId, @Nullable List<Simple> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Simple item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        tvName.setSelected(change.equals(item.getId()));
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
