/*
 * Lists the current user's PeasStatisticsInfo records in a pull-to-refresh RecyclerView, with no
 * paging. The initial load and each pull-down both call UserCurrency.statistics with request code
 * 0, and onSuccess replaces the whole list with the parsed response. On an error only the refresh
 * indicator is stopped, so the rows already shown stay in place.
 */
package com.obralio.yhmindcloud.ui.mine.Peas;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.PeasStatisticsAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.PeasStatisticsInfo;
import com.obralio.yhmindcloud.http.UserCurrency;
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

public class PeasStatisticsAty extends BaseAty implements PtrHandler {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Backing list shared with the adapter; each response clears and refills it.
     */
    List<PeasStatisticsInfo> list;
    PeasStatisticsAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_two_layout;
    }


    @Override
    public void initData() {
        tvTitle.setText("优活豆统计");

        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new PeasStatisticsAdapter(R.layout.peas_statistics_list_item, list);
        adapter.setEmptyView(View.inflate(this, R.layout.list_null_layout, null));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The y10-tall dividers in bg_color space the rows apart, unlike the zero-size divider on
        // the details screen.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(getResources().getDimensionPixelSize(R.dimen.y10))
                .color(getResources().getColor(R.color.bg_color)).build());
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void requestData() {
        showLoadingContent();
        new UserCurrency().statistics(UserManger.getId(),this,0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh can start only when the list is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame,recyclerview,header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh repeats the initial request with the same code, so both go through the code-0
        // branch.
        new UserCurrency().statistics(UserManger.getId(),this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                list.clear();
                // The response body is parsed as a top-level JSON array, while the details screen
                // reads its array from the data key.
                list.addAll(AppJsonUtil.getArrayList(result, PeasStatisticsInfo.class));
                adapter.setNewData(list);
                // Ends the refresh indicator after the rows are replaced; on the initial load
                // there is no refresh running.
                ptrFrame.refreshComplete();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        ptrFrame.refreshComplete();
    }
}
