/*
 * Screen showing the user's bean balances and a list of bean entries, refreshed by pull-down.
 * initData builds the pull-to-refresh frame and an adapter over the shared list field. requestData
 * and onRefreshBegin send the same mymine request with tag 0. onSuccess case 0 refills the list
 * and the three count fields from the response and ends the refresh. onError also ends the
 * refresh.
 */
package com.obralio.yhmindcloud.ui.mine.Peas;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.PeasListNewAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.PeasNewInfo;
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

public class MyPeasAty extends BaseAty implements PtrHandler {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_no_num)
    TextView tvNoNum;
    @Bind(R.id.tv_all_num)
    TextView tvAllNum;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    @Override
    public int getLayoutId() {
        return R.layout.my_peas_aty;
    }

    PeasListNewAdapter adapter;
    /**
     * The adapter is given this same instance, which is created in initData and refilled in place
     * in onSuccess, so initData must run before any response arrives.
     */
    List<PeasNewInfo> list;

    @Override
    public void initData() {
        tvTitle.setText("我的优活豆");
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new PeasListNewAdapter(R.layout.my_peas_list_item, list);
        // Shown by the adapter whenever the list is empty, for example when the response has no
        // bean_detail entries.
        adapter.setEmptyView(View.inflate(this, R.layout.list_null_layout, null));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // A size of 0 gives the divider no height, so rows sit flush.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(0).build());
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Tag 0 routes the response to case 0 in onSuccess; only the first load shows the loading
        // state.
        new UserCurrency().mymine(UserManger.getId(), this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The check uses the nsv scroll view rather than the content argument, so pull-down starts
        // only when that scroll view is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, nsv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Repeats the first request without the loading state; the refresh header is closed by
        // refreshComplete in onSuccess or onError.
        new UserCurrency().mymine(UserManger.getId(), this, 0);
    }

    @OnClick({R.id.tv_statistics, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_statistics:
                startActivity(PeasStatisticsAty.class, null);
                break;
            case R.id.tv_detail:
                startActivity(PeasListAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing first means each refresh replaces the entries. For example, two
                // refreshes that each return 3 items leave 3 items, not 6.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, "bean_detail", PeasNewInfo.class));
                adapter.setNewData(list);
                ptrFrame.refreshComplete();
                String accumulative = AppJsonUtil.getString(result, "accumulative");
                String freezing_gold = AppJsonUtil.getString(result, "freezing_gold");
                String gold = AppJsonUtil.getString(result, "gold");
                // An empty or missing field shows "0". For example, an empty freezing_gold sets
                // tvNoNum to "0", and "25" is shown as is.
                tvAllNum.setText(Toolkit.isEmpty(accumulative) ? "0" : accumulative);
                tvNoNum.setText(Toolkit.isEmpty(freezing_gold) ? "0" : freezing_gold);
                tvNum.setText(Toolkit.isEmpty(gold) ? "0" : gold);
                break;
        }
        // The base class handling runs after the screen's own fields are filled.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Without this call, a failed request would leave the pull-down header in its refreshing
        // state.
        super.onError(result, call, response, what);
        ptrFrame.refreshComplete();
    }
}
