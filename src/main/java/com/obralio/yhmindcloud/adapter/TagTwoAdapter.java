/*
 * Reuses TagAdapter's list and selection but labels each item by its ShopTagInfo keyword, and adds
 * clearAndAddAll to replace the tags wholesale.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.Context;

import com.obralio.yhmindcloud.bean.ShopTagInfo;

import java.util.List;

/**
 * FlowTagLayout 的搜索标签（ShopTagInfo，显示 keyword）
 */
public class TagTwoAdapter<T> extends TagAdapter<T> {

    public TagTwoAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(T item) {
        return ((ShopTagInfo) item).getKeyword();
    }

    public void clearAndAddAll(List<T> datas) {
        // Clearing first means a second call replaces the earlier tags instead of appending to
        // them.
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }
}
