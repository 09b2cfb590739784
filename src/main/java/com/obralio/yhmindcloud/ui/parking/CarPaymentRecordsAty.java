/*
 * Shows the parking payment records for the id from UserManger as a list with pull-to-refresh and
 * load-more. requestData and onRefreshBegin fetch page 1 with request code 0, and the load-more
 * listener fetches page + 1 with code 1. onSuccess switches on that code: code 0 replaces the list
 * and code 1 appends to it. The page field moves only when a code-1 reply returns rows, so an
 * empty or failed load-more leaves the next request on the same page. Tapping a row opens
 * CarPaymentRecordsDetailsAty with that record under the "info" key.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.CarPaymentRecordsAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.CarPaymentRecordsInfo;
import com.obralio.yhmindcloud.http.Parking;
import com.obralio.yhmindcloud.utils.UserManger;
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
 * 缴费记录
 */

public class CarPaymentRecordsAty extends BaseAty implements PtrHandler {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Backing list given to the adapter; a code-0 reply clears and refills it.
     */
    List<CarPaymentRecordsInfo> list;
    CarPaymentRecordsAdapter adapter;
    /**
     * Last page loaded. Each code-0 reply resets it to 1, and each non-empty load-more adds one.
     * For example, after two non-empty load-mores it is 3, so the next request asks for page 4.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_layout;
    }

    @Override
    public void initData() {
        // The PtrHandler is set here so that a pull calls checkCanDoRefresh and onRefreshBegin on
        // this activity.
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        tvTitle.setText("缴费记录");
        list = new ArrayList<>();
        adapter = new CarPaymentRecordsAdapter(R.layout.car_payment_records_list_item, list);
        // The adapter shows this view whenever it has no rows, both before the first reply and
        // after a reply whose "data" is empty.
        View mview = View.inflate(this, R.layout.list_null_layout, null);
        TextView tvNull = (TextView) mview.findViewById(R.id.tv_list_null);
        tvNull.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.imgv_list_car_null), null, null);
        tvNull.setText("暂无相关信息");
        adapter.setEmptyView(mview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .size(2)
                        .color(getResources().getColor(R.color.line_color))
                        .build());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped record under the "info" key that CarPaymentRecordsDetailsAty
                // reads.
                bundle.putSerializable("info", adapter.getData().get(position));
                startActivity(CarPaymentRecordsDetailsAty.class, bundle);
            }
        });
        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                showLoadingDialog("");
                // Requests the page after the current one without changing page. page advances
                // only in onSuccess once rows arrive, so a repeated trigger asks for the same page
                // again.
                new Parking().orderrecord(UserManger.getId(), (page + 1) + "", CarPaymentRecordsAty.this, 1);
            }
        }, recyclerview);
        //不满一页时不触发加载更多
        adapter.disableLoadMoreIfNotFullPage();
    }


    @Override
    public void requestData() {
        showLoadingContent();
        // Code 0 sends the reply to the replace branch of onSuccess, the same path as a
        // pull-to-refresh.
        new Parking().orderrecord(UserManger.getId(), "1", this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Allows a pull only when the list cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Parking().orderrecord(UserManger.getId(), "1", this, 0);
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, "data", CarPaymentRecordsInfo.class));
                adapter.setNewData(list);
                // Turns load-more back on, since loadMoreEnd may have stopped it after an earlier
                // empty page.
                adapter.setEnableLoadMore(true);
                // Ends the pull-to-refresh animation started by onRefreshBegin.
                ptrFrame.refreshComplete();
                page = 1;
                break;
            case 1:
                List<CarPaymentRecordsInfo> data = new ArrayList<>();
                data = AppJsonUtil.getArrayList(result, "data", CarPaymentRecordsInfo.class);
                // An empty page is treated as the end. page stays put, and load-more stops until
                // the next code-0 reply turns it back on.
                if (data.size() > 0) {
                    page++;
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                } else {
                    //上啦加载更多结束
                    adapter.loadMoreEnd();
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Stops the pull-to-refresh animation after any failed request, whatever its code.
        ptrFrame.refreshComplete();
    }

}
