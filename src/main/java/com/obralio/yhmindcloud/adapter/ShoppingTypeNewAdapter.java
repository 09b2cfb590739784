/*
 * Draws category tabs in which the selected tab's name is selected, larger and underlined by
 * tv_line. mchange holds the selected category id. While mchange is empty, entries whose own id is
 * empty are treated as selected. Selection is evaluated only when rows are bound.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShopTypeInfo;

import java.util.List;

public class ShoppingTypeNewAdapter extends BaseQuickAdapter<ShopTypeInfo,BaseViewHolder> {

    /**
     * Selected category id; it is empty by default.
     */
    String mchange = "";

    public ShoppingTypeNewAdapter(@LayoutRes int layoutResId, @Nullable List<ShopTypeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTypeInfo item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_line = helper.getView(R.id.tv_line);
        tv_name.setText(item.getCname());
        tv_line.setText(item.getCname());

        // For example, with mchange "" an item with id "" gets 16sp text, the selected state and a
        // visible line. With mchange "5", only the item with id "5" does, and the others get 14sp
        // text and no line.
        if (Toolkit.isEmpty(mchange)){
            tv_name.setSelected(Toolkit.isEmpty(item.getId()));
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, !Toolkit.isEmpty(item.getId()) ? 14 : 16);
            tv_line.setVisibility(Toolkit.isEmpty(item.getId()) ? View.VISIBLE : View.GONE);

        }else {
            tv_name.setSelected(mchange.equals(item.getId()));
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, !mchange.equals(item.getId()) ? 14 : 16);
            tv_line.setVisibility(mchange.equals(item.getId()) ? View.VISIBLE : View.GONE);

        }
    }

    public String getMchange() {
        return mchange;
    }

    public void setMchange(String mchange) {
        this.mchange = mchange;
    }
}
