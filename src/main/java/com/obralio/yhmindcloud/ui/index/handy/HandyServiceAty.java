/*
 * Lists services filtered by a category tab. requestData asks for the category list with request
 * code 0, and onSuccess turns the reply into tabs in setTabLayout, which makes the first category
 * the filter in mid and asks for its services with code 1. Selecting a tab or pulling to refresh
 * repeats the code-1 request for the current mid. Each code-1 reply replaces the contents of list,
 * which the adapter displays. Tapping a row opens HandyServiceDetailsAty with that row's id.
 */
package com.obralio.yhmindcloud.ui.index.handy;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.HandyServiceAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HandyServiceInfo;
import com.obralio.yhmindcloud.bean.TypeInfo;
import com.obralio.yhmindcloud.http.Periphery;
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

public class HandyServiceAty extends BaseAty implements  PtrHandler{

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    HandyServiceAdapter adapter;
    /**
     * Id of the selected category, sent with every service request; it stays empty until the first
     * category load or tab selection.
     */
    String mid="";
    List<TypeInfo> listtype;
    List<HandyServiceInfo> list;
    @Override
    public int getLayoutId() {
        return R.layout.handy_service_aty;
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        listtype=new ArrayList<>();
        list=new ArrayList<>();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes listtype because setTabLayout creates or retitles tabs
                // in the same order as listtype.
                mid=listtype.get(tab.getPosition()).getId();
                showLoadingDialog("");
                new Periphery().mindex(UserManger.getCommunity().getId(),mid,HandyServiceAty.this,1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The adapter is built over the same list instance that onSuccess refills, so later
        // replies update it in place.
        adapter = new HandyServiceAdapter(R.layout.handy_service_list_item, list);
        // Item width is the screen width less the x30 dimension; for example, a 1080 px screen and
        // a 30 px dimension give 1050 px.
        adapter.setMwidth(Toolkit.getScreenWidth(this)-getResources().getDimensionPixelSize(R.dimen.x30));
        adapter.setEmptyView(View.inflate(this,R.layout.list_null_layout,null));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // A divider of size 0 leaves no visible gap between rows.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle b=new Bundle();
                // adapter.getData() is the list behind the rows, so the position maps straight to
                // the tapped item's id.
                b.putString("id",adapter.getData().get(position).getId());
                startActivity(HandyServiceDetailsAty.class,b);
            }
        });


    }
    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 marks the category reply in onSuccess.
        new Periphery().classIndex(this,0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A refresh may start only when the recycler view is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Reloads services for the current mid; the reply arrives as code 1, which ends the
        // refresh.
        new Periphery().mindex(UserManger.getCommunity().getId(),mid,HandyServiceAty.this,1);
    }

    @OnClick({R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // Clearing first means a repeated category load replaces the tab source instead of
                // appending to it.
                listtype.clear();
                listtype.addAll(AppJsonUtil.getArrayList(result,TypeInfo.class));
                setTabLayout();
                break;
            case 1:
                // The old services are dropped before the new reply is added, so the list shows
                // only the current category.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result,HandyServiceInfo.class));
                adapter.setNewData(list);
                ptrFrame.refreshComplete();
                break;
        }
        // The base handler runs only after the lists and tabs have been updated.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Ends the pull-to-refresh indicator when either request fails, so it does not keep
        // spinning.
        ptrFrame.refreshComplete();
    }

    public void setTabLayout() {
        // Tabs are created only on the first load; later loads retitle the existing tabs by
        // position.
        if (tabLayout.getTabCount() == 0) {
            for (int i = 0; i <listtype.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(listtype.get(i).getTitle()));
            }
        } else {
            for (int i = 0; i < listtype.size(); i++) {
                tabLayout.getTabAt(i).setText(listtype.get(i).getTitle());
            }
        }
        // More than four categories switch to scrolling tabs, so five categories scroll and four
        // stay fixed.
        tabLayout.setTabMode(listtype.size() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);

        // After every category load that returns at least one category, the first category
        // becomes the filter and its services are requested.
        if (listtype.isEmpty()) {
            return;
        }
        mid=listtype.get(0).getId();
        new Periphery().mindex(UserManger.getCommunity().getId(),mid,HandyServiceAty.this,1);
    }
}
