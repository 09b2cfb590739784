/*
 * Lists after-sale orders for the id passed through newInstance, using the current user's id from
 * UserManger, with pull-to-refresh and an empty-list message. Every load uses request code 0, and
 * its response replaces the whole list. Tapping a row opens the order details. Tapping its delete
 * child stores that order's id and mtype, then shows a confirmation popup whose confirm button
 * sends a delete with code 1. A successful delete starts a fresh code-0 load, and any error ends
 * the refresh header.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的订单-售后
 */
public class ShoppingAfterSaleFgt extends BaseFgt implements PtrHandler {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;

    /**
     * Read from the fragment arguments and sent with every load.
     */
    String mid="";
    MyOrderAdapter adapter;
    List<MyOrderInfo> list;
    /**
     * Set by the delete tap and read later by the popup, so the popup acts on the last row tapped.
     */
    String mtype="";
    String changeId="";
    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_list;
    }

    /**
     * Use this factory. initData reads the "id" argument, and a fragment created without arguments
     * would throw there.
     */
    public static ShoppingAfterSaleFgt newInstance(String id) {
        ShoppingAfterSaleFgt fgt=new ShoppingAfterSaleFgt();
        Bundle bundle=new Bundle();
        bundle.putString("id",id);
        fgt.setArguments(bundle);
        return fgt;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        mid=getArguments().getString("id");
        PtrInitHelper.initPtr(getActivity(), ptrFrame);
        ptrFrame.setPtrHandler(this);

        list=new ArrayList<>();
        adapter=new MyOrderAdapter(R.layout.my_order_list_item,list);
        // Marks the adapter as the after-sale variant of the shared order adapter.
        adapter.setMchange("2");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).size(getContext().getResources().getDimensionPixelSize(R.dimen.y10)).color(getContext().getResources().getColor(R.color.bg_color)).build());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",adapter.getData().get(position).getId());
                startActivity(MyOrderDetailsAty.class,bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter madapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_del:
                        // Stores the order id before showing the popup, since the confirm handler
                        // reads it later.
                        changeId=adapter.getData().get(position).getId();
                        mtype="1";
                        showPopupWindow1();
                        break;
                }
            }
        });
    }
    @Override
    public void requestData() {
        showLoadingContentDialog();
        new Shop().sales(UserManger.getId(),mid,"",this,0);
    }



    @Override
    public void onUserVisible() {
        // Reloads with a loading dialog each time the fragment becomes visible again.
        showLoadingContentDialog();
        new Shop().sales(UserManger.getId(),mid,"",this,0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh starts only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // No loading dialog here, since the pull-to-refresh header already shows progress.
        new Shop().sales(UserManger.getId(),mid,"",this,0);
    }

    @Override
    public void onSuccess(String t, Call call, Response response, int what) {
        switch (what){
            case 0:
                // Clears before adding, so repeated loads replace the rows instead of appending
                // them.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(t,MyOrderInfo.class));
                adapter.setNewData(list);
                tvListNull.setVisibility((Toolkit.listIsEmpty(list))?View.VISIBLE:View.GONE);
                // Called after every list load, not only after pull-to-refresh, so the header
                // never stays open.
                ptrFrame.refreshComplete();
                break;
            case 1:
                // A successful delete (code 1) reloads the list, so the deleted order disappears.
                new Shop().sales(UserManger.getId(),mid,"",this,0);
                break;
        }
        super.onSuccess(t, call, response, what);
    }

    @Override
    public void onError(String t, Call call, Response response, int what) {
        super.onError(t, call, response, what);
        // Ends the refresh after an error on any request code.
        ptrFrame.refreshComplete();
    }
    CommonPopupWindow popupWindow;
    public void showPopupWindow1() {
        // The previous window is passed in and the result kept, so the popup's buttons dismiss the
        // window that is actually shown.
        popupWindow= showPopupWindow(popupWindow,R.layout.popup_layout,0.6f,ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT,viewInterface);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER,0,0);
    }
    CommonPopupWindow.ViewInterface viewInterface=new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId){
                case R.layout.popup_layout:
                    TextView tvpTitle=view.findViewById(R.id.tv_title);
                    TextView tvpContent=view.findViewById(R.id.tv_content);
                    EditText etpContent=view.findViewById(R.id.et_content);
                    TextView tvpLeft=view.findViewById(R.id.tv_left);
                    TextView tvpRight=view.findViewById(R.id.tv_right);
                    tvpTitle.setText("提示");
                    // Only mtype "1" has a message. Any other value shows an empty prompt.
                    tvpContent.setText(("1".equals(mtype))?"确认删除该订单？":"");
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
                            showLoadingDialog("");
                            // Deletes only when mtype is "1". The popup is dismissed in either
                            // case.
                            if("1".equals(mtype)){
                                new Shop().delOrder(changeId,ShoppingAfterSaleFgt.this,1);
                            }
                            popupWindow.dismiss();
                        }
                    });
                    break;
            }
        }
    };
}
