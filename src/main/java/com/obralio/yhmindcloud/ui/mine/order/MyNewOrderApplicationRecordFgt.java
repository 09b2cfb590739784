/*
 * Shows a paged list with pull-to-refresh for one id passed in the arguments, with data fetched
 * through Mall.appendrecord. initData has to run before requestData, a refresh or a load-more,
 * because it reads the id and builds the list, adapter and views those paths use. Page one is
 * requested with tag 0, from requestData or a pull-down, and later pages use tag 1 from the
 * adapter's load-more listener. onSuccess tells the two responses apart by that tag. The shared
 * page field holds the last page loaded and goes back to 1 whenever page one arrives.
 */
package com.obralio.yhmindcloud.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.MyNewOrderAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.MyNewOrderInfo;
import com.obralio.yhmindcloud.http.Mall;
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

public class MyNewOrderApplicationRecordFgt extends BaseFgt implements PtrHandler {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;

    MyNewOrderAdapter adapter;
    List<MyNewOrderInfo> list;
    /**
     * Last page that loaded; load-more asks for page + 1 and only advances this when that page
     * comes back with rows.
     */
    int page = 1;
    /**
     * Id read from the arguments in initData and sent with every request.
     */
    String mid = "";


    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_list;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Stores the id under key "id", where initData reads it back; initData expects arguments, so
     * create the fragment through this method.
     */
    public static MyNewOrderApplicationRecordFgt newInstance(String id) {
        MyNewOrderApplicationRecordFgt fgt = new MyNewOrderApplicationRecordFgt();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fgt.setArguments(bundle);
        return fgt;
    }

    @Override
    public void initData() {
        mid = getArguments().getString("id");
        PtrInitHelper.initPtr(getActivity(), ptrFrame);
        ptrFrame.setPtrHandler(this);
        list = new ArrayList<>();
        // Rows use my_new_order_list_two_item; MyNewOrderFgt uses the same adapter class with a
        // different row layout.
        adapter = new MyNewOrderAdapter(R.layout.my_new_order_list_two_item, list);
        // Empty view the adapter shows when there are no rows: the shared empty layout with an
        // orange image above and its text cleared.
        View mview = View.inflate(getContext(), R.layout.list_null_layout, null);
        TextView tvNull = (TextView) mview.findViewById(R.id.tv_list_null);
        tvNull.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.imgv_null_orange), null, null);
        tvNull.setText("");
        adapter.setEmptyView(mview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(getContext().getResources().getDimensionPixelSize(R.dimen.y10))
                .color(getContext().getResources().getColor(R.color.bg_color)).
                        build());
        recyclerview.setAdapter(adapter);
        // Called when the list scrolls to its end; requests the page after the last loaded one
        // with tag 1. Example: with page 1 it sends "2", and page becomes 2 only if that response
        // holds data.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                showLoadingDialog("");
                new Mall().appendrecord(UserManger.getId(), mid, (page + 1) + "", MyNewOrderApplicationRecordFgt.this, 1);
            }
        }, recyclerview);
        // Switches load-more off when the first rows do not fill the screen, so a short list does
        // not request a second page by itself.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        new Mall().appendrecord(UserManger.getId(), mid, "1", this, 0);
    }

    @Override
    public void onUserVisible() {

    }




    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull-down refresh may start only when the recycler view is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Reloads page one with tag 0, without the loading dialog that requestData shows.
        new Mall().appendrecord(UserManger.getId(), mid, "1", this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            // Tag 0, page one: replaces every row, resets page to 1, ends any refresh animation
            // and turns load-more back on after an earlier loadMoreEnd.
            case 0:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, "data", MyNewOrderInfo.class));
                adapter.setNewData(list);
                page = 1;
                ptrFrame.refreshComplete();
                adapter.setEnableLoadMore(true);
                break;
            // Tag 1, a later page: a non-empty result is appended and advances page, and an empty
            // one marks the list as fully loaded.
            case 1:
                List<MyNewOrderInfo> data = AppJsonUtil.getArrayList(result, "data", MyNewOrderInfo.class);
                if (data.size() > 0) {
                    page++;
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Ends the refresh animation after any failed request so the pulled-down header closes.
        ptrFrame.refreshComplete();
    }
}
