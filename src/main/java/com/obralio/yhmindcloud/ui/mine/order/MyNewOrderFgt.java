/*
 * Lists orders for one id given in the arguments, loaded a page at a time through
 * Mall.getorderlist, with pull-to-refresh. initData must run first because it reads the id and
 * creates the list, adapter and views that requestData, refresh and load-more use. A first-page
 * request carries tag 0, from requestData or a pull-down, and each next-page request from the
 * load-more listener carries tag 1. onSuccess uses the tag to either replace or extend the rows.
 * The page field, shared by these paths, is the last page loaded and is reset to 1 when page one
 * returns.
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

public class MyNewOrderFgt extends BaseFgt implements PtrHandler {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;

    MyNewOrderAdapter adapter;
    List<MyNewOrderInfo> list;
    /**
     * Last page loaded; load-more requests page + 1 and increments this only when the response has
     * items.
     */
    int page = 1;
    /**
     * Id taken from the arguments in initData and passed with each request.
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
     * Puts the id under key "id" for initData to read back; initData relies on the arguments being
     * set, so build the fragment here.
     */
    public static MyNewOrderFgt newInstance(String id) {
        MyNewOrderFgt fgt = new MyNewOrderFgt();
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
        // Rows use my_new_order_list_item; MyNewOrderApplicationRecordFgt uses the same adapter
        // class with another row layout.
        adapter = new MyNewOrderAdapter(R.layout.my_new_order_list_item, list);
        // Empty view shown when there are no rows: the shared empty layout with an orange image on
        // top and no text.
        View mview = View.inflate(getActivity(), R.layout.list_null_layout, null);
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
        // Triggered at the end of the list; asks for page + 1 with tag 1. Example: after page 2 it
        // sends "3", and page becomes 3 only if rows come back.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                showLoadingDialog("");
                new Mall().getorderlist(UserManger.getId(), mid, (page + 1) + "", MyNewOrderFgt.this, 1);
            }
        }, recyclerview);
        // Disables load-more when the first rows do not fill the screen, so a short list does not
        // fetch another page on its own.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        new Mall().getorderlist(UserManger.getId(), mid, "1", this, 0);
    }

    @Override
    public void onUserVisible() {

    }




    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A refresh may begin only when the recycler view is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Fetches page one again with tag 0, without requestData's loading dialog.
        new Mall().getorderlist(UserManger.getId(), mid, "1", this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            // Tag 0, page one: replaces all rows, resets page to 1, stops the refresh animation
            // and re-enables load-more after a previous loadMoreEnd.
            case 0:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, "data", MyNewOrderInfo.class));
                adapter.setNewData(list);
                page = 1;
                ptrFrame.refreshComplete();
                adapter.setEnableLoadMore(true);
                break;
            // Tag 1, a later page: rows are appended and page advances, and an empty result marks
            // loading as finished.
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
        // Closes the refresh header after a failed request, whichever tag it carried.
        ptrFrame.refreshComplete();
    }
}
