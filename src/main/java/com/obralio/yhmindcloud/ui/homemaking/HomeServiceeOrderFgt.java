/*
 * Shows a pull-to-refresh list of home-service orders for the id passed to newInstance. One
 * ArrayList is filled by onSuccess and shown by the adapter. Requests go through Services with a
 * request code that comes back as what in onSuccess: 0 loads the orders, and 11 means a delete
 * finished, which triggers a reload with 0. Tapping a row opens its details. The row's buttons
 * open the cancel, process or evaluate screens, or store the row's id in changeId and show a
 * delete confirmation popup whose confirm button sends the delete.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.HomeServiceeOrderAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.HomeServiceeOrderInfo;
import com.obralio.yhmindcloud.http.Services;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeServiceeOrderFgt extends BaseFgt implements PtrHandler {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    /**
     * Read from the arguments in initData and sent with every order_index request; an empty string
     * until then.
     */
    String mid = "";
    HomeServiceeOrderAdapter adapter;
    List<HomeServiceeOrderInfo.DataBean> list;
    HomeServiceeOrderInfo info;
    CommonPopupWindow popupWindow;
    /**
     * Set by the delete button before the popup opens and read only when the confirm button is
     * tapped, so it always names the row picked last.
     */
    String changeId = "";

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_list;
    }

    /**
     * initData reads the id back from the "id" argument key, so the fragment expects to be created
     * here.
     */
    public static HomeServiceeOrderFgt newInstance(String id) {
        HomeServiceeOrderFgt fgt = new HomeServiceeOrderFgt();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fgt.setArguments(bundle);
        return fgt;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        mid = getArguments().getString("id");
        PtrInitHelper.initPtr(getActivity(), ptrFrame);
        // With this fragment as handler, a pull calls checkCanDoRefresh and then onRefreshBegin.
        ptrFrame.setPtrHandler(this);
        list = new ArrayList<>();
        // The adapter is built on the same list that onSuccess clears and refills.
        adapter = new HomeServiceeOrderAdapter(R.layout.home_servicee_order_list_item, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are separated by dividers as thick as dimension y10, drawn in the background
        // colour.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(getContext().getResources().getDimensionPixelSize(R.dimen.y10))
                .color(getContext().getResources().getColor(R.color.bg_color)).build());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, and the row's id is handed to the
                // details screen under "id".
                bundle.putString("id", HomeServiceeOrderFgt.this.adapter.getData().get(position).getId());
                startActivity(HomeServiceeOrderDetailsAty.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_cancel://取消订单
                        Intent intent = new Intent(getContext(), HomeServiceeOrderCancelAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "0");
                        // The row is passed as a whole, so DataBean must implement Serializable or
                        // this cast throws ClassCastException.
                        bundle.putSerializable("info", (Serializable) HomeServiceeOrderFgt.this.adapter.getData().get(position));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case R.id.tv_process://流程
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("id", HomeServiceeOrderFgt.this.adapter.getData().get(position).getId());
                        startActivity(HomeServiceeOrderProcessAty.class, bundle2);
                        break;
                    case R.id.tv_to_evaluate://去评价
                        Intent intent2 = new Intent(getContext(), HomeServiceeOrderEvaluateAty.class);
                        Bundle bundle3 = new Bundle();
                        // The two evaluate branches differ only in this type string: "0" for the
                        // to-evaluate button and "1" for the evaluate button.
                        bundle3.putString("type", "0");
                        bundle3.putSerializable("info", (Serializable) HomeServiceeOrderFgt.this.adapter.getData().get(position));
                        intent2.putExtras(bundle3);
                        startActivity(intent2);
                        break;
                    case R.id.tv_evaluate://评价
                        Intent intent3 = new Intent(getContext(), HomeServiceeOrderEvaluateAty.class);
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("type", "1");
                        bundle4.putSerializable("info", (Serializable) HomeServiceeOrderFgt.this.adapter.getData().get(position));
                        intent3.putExtras(bundle4);
                        startActivity(intent3);
                        break;
                    case R.id.tv_del://删除订单
                        // The id is saved before the popup appears because the confirm listener
                        // reads changeId later, when it is clicked.
                        changeId = HomeServiceeOrderFgt.this.adapter.getData().get(position).getId();
                        showPopupWindow1();
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // Request code 0 routes the response to the list-filling case in onSuccess.
        new Services().order_index(mid, this, 0);
    }

    @Override
    public void onUserVisible() {
        showLoadingContentDialog();
        // Repeats requestData's load, with its loading dialog, so the list is fetched again when
        // the fragment becomes visible to the user.
        new Services().order_index(mid, this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the RecyclerView cannot scroll further up, meaning it
        // is showing its first row.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // No loading dialog here because the refresh header shows progress. It is stopped by
        // refreshComplete in onSuccess case 0 or in onError.
        new Services().order_index(mid, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing first makes each load replace the rows instead of appending to them; if
                // the response has no data the list stays empty.
                list.clear();
                info = AppJsonUtil.getObject(result, HomeServiceeOrderInfo.class);
                if (!Toolkit.listIsEmpty(info.getData())) {
                    list.addAll(info.getData());
                }
                adapter.setNewData(list);
                // Zero orders make the empty-list text VISIBLE; three orders hide it with GONE.
                tvListNull.setVisibility(Toolkit.listIsEmpty(list) ? View.VISIBLE : View.GONE);
                // Stops the pull-to-refresh header, whichever call (requestData, onUserVisible or
                // a pull) started the load.
                ptrFrame.refreshComplete();
                break;
            case 11://删除
                // The delete succeeded, so the list is loaded again with code 0 and the deleted
                // order drops out.
                new Services().order_index(mid, this, 0);
                break;
        }
        // The base class handles the response only after the list has been updated.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Failed loads also stop the refresh header, so a failed pull does not leave it spinning.
        ptrFrame.refreshComplete();
    }

    public void showPopupWindow1() {
        // The existing popupWindow is passed in and the returned window is stored back, so later
        // calls reuse the same field.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_layout, 0.6f, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Fills popup_layout as a delete confirmation. Any other layout id is ignored.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {

        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_layout:
                    TextView tvpTitle = (TextView) view.findViewById(R.id.tv_title);
                    TextView tvpContent = (TextView) view.findViewById(R.id.tv_content);
                    EditText etpContent = (EditText) view.findViewById(R.id.et_content);
                    TextView tvpLeft = (TextView) view.findViewById(R.id.tv_left);

                    TextView tvpRight = (TextView) view.findViewById(R.id.tv_right);
                    tvpTitle.setText("提示");
                    tvpContent.setText("确认删除该订单？");
                    tvpContent.setVisibility(View.VISIBLE);
                    // The shared popup layout holds both a message and an input field. Here only
                    // the message is shown.
                    etpContent.setVisibility(View.GONE);
                    tvpRight.setText("确认");
                    tvpLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling only closes the popup. changeId keeps its value until the
                            // next delete button sets it again.
                            popupWindow.dismiss();
                        }
                    });
                    tvpRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The popup closes right after the request is sent. The reload happens
                            // when onSuccess receives code 11.
                            showLoadingDialog("");
                            new Services().delete_order(changeId, HomeServiceeOrderFgt.this, 11);
                            popupWindow.dismiss();
                        }
                    });
                    break;
            }
        }
    };
}
