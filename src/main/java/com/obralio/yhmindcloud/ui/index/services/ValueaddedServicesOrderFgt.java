/*
 * Shows a pull-to-refresh list of value-added service orders, filtered by the id and type given to
 * newInstance, and lets the user open, pay for or cancel an order. initData reads the arguments
 * and builds the list. requestData, onUserVisible and a pull-down each call Increment.orderSelect
 * with request code 0, and onSuccess answers that code by replacing the whole list. Cancelling
 * goes through a confirmation popup that sends Increment.cancel with code 2. On success the server
 * message is shown and the list is fetched again. The row callbacks and the popup share the chosen
 * order id through changeId.
 */
package com.obralio.yhmindcloud.ui.index.services;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ValueaddedServicesOrderAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.ValueaddedServicesOrderInfo;
import com.obralio.yhmindcloud.http.Increment;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.ui.commonality.PayOrderAty;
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

public class ValueaddedServicesOrderFgt extends BaseFgt implements PtrHandler {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    /**
     * Backing data for adapter; each reload clears and refills this same list in place.
     */
    List<ValueaddedServicesOrderInfo> list;
    ValueaddedServicesOrderAdapter adapter;
    /**
     * Set back to 1 after every full reload in onSuccess.
     */
    int page = 1;
    /**
     * Copied from the "id" and "type" arguments in initData and sent with every orderSelect call.
     */
    String mid = "";
    String mtype = "";
    /**
     * Id of the order whose button was tapped last; the popup's confirm button reads it later to
     * know which order to cancel.
     */
    String changeId = "";
    CommonPopupWindow popupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_list;
    }

    /**
     * Puts id and type in the arguments Bundle so they survive when the fragment is re-created;
     * initData reads them back under the same keys.
     */
    public static ValueaddedServicesOrderFgt newInstance(String id, String type) {
        ValueaddedServicesOrderFgt fgt = new ValueaddedServicesOrderFgt();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        fgt.setArguments(bundle);
        return fgt;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        mid = getArguments().getString("id");
        mtype = getArguments().getString("type");
        // The frame must be set up and given this handler before a pull can reach onRefreshBegin.
        PtrInitHelper.initPtr(getActivity(), ptrFrame);
        ptrFrame.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new ValueaddedServicesOrderAdapter(R.layout.valueadded_services_order_list_item, list);
        // The adapter shows this view when the data list has no rows.
        adapter.setEmptyView(View.inflate(getActivity(), R.layout.list_null_layout, null));
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider height comes from the y10 dimension and its color from bg_color, which
        // leaves a gap between order rows.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(getContext().getResources().getDimensionPixelSize(R.dimen.y10))
                .color(getContext().getResources().getColor(R.color.bg_color))
                .build());
        recyclerview.setAdapter(adapter);

        // Tapping a row opens the detail screen and passes that order's id under "id".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.getData().get(position).getId());
                startActivity(ValueaddedServicesOrderDetailsAty.class, bundle);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter madapter, View view, int position) {
                // Set before the switch for every child click, so it already holds the right id
                // when the confirm button in the popup runs.
                changeId = adapter.getData().get(position).getId();
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        showPopupWindow();
                        break;
                    // Pay sends PayOrderAty type "1", the order number and the real payment
                    // amount, the last under the key "morey".
                    case R.id.tv_pay://去支付
                        Bundle bundle = new Bundle();
                        bundle.putString("type","1");
                        bundle.putString("order", adapter.getData().get(position).getOrder_number());
                        bundle.putString("morey",adapter.getData().get(position).getReal_payment());
                        startActivity(PayOrderAty.class,bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        // requestData and onUserVisible both show a loading dialog first; onRefreshBegin leaves it
        // out because the pull header already shows progress.
        showLoadingContentDialog();
        new Increment().orderSelect(UserManger.getId(), mtype,mid,this, 0);
    }

    @Override
    public void onUserVisible() {
        showLoadingContentDialog();
        new Increment().orderSelect(UserManger.getId(), mtype,mid,this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Increment().orderSelect(UserManger.getId(), mtype,mid,this, 0);
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, ValueaddedServicesOrderInfo.class));
                adapter.setNewData(list);
                page = 1;
                ptrFrame.refreshComplete();
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                new Increment().orderSelect(UserManger.getId(), mtype,mid,this, 0);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Closes the pull header after any failed request, so a refresh that errors does not stay
        // in its loading state.
        ptrFrame.refreshComplete();
    }



    /**
     * Fills the shared popup_layout as a cancel confirmation. It hides the text input, sets the
     * title and the question, and centers the text. The left button only dismisses the popup. The
     * right button dismisses it, shows a loading dialog and sends the cancel request for changeId.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_layout:
                    TextView tvpTitle = (TextView) view.findViewById(R.id.tv_title);
                    TextView tvpcontent = (TextView) view.findViewById(R.id.tv_content);
                    TextView tvplift = (TextView) view.findViewById(R.id.tv_left);
                    TextView tvpright = (TextView) view.findViewById(R.id.tv_right);
                    EditText etpcontent = (EditText) view.findViewById(R.id.et_content);
                    etpcontent.setVisibility(View.GONE);
                    tvpTitle.setText("取消订单");
                    tvpcontent.setText("是否确定取消该订单?");
                    tvpcontent.setGravity(Gravity.CENTER);
                    tvpcontent.setVisibility(View.VISIBLE);
                    tvplift.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                    tvpright.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                            showLoadingDialog("");
                            // The outer fragment is the callback, so the result reaches onSuccess
                            // as code 2.
                            new Increment().cancel(changeId,ValueaddedServicesOrderFgt.this, 2);
                        }
                    });
                    break;
            }
        }
    };

    public void showPopupWindow() {
        // Passes the current popupWindow, layout, 0.5f, wrap-content sizes and viewInterface to
        // the base helper, then keeps the returned window so the buttons' dismiss calls reach the
        // one being shown.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_layout, 0.5f, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }
}
