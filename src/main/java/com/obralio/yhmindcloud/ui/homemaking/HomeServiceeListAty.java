/*
 * Lists one shop's services, using the shop id from the "id" extra. requestData and a
 * pull-to-refresh both call shops_services with request code 0. onSuccess replaces the whole list,
 * ends the refresh and shows the empty label when no items came back. The adapter is built around
 * the same list object that onSuccess refills, and tapping a row opens HomeServiceeDetailsAty with
 * that row's item id.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.HomeServiceeAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HomeServiceeInfo;
import com.obralio.yhmindcloud.http.Services;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeServiceeListAty extends BaseAty implements PtrHandler {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Stays "" without extras; becomes null if extras exist but lack "id".
     */
    String mid = "";

    List<HomeServiceeInfo> list;
    HomeServiceeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_layout;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("所有服务");

        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        // The adapter receives this same list instance, so onSuccess refills it in place instead
        // of creating a new one.
        list = new ArrayList<>();
        adapter = new HomeServiceeAdapter(R.layout.home_services_list_item, list);
        adapter.setChange("0");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The divider has size 0, so rows get no visible gap despite the colour being set.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().
                getColor(R.color.bg_color)).size(0).
                build());
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data, which is the list last loaded
                // in onSuccess.
                bundle.putString("id", adapter.getData().get(position).getId());
                startActivity(HomeServiceeDetailsAty.class, bundle);
            }
        });

    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Services().shops_services(mid, this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Uses the same code 0, so a refresh replaces the list exactly as the first load does.
        new Services().shops_services(mid, this, 0);
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing before adding makes every response a full replacement; without it each
                // refresh would append duplicates.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, HomeServiceeInfo.class));
                adapter.setNewData(list);
                ptrFrame.refreshComplete();
                // The empty label appears only when the response parsed to zero items, for example
                // an empty JSON array.
                tvListNull.setVisibility(Toolkit.listIsEmpty(list) ? View.VISIBLE : View.GONE);

                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Ends the pull indicator after a failed request, leaving the previously shown items
        // untouched.
        ptrFrame.refreshComplete();
    }

}
