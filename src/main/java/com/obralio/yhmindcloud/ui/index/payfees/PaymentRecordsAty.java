/*
 * Shows payment records for an id taken from the launching intent, with pull-to-refresh. initData
 * reads the id, sets up the refresh frame, and attaches an adapter over an empty list with an
 * empty-state view. requestData and onRefreshBegin both issue the same request, tagged 0.
 * onSuccess replaces the list contents from the parsed JSON and ends any refresh; onError also
 * ends it, so the frame does not stay in its refreshing state.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.PaymentRecordsAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.PaymentRecordsInfo;
import com.obralio.yhmindcloud.http.Fee;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * describe:缴费记录 界面
 */
public class PaymentRecordsAty extends BaseAty implements PtrHandler {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    PaymentRecordsAdapter adapter;
    List<PaymentRecordsInfo.DataBean> list;
    PaymentRecordsInfo info;
    /**
     * Defaults to an empty string when the intent has no extras; Bundle.getString yields null if
     * extras exist but hold no "id" key.
     */
    String mid = "";

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_layout;
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mid = extras.getString("id");
        }
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        tvTitle.setText("缴费记录");
        list = new ArrayList<>();
        adapter = new PaymentRecordsAdapter(R.layout.payment_records_list_item, list);
        adapter.setEmptyView(View.inflate(this, R.layout.list_null_layout, null));
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The 0 is the whichHttp value that onSuccess matches in case 0.
        new Fee().pay_history(mid, this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Allows a pull only when the RecyclerView cannot scroll further up, so a downward drag in
        // mid-list scrolls instead of refreshing.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Fee().pay_history(mid, this, 0);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int whichHttp) {
        switch (whichHttp) {
            case 0:
                // Clearing before adding makes each response replace the shown rows rather than
                // append to them.
                list.clear();
                info = AppJsonUtil.getObject(json, PaymentRecordsInfo.class);
                // When the returned data list is empty, the list stays cleared and the adapter is
                // given no rows.
                if (!Toolkit.listIsEmpty(info.getData())) {
                    list.addAll(info.getData());
                }
                adapter.setNewData(list);
                ptrFrame.refreshComplete();
                break;
        }
        super.onSuccess(json, call, response, whichHttp);
    }

    @Override
    public void onError(String json, Call call, Response response, int whichHttp) {
        super.onError(json, call, response, whichHttp);
        ptrFrame.refreshComplete();
    }
}
