/*
 * Supplies tag views to a flow layout from an internal list that grows only through onlyAddAll,
 * and reports which position starts selected. getText decides each label and assumes Simple items;
 * subclasses override it for other item types.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.tab.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * FlowTagLayout 的标签（Simple，显示 name）；setSelected 给出初始选中的位置
 */
public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    protected final List<T> mDataList = new ArrayList<>();
    /**
     * -1 matches no position, so no tag starts selected until setSelected is called.
     */
    private int selected = -1;

    public TagAdapter(Context context) {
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
        textView.setText(getText(mDataList.get(position)));
        return view;
    }

    protected String getText(T item) {
        // Casts to Simple, so with this base getText every item must be a Simple or binding throws
        // ClassCastException.
        return ((Simple) item).getName();
    }

    public void onlyAddAll(List<T> datas) {
        // Appends after the existing items, so earlier tags and duplicates stay;
        // notifyDataSetChanged makes the layout rebuild its views.
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    public void setSelected(int position) {
        this.selected = position;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return position == selected;
    }
}
