/*
 * Lays out tag views from a ListAdapter left to right and starts a new row when the next view
 * would pass the right padding edge. It also tracks which positions are selected. setAdapter
 * registers a DataSetObserver, so every data change rebuilds all children through reloadData,
 * which resets the selection and seeds it again from the adapter when the adapter implements
 * OnInitSelectedPosition. Each child's click goes to onTagClick, which updates the shared selected
 * list and the views' selected states for the checked mode, then hands the listener a copy of the
 * list. onMeasure and onLayout apply the same wrapping rule to measured sizes plus margins, so the
 * two must stay in step.
 */
package com.obralio.yhmindcloud.tab;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签：子项按行排列，排满换行。模式 1 单选（再点已选的取消）、2 多选；
 * 每次点选后把已选位置交给 OnTagSelectListener。适配器实现 OnInitSelectedPosition 时按它设初始选中。
 */
public class FlowTagLayout extends ViewGroup {

    /**
     * Single mode: at most one position is selected, and tapping the selected tag clears it.
     */
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    /**
     * Multi mode: each tap toggles only the tapped position. onTagClick treats any value other
     * than FLOW_TAG_CHECKED_SINGLE as this mode.
     */
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter adapter;
    private int tagCheckedMode = FLOW_TAG_CHECKED_SINGLE;
    private OnTagSelectListener onTagSelectListener;
    /**
     * Selected adapter positions, in the order they were chosen. The list is cleared on every
     * reload, so a selection does not survive a data change.
     */
    private final List<Integer> selected = new ArrayList<>();

    /**
     * Rebuilds the children whenever the adapter reports a data change.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagCheckedMode(int tagCheckedMode) {
        this.tagCheckedMode = tagCheckedMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Moves the observer from the old adapter to the new one before rebuilding, so the old adapter
     * can no longer trigger reloads here.
     */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        reloadData();
    }

    /**
     * Creates a fresh view for every item (convertView is always null, so nothing is recycled) and
     * replaces all existing children.
     */
    private void reloadData() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so that each click listener keeps its own item index.
            final int position = i;
            final View child = adapter.getView(i, null, this);
            if (adapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) adapter).isSelectedPosition(i)) {
                selected.add(i);
                child.setSelected(true);
            }
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(child, position);
                }
            });
            addView(child);
        }
    }

    /**
     * Example, single mode with [2] selected: tapping 2 gives select=false, clears every child and
     * leaves []; tapping 3 clears 2 and leaves [3]. Multi mode with [1,4]: tapping 4 removes it,
     * leaving [1]; tapping 2 appends it, giving [1,4,2].
     */
    private void onTagClick(View child, int position) {
        // Decided before the list changes, because both branches below remove or clear this
        // position.
        boolean select = !selected.contains(position);
        if (tagCheckedMode == FLOW_TAG_CHECKED_SINGLE) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(false);
            }
            selected.clear();
        } else {
            // Integer.valueOf selects remove(Object); remove(int) would delete by index instead of
            // by value.
            selected.remove(Integer.valueOf(position));
        }
        if (select) {
            selected.add(position);
        }
        child.setSelected(select);
        if (onTagSelectListener != null) {
            // Passes a copy, so the listener cannot change the internal list.
            onTagSelectListener.onItemSelect(this, position, new ArrayList<>(selected));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width left for rows inside the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured against the full spec rather than the width still free in the
            // current row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds a child, so a child wider than maxWidth still
            // gets a row of its own. Example: with maxWidth 300 and three children 120 wide, the
            // rows are 240 and 120 and usedWidth is 240.
            if (lineWidth + childWidth > maxWidth && lineWidth > 0) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Adds the height of the last row, which the loop never closes.
        height += lineHeight;
        // resolveSize keeps the wanted size unless the spec is EXACTLY, or AT_MOST with a smaller
        // limit.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge for children, in this view's coordinates, inside the right padding.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onMeasure, with the row starting at the left padding instead of
            // zero.
            if (left + childWidth > maxRight && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // Places the view inside its margins, while left advances by the full margin box.
            child.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
