/*
 * Feeds an ExpandableListView a two-level list of repair types. Each RepairTypeInfo in the list is
 * a group, and its getChildren() entries are that group's rows; both levels are labelled with
 * getClass_name(). The adapter reads the caller's list on every call, so changes to it appear only
 * after the caller notifies the adapter. Group and child views are inflated only when no recycled
 * view is offered, and are relabelled on each call.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.RepairTypeInfo;

import java.util.List;

/*
 *报修类型：一级类型为组，二级类型（children）为子项
 */
public class RepairTypeExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context mContext;
    /**
     * Held by reference, not copied; group positions index straight into it.
     */
    private final List<RepairTypeInfo> list;

    public RepairTypeExpandableListAdapter(Context context, List<RepairTypeInfo> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null counts as having zero rows, so it can expand but
        // shows nothing beneath it.
        List<RepairTypeInfo> children = list.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are plain positions and hasStableIds returns false, so the list does not use IDs to
        // track items across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.repair_type_group_item, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(list.get(groupPosition).getClass_name());
        // The label's selected state follows expansion, so a state list in the layout can style
        // open groups differently.
        tvName.setSelected(isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.repair_type_child_item, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(list.get(groupPosition).getChildren().get(childPosition).getClass_name());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
