/*
 * Lists the current user's fixed vehicles from Parking().fixedcarlist with pull-to-refresh and
 * opens CarFixedDetailsAty for a tapped car. The empty state is an inflated list_null_layout
 * handed to the adapter, with a car image and a "no information" text, instead of a separate
 * label. Loads use request code 0; onSuccess replaces the list from the reply's data array, and
 * onError only ends the refresh.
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
import com.obralio.yhmindcloud.adapter.CarListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.CarInfo;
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
 * 固定车辆
 */
public class CarFixedListAty extends BaseAty implements PtrHandler {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Passed to the adapter at creation and refilled in place on each load.
     */
    List<CarInfo> list;
    CarListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_layout;
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        tvTitle.setText("固定车辆");
        list = new ArrayList<>();
        adapter = new CarListAdapter(R.layout.car_list_item, list);
        // The empty view is built once here; the adapter shows it whenever its data is empty, so
        // onSuccess needs no visibility toggle.
        View mview = View.inflate(this, R.layout.list_null_layout, null);
        TextView tvNull = (TextView) mview.findViewById(R.id.tv_list_null);
        tvNull.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.imgv_list_car_null), null, null);
        tvNull.setText("暂无相关信息");
        adapter.setEmptyView(mview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(getResources().getDimensionPixelSize(R.dimen.y10))
                .color(getResources().getColor(R.color.bg_color)).build());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id comes from the adapter's current data and is passed under the key "id".
                bundle.putString("id", adapter.getData().get(position).getId());
                startActivity(CarFixedDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // requestData and onRefreshBegin send this same request, with the constant "1" and code 0.
        new Parking().fixedcarlist(UserManger.getId(), "1", this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Parking().fixedcarlist(UserManger.getId(), "1", this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                list.clear();
                // The cars are read from the reply's "data" key, and clear-then-add makes each
                // load a full replacement.
                list.addAll(AppJsonUtil.getArrayList(result, "data", CarInfo.class));
                adapter.setNewData(list);
                ptrFrame.refreshComplete();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // A failed load only ends the refresh animation; the previous cars remain.
        super.onError(result, call, response, what);
        ptrFrame.refreshComplete();
    }
}
