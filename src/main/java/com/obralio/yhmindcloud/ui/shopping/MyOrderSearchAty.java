/*
 * Shows the orders that match a search name passed in through the intent, with pull-to-refresh and
 * per-order action buttons. Loading goes through setMyHttp, which sends Shop.myOrder with request
 * code 0. onSuccess routes each reply by its code: 0 refills the list, 14 shows the remind
 * message, and 11, 12 and 13 send the list request again. Cancel, delete and pickup first store
 * the order id in changeId and the action in mtype, then open a confirmation popup whose confirm
 * button reads those two fields to choose the Shop call. Tapping a row opens the order details,
 * and the other buttons open the evaluation, repurchase or logistics screens.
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
import com.obralio.yhmindcloud.base.BaseAty;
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

public class MyOrderSearchAty extends BaseAty implements PtrHandler {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;

    /**
     * mname is the search term from the "name" extra and goes out with every list request. ltype
     * comes from the "type" extra, is handed to the adapter and decides whether setMyHttp sends
     * anything. Both stay empty only when the intent has no extras; a bundle without the key gives
     * null.
     */
    String mname = "", ltype = "";
    CommonPopupWindow popupWindow;
    MyOrderAdapter adapter;
    /**
     * The one backing list handed to the adapter; case 0 of onSuccess clears and refills it in
     * place.
     */
    List<MyOrderInfo> list;
    /**
     * mtype ("1" cancel, "2" delete, "3" pickup) and changeId are set by a button tap just before
     * the popup opens and are read when confirm is tapped, so the popup acts on the last order
     * whose button was pressed.
     */
    String mtype = "", changeId = "";

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_layout;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mname = getIntent().getExtras().getString("name");
            ltype = getIntent().getExtras().getString("type");
        }
        tvTitle.setText("搜索结果");
        // After setup the activity becomes the pull handler, so each pull calls checkCanDoRefresh
        // and then onRefreshBegin.
        PtrInitHelper.initPtr(MyOrderSearchAty.this, ptrFrame);
        ptrFrame.setPtrHandler(MyOrderSearchAty.this);
        list = new ArrayList<>();
        adapter = new MyOrderAdapter(R.layout.my_order_list_item, list);
        // The adapter receives ltype through setMchange.
        adapter.setMchange(ltype);
        recyclerview.setLayoutManager(new LinearLayoutManager(MyOrderSearchAty.this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(MyOrderSearchAty.this).size
                (getResources().getDimensionPixelSize(R.dimen.y10)).color(getResources().getColor(R
                .color.bg_color)).build());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes adapter.getData(), which holds the same contents as list.
                bundle.putString("id", adapter.getData().get(position).getId());
                startActivity(MyOrderDetailsAty.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter madapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_remind:
                        // 催单
                        showLoadingDialog("");
                        // Uses request code 14, so the reply shows the server message in
                        // onSuccess; the loading dialog is shown before the call.
                        new Shop().remind(adapter.getData().get(position).getId(), MyOrderSearchAty.this, 14);
                        break;
                    case R.id.tv_cancel:
                        // 取消
                        changeId = adapter.getData().get(position).getId();
                        // For example, tapping cancel on an order stores its id and mtype "1", and
                        // the popup then asks to confirm cancelling.
                        mtype = "1";
                        showPopupWindow1();
                        break;
                    case R.id.tv_get_goods:
                        // 取货
                        changeId = adapter.getData().get(position).getId();
                        mtype = "3";
                        showPopupWindow1();
                        break;
                    case R.id.tv_to_evaluate:
                        // 去评价
                        Intent intent3 = new Intent(MyOrderSearchAty.this, MyOrderEvaluateAty.class);
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("type", "0");
                        // The order object goes to the evaluation screen whole, cast to
                        // Serializable; type "0" here and "1" for viewing an evaluation are the
                        // only difference between the two buttons.
                        bundle3.putSerializable("info", (Serializable) adapter.getData().get(position));
                        intent3.putExtras(bundle3);
                        startActivity(intent3);
                        break;
                    case R.id.tv_del:
                        // 删除
                        changeId = adapter.getData().get(position).getId();
                        mtype = "2";
                        showPopupWindow1();
                        break;
                    case R.id.tv_two_buy:
                        // 再次购买
                        Bundle bundle2 = new Bundle();
                        // Repurchase opens the goods page using good_id, not the order id.
                        bundle2.putString("id", adapter.getData().get(position).getGood_id());
                        startActivity(ShoppingGoodsDetailsAty.class, bundle2);
                        break;
                    case R.id.tv_evaluate:
                        // 查看评价
                        Intent intent4 = new Intent(MyOrderSearchAty.this, MyOrderEvaluateAty.class);
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("type", "1");
                        bundle4.putSerializable("info", (Serializable) adapter.getData().get(position));
                        intent4.putExtras(bundle4);
                        startActivity(intent4);
                        break;
                    case R.id.tv_logistics:
                        // When courier_add is empty, the logistics tap does nothing.
                        if (!Toolkit.isEmpty(adapter.getData().get(position).getCourier_add())) {
                            // 物流
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("name", adapter.getData().get(position).getGoods_name());
                            bundle1.putString("img", adapter.getData().get(position).getGoods_imgs());
                            bundle1.putString("number", adapter.getData().get(position).getCourier_add());
                            startActivity(CheckLogisticsAty.class, bundle1);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        // The first load shows the loading state and then goes through setMyHttp, the same path
        // pull-to-refresh uses.
        showLoadingContent();
        // 所有订单
        setMyHttp();
    }

    @Override
    protected void onRestart() {
        // Reloads every time the activity restarts, for example after returning from a screen it
        // started.
        super.onRestart();
        showLoadingContent();
        // 所有订单
        setMyHttp();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Allows a pull only when the recyclerview cannot scroll further up, meaning its list is
        // at the top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // 所有订单
        setMyHttp();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The list is cleared before it is refilled, so replies replace the rows instead
                // of adding to them. An empty result shows tvListNull, and refreshComplete ends
                // any pull that is running.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, MyOrderInfo.class));
                adapter.setNewData(list);
                tvListNull.setVisibility(Toolkit.listIsEmpty(list) ? View.VISIBLE : View.GONE);
                ptrFrame.refreshComplete();
                break;
            case 14:
                // 催单
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                break;
            case 11:
                // 取消
                // 所有订单
                new Shop().myOrder(UserManger.getId(), "", mname, this, 0);
                break;
            case 12:
                // 删除
                // 所有订单
                new Shop().myOrder(UserManger.getId(), "", mname, this, 0);
                break;
            case 13:
                // 取货
                // 所有订单
                new Shop().myOrder(UserManger.getId(), "", mname, this, 0);
                break;
        }
        // The base handler runs after the switch for every request code, including unknown ones.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Ends the pull animation on any failed request, whatever its code.
        ptrFrame.refreshComplete();
    }

    public void setMyHttp() {
        // A request goes out only when ltype is "1"; any other ltype sends nothing.
        if ("1".equals(ltype)) {
            // 所有订单
            new Shop().myOrder(UserManger.getId(), "", mname, this, 0);
        }
    }

    public void showPopupWindow1() {
        // Passes the current popupWindow in and keeps the window that comes back, so later calls
        // receive the stored instance.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_layout, 0.6f, (ViewGroup.LayoutParams.WRAP_CONTENT),
                ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Fills the views of popup_layout each time the popup is built; other layout ids are ignored.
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
                    // The message is chosen by mtype; a value other than "1", "2" or "3" leaves it
                    // blank.
                    tvpContent.setText("1".equals(mtype) ? "确认取消该订单？" : "2".equals(mtype) ? "确认删除该订单？" : "3".equals(mtype) ?
                            "确认该订单已取货？" : "");
                    tvpContent.setVisibility(View.VISIBLE);
                    // This popup is used only as a confirmation, so the text input is hidden and
                    // the message is shown.
                    etpContent.setVisibility(View.GONE);
                    tvpRight.setText("确认");
                    tvpLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                    tvpRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoadingDialog("");
                            // Only one of the three branches can run because mtype holds one
                            // value. Codes 11, 12 and 13 bring the reply back to the matching case
                            // in onSuccess.
                            if ("1".equals(mtype)) {
                                // 取消订单
                                new Shop().cancelOrder(changeId, MyOrderSearchAty.this, 11);
                            }
                            if ("2".equals(mtype)) {
                                // 删除订单
                                new Shop().delOrder(changeId, MyOrderSearchAty.this, 12);
                            }
                            if ("3".equals(mtype)) {
                                // 取货
                                new Shop().confirmGoods(changeId, MyOrderSearchAty.this, 13);
                            }
                            // The popup closes right after the request is sent; the loading dialog
                            // stays up while the request runs.
                            popupWindow.dismiss();
                        }
                    });
                    break;
            }
        }
    };
}
