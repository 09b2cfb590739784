/*
 * Shows the topics the current user takes part in as a pull-to-refresh list, loaded through
 * Adjacent().participate with request code 0. The first load comes from requestData with the
 * loading state, later ones from onRefreshBegin, and both land in onSuccess, which replaces the
 * list and toggles the empty label. Rows have no click handling here.
 */
package com.obralio.yhmindcloud.ui.neighbors;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.NeighborsMyTopicListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.PostsTopicInfo;
import com.obralio.yhmindcloud.http.Adjacent;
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
 * 我的话题
 */
public class NeighborsMyTopicListAty extends BaseAty implements PtrHandler {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;

    /**
     * Shared with the adapter, which was built over this list; each load clears and refills it.
     */
    List<PostsTopicInfo> list;
    NeighborsMyTopicListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_layout;
    }

    @Override
    public void initData() {
        tvTitle.setText("我的话题");
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new NeighborsMyTopicListAdapter(R.layout.neighbors_my_topic_list_item, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.bg_color)).size(getResources().getDimensionPixelSize(R.dimen.y10)).build());
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Adjacent().participate(UserManger.getId(), this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling starts a refresh only when the RecyclerView is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Adjacent().participate(UserManger.getId(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing first makes a reload replace the data rather than append: two loads of
                // 5 topics show 5, not 10.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, PostsTopicInfo.class));
                adapter.setNewData(list);
                // refreshComplete closes the header whether the load came from a pull or from
                // requestData.
                ptrFrame.refreshComplete();
                // The empty label shows only when the parsed list has no entries.
                tvListNull.setVisibility(Toolkit.listIsEmpty(list) ? View.VISIBLE : View.GONE);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Errors still close the refresh header, leaving the earlier data on screen.
        super.onError(result, call, response, what);
        ptrFrame.refreshComplete();
    }
}
