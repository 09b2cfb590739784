/*
 * Binds one month of payment records per row. Each row has the month heading and a nested vertical
 * list of that month's bills, drawn by PaymentRecordsTwoAdapter with the
 * payment_records_two_list_item layout. The nested adapter and layout manager are created anew on
 * each bind. Clicks on a bill go to a listener with an empty body.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.PaymentRecordsInfo;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 收支记录
 */
public class PaymentRecordsAdapter extends BaseQuickAdapter<PaymentRecordsInfo.DataBean, BaseViewHolder> {
    public PaymentRecordsAdapter(@LayoutRes int layoutResId, @Nullable List<PaymentRecordsInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentRecordsInfo.DataBean item) {
        TextView tvMonth = helper.getView(R.id.tv_month);
        tvMonth.setText(item.getMonth());

        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        // getBills is passed straight to the nested adapter, so the nested list works on the month
        // bean's own list object.
        PaymentRecordsTwoAdapter xadapter = new PaymentRecordsTwoAdapter(R.layout.payment_records_two_list_item, item.getBills());
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // A divider of size zero leaves no visible gap between bill rows.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).size(0).build());
        recyclerview.setAdapter(xadapter);
        // The body is empty, so tapping a bill row has no effect.
        xadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }
}
