/*
 * Lists the current user's orders of one category, given as the "id" argument, in a
 * pull-to-refresh RecyclerView and routes each row's buttons to actions. Every load calls
 * Shop.myOrder with request code 0, and its success replaces the list, toggles the empty label and
 * ends the refresh. The cancel, delete and confirm-receipt buttons record the order and action in
 * changeId and mtype, then open a confirmation popup that sends the matching request (codes 1–3).
 * Each of those successes reloads the list. The review buttons open MyOrderEvaluateAty in write
 * ("0") or view ("1") mode, while others open logistics or goods details or send a reminder (code
 * 4).
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.content.Intent;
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
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.MyOrderAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.MyOrderInfo;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.utils.UserManger;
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

public class MyOrderFgt extends BaseFgt implements PtrHandler {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;

    List<MyOrderInfo> list;
    MyOrderAdapter adapter;

    /**
     * The order category sent with every myOrder call, read from the "id" argument in initData.
     */
    String mid = "";
    /**
     * Shared between the row handler and the popup: "1" cancel, "2" delete, "3" confirm receipt.
     * Together with changeId it is overwritten on each such tap, so the popup always acts on the
     * last row tapped.
     */
    String mtype = "";
    String changeId = "";
    CommonPopupWindow popupWindow;
    /**
     * Fills the popup_layout view with the prompt for the pending action and wires its two
     * buttons; other layouts are left untouched.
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
                    // Example: mtype "2" shows the delete question, and any value other than "1",
                    // "2" or "3" leaves the text blank.
                    tvpContent.setText(mtype.equals("1") ? "确认取消该订单？" : (mtype.equals("2") ? "确认删除该订单？" : (mtype.equals("3") ? "确认该订单已取货？" : "")));
                    tvpContent.setVisibility(View.VISIBLE);
                    etpContent.setVisibility(View.GONE);
                    tvpRight.setText("确认");
                    tvpLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    tvpRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // mtype holds one value, so at most one request fires. The popup is
                            // dismissed after it is sent, and the reload happens in onSuccess.
                            showLoadingDialog("");
                            if (mtype.equals("1")) {
                                new Shop().cancelOrder(changeId, MyOrderFgt.this, 1);
                            }
                            if (mtype.equals("2")) {
                                new Shop().delOrder(changeId, MyOrderFgt.this, 2);
                            }
                            if (mtype.equals("3")) {
                                new Shop().confirmGoods(changeId, MyOrderFgt.this, 3);
                            }
                            popupWindow.dismiss();
                        }
                    });
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_list;
    }

    /**
     * initData reads the "id" argument, so the fragment should be built through this factory.
     */
    public static MyOrderFgt newInstance(String id) {
        MyOrderFgt fgt = new MyOrderFgt();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fgt.setArguments(bundle);
        return fgt;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        // Arguments are read here, before any request, because requestData and the refresh paths
        // all use mid.
        mid = getArguments().getString("id");
        PtrInitHelper.initPtr(getActivity(), ptrFrame);
        ptrFrame.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new MyOrderAdapter(R.layout.my_order_list_item, list);
        adapter.setMchange("1");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a divider of dimension y10 in bg_color between rows.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(getContext().getResources().getDimensionPixelSize(R.dimen.y10))
                .color(getContext().getResources().getColor(R.color.bg_color))
                .build());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle = new Bundle();
                // A row tap opens the order details screen with that order's id.
                bundle.putString("id", adapter.getData().get(position).getId());
                startActivity(MyOrderDetailsAty.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter madapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_del:
                        changeId = adapter.getData().get(position).getId();
                        mtype = "2";
                        showPopupWindow1();
                        break;
                    case R.id.tv_cancel:
                        changeId = adapter.getData().get(position).getId();
                        mtype = "1";
                        showPopupWindow1();
                        break;
                    case R.id.tv_to_evaluate:
                        Intent intent = new Intent(getContext(), MyOrderEvaluateAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "0");
                        // The whole order is passed as a Serializable, which MyOrderEvaluateAty
                        // reads back with getSerializable("info").
                        bundle.putSerializable("info", (Serializable) adapter.getData().get(position));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case R.id.tv_evaluate:
                        Intent intent2 = new Intent(getContext(), MyOrderEvaluateAty.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("type", "1");
                        bundle2.putSerializable("info", (Serializable) adapter.getData().get(position));
                        intent2.putExtras(bundle2);
                        startActivity(intent2);
                        break;
                    case R.id.tv_logistics:
                        // Logistics opens only when the order has a courier number; otherwise the
                        // tap does nothing.
                        if (!Toolkit.isEmpty(adapter.getData().get(position).getCourier_add())) {
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("name", adapter.getData().get(position).getGoods_name());
                            bundle3.putString("img", adapter.getData().get(position).getGoods_imgs());
                            bundle3.putString("number", adapter.getData().get(position).getCourier_add());
                            startActivity(CheckLogisticsAty.class, bundle3);
                        }
                        break;
                    case R.id.tv_two_buy:
                        Bundle bundle4 = new Bundle();
                        // Buy again passes the goods id, not the order id, to the goods details
                        // screen.
                        bundle4.putString("id", adapter.getData().get(position).getGood_id());
                        startActivity(ShoppingGoodsDetailsAty.class, bundle4);
                        break;
                    case R.id.tv_remind:
                        showLoadingDialog("");
                        // The reminder uses code 4, whose success only shows the server's message
                        // as a toast.
                        new Shop().remind(adapter.getData().get(position).getId(), MyOrderFgt.this, 4);
                        break;
                    case R.id.tv_get_goods:
                        changeId = adapter.getData().get(position).getId();
                        mtype = "3";
                        showPopupWindow1();
                        break;
                }
            }
        });
    }


    @Override
    public void requestData() {
        // Shows the loading dialog, then loads the list with code 0; case 0 in onSuccess fills it.
        showLoadingContentDialog();
        new Shop().myOrder(UserManger.getId(), mid, "", this, 0);

    }

    @Override
    public void onUserVisible() {
        showLoadingContentDialog();
        // Issues the same load as requestData, so reaching this hook refreshes the list again.
        new Shop().myOrder(UserManger.getId(), mid, "", this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the recycler view is already scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // No loading dialog here because the pull header shows progress; refreshComplete in case 0
        // or in onError ends it.
        new Shop().myOrder(UserManger.getId(), mid, "", this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The same list object is cleared and refilled, then handed to the adapter. An
                // empty result shows tvListNull.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, MyOrderInfo.class));
                adapter.setNewData(list);
                tvListNull.setVisibility(Toolkit.listIsEmpty(list) ? View.VISIBLE : View.GONE);
                // Ends the pull header's progress if a refresh started it.
                ptrFrame.refreshComplete();
                break;
            case 1:
                // After a cancel, delete or confirm succeeds, the list is reloaded through code 0
                // so the row shows its new state.
                new Shop().myOrder(UserManger.getId(), mid, "", this, 0);
                break;
            case 2:
                new Shop().myOrder(UserManger.getId(), mid, "", this, 0);
                break;
            case 3:
                new Shop().myOrder(UserManger.getId(), mid, "", this, 0);
                break;
            case 4:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Any failed request, whatever its code, also ends a running pull refresh, so the header
        // does not spin forever.
        ptrFrame.refreshComplete();
    }

    public void showPopupWindow1() {
        // The returned window is kept in popupWindow so that the popup's buttons can dismiss it,
        // and it is shown centred on the activity's decor view.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_layout, 0.6f, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
