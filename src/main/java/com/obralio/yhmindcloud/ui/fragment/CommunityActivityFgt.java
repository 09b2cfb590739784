/*
 * Shows the current community's activities in a pull-to-refresh recycler view and opens a detail
 * screen for a tapped item. initData builds the refresh header and the adapter over one shared
 * list; it must have run before requestData or a pull, because both replies reach onSuccess, which
 * refills that list. The first load shows a loading dialog, while a pull only re-requests. Both
 * use request code 0, so one branch serves both, and every reply, success or error, ends the
 * refresh animation.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.CommunityActivityAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.CommunityActivityInfo;
import com.obralio.yhmindcloud.http.Adjacent;
import com.obralio.yhmindcloud.ui.community.CommunityActivityDetailsAty;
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

public class CommunityActivityFgt extends BaseFgt implements PtrHandler {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;

    /**
     * Both the fragment and the adapter hold this list; each successful load clears and refills
     * it, so old and new rows never mix.
     */
    List<CommunityActivityInfo> list;
    CommunityActivityAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_layout;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        tvTitle.setText("社区活动");
        ivBack.setVisibility(View.GONE);
        PtrInitHelper.initPtr(getContext(),ptrFrame);
        ptrFrame.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new CommunityActivityAdapter(R.layout.community_activity_list_item,list);
        // Item width is the screen width less the x30 dimension; for example, 1080 − 30 = 1050 px
        // if x30 resolves to 30 px.
        adapter.setWidth(Toolkit.getScreenWidth(getActivity())-getActivity().getResources().getDimensionPixelSize(R.dimen.x30));
        // Height keeps a 174:345 ratio to that width, multiplying before dividing so integer
        // division truncates only once: 1050 × 174 = 182700, and 182700 / 345 = 529 px.
        adapter.setHeight((Toolkit.getScreenWidth(getActivity())-getActivity().getResources().getDimensionPixelSize(R.dimen.x30))*174/345);
        adapter.setEmptyView(View.inflate(getActivity(), R.layout.list_null_layout, null));
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).size(0).build());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle =new Bundle();
                // Reads from the field adapter, which the callback's adapter parameter shadows;
                // position indexes that adapter's data list.
                bundle.putString("id",((CommunityActivityInfo)CommunityActivityFgt.this.adapter.getData().get(position)).getId());
                startActivity(CommunityActivityDetailsAty.class,bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        new Adjacent().activities(UserManger.getCommunity().getId(),this,0);
    }

    @Override
    public void onUserVisible() {

    }


    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling starts a refresh only when the recycler view is at its top and cannot scroll
        // further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Adjacent().activities(UserManger.getCommunity().getId(),this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result,CommunityActivityInfo.class));
                adapter.setNewData(list);
                ptrFrame.refreshComplete();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Runs after the base error handling so the pull header also closes when the load fails.
        ptrFrame.refreshComplete();
    }
}
