package com.obralio.yhmindcloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShopTagInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * FlowTagLayout 的搜索标签（ShopTagInfo，显示 keyword）
 */
public class TagTwoAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mDataList = new ArrayList<>();

    public TagTwoAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        textView.setText(((ShopTagInfo) mDataList.get(position)).getKeyword());
        return view;
    }

    public void onlyAddAll(List<T> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }
}
