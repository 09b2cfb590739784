/*
 * Binds Simple items to rows for several layouts, and convert picks how to render from the layout
 * resource id given to the constructor. Only the popup_list_item and textview_change_blue layouts
 * read the change selection, which callers update with setChange before refreshing the list.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.Simple;

import java.util.List;

/**
 * 列表文本
 */
public class TextAdapter extends BaseQuickAdapter<Simple, BaseViewHolder> {
    /**
     * With "-1" as the starting selection, only an item whose id is "-1" matches until setChange
     * is called.
     */
    String change = "-1";
    public TextAdapter(@LayoutRes int layoutResId, @Nullable List<Simple> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Simple item) {
        // mLayoutResId is the layout passed to the constructor, so one adapter instance takes the
        // same branch for every row.
        switch (mLayoutResId) {
            case R.layout.text_html_item:
                // Html.fromHtml turns markup in the name into styled text instead of showing the
                // raw tags.
                helper.setText(R.id.tv_name, Html.fromHtml(item.getName()));
                break;
            case R.layout.text_list_listbox_item:
                helper.setText(R.id.tv_name, item.getName());
                break;
            case R.layout.text_list_item:
                helper.setText(R.id.tv_name, item.getName());
                break;
            case R.layout.popup_list_item:
                TextView tvName = helper.getView(R.id.tv_name);
                helper.setText(R.id.tv_name, item.getName());
                // An empty selection highlights the rows whose own id is also empty, rather than
                // comparing the two strings.
                if (Toolkit.isEmpty(change)) {
                    tvName.setSelected(Toolkit.isEmpty(item.getId()));
                }else {
                    tvName.setSelected(change.equals(item.getId()));
                }
                break;
            case R.layout.textview_change_blue:
                helper.setText(R.id.tv_name, item.getName());
                // In this layout the match is shown by the check image's visibility, not by the
                // text's selected state.
                helper.setVisible(R.id.img_change, change.equals(item.getId()));
                break;
            default:
                helper.setText(R.id.tv_name, item.getName());
                break;
        }
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
