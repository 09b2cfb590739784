/*
 * Adapter for Simple items whose convert binds nothing, so rows show only what their layout
 * defines. It also holds two caller-set values, what and change, which nothing in this class
 * reads.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.bean.Simple;

import java.util.List;

public class SimpleAdapter extends BaseQuickAdapter<Simple,BaseViewHolder> {

    int what = 0;
    /**
     * Defaults to the four-letter text "null", not a null reference.
     */
    String change = "null";

    public SimpleAdapter(@LayoutRes int layoutResId, @Nullable List<Simple> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Simple item) {

    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }
}
