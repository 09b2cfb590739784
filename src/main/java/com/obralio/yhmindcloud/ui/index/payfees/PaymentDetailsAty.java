/*
 * Shows a bill's details as a title plus a list of fee rows in a vertically stacked RecyclerView.
 * initData builds an empty list and an adapter and attaches them, and requestData then fills that
 * same list with four fixed rows through myData.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.PaymentDetailsAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.Simple;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:账单详情 界面
 */
public class PaymentDetailsAty extends BaseAty {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;


    /**
     * Shared with the adapter; myData refills this one instance in place.
     */
    List<Simple> list;
    PaymentDetailsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.payment_details_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("账单详情");
        list = new ArrayList<>();
        adapter = new PaymentDetailsAdapter(R.layout.payment_details_list_item, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // A zero size gives the dividers no thickness, so the rows sit flush against each other.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
    }

    @Override
    public void requestData() {
        myData();
    }

    /**
     * Depends on list and adapter from initData; if called before it, list.clear() throws
     * NullPointerException.
     */
    public void myData() {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        list.clear();
        list.add(new Simple("预存物业费12个月","66.66","预存缴费"));
        list.add(new Simple("预存余额抵扣","188.88",""));
        list.add(new Simple("住宅管理费","99.99","费用期间2018年10月"));
        list.add(new Simple("水电气费","155.55",""));
        adapter.setNewData(list);
    }
}
