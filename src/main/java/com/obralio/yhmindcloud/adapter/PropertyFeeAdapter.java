/*
 * Shows one row per billing month with its total, and nests a second list inside each row for that
 * month's individual bills, drawn by PropertyFeeTwoAdapter. Whether the nested list is shown and
 * the state of the toggle icon both come from flags on the item, so expanding or collapsing a
 * month means changing those flags and rebinding the row.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.PropertyFeeInfo;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class PropertyFeeAdapter extends BaseQuickAdapter<PropertyFeeInfo.BillsBeanX, BaseViewHolder> {

    public PropertyFeeAdapter(@LayoutRes int layoutResId, @Nullable List<PropertyFeeInfo.BillsBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyFeeInfo.BillsBeanX item) {
        helper.setText(R.id.tv_time, item.getMonth());
        helper.setText(R.id.tv_total, item.getTotal());
        ImageView imgChange = helper.getView(R.id.img_change);
        // The icon reflects the item's mchange flag through its selected state.
        imgChange.setSelected(item.isMchange());
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        recyclerView.setVisibility(item.isMunfold() ? View.VISIBLE : View.GONE);
        // A fresh child adapter is built on every bind, so the nested list matches the current
        // item's bills even when the row view is recycled.
        PropertyFeeTwoAdapter adapter = new PropertyFeeTwoAdapter(R.layout.property_fee_two_list_item, item.getBills());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).size(0).build());
        recyclerView.setAdapter(adapter);
        // Taps on these two views go to the adapter's item-child click listener with the row
        // position, not to the whole-row click listener.
        helper.addOnClickListener(R.id.ll_change).addOnClickListener(R.id.ll_more);
    }
}
