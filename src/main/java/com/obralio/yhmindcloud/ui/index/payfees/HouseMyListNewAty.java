/*
 * Lists the user's houses so one can be picked, either to return to the caller or to open its fee
 * payment page. initData sets up pull-to-refresh, the adapter over the shared list, and the item
 * tap handling. requestData, onRestart and a pull all send the same UserHouse index request with
 * code 0. Its response is handled in onSuccess, which refills list, stores info and sets the
 * masked user line. The tap handler later reads info, and it also reads type, which is taken from
 * the launch extras.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.HouseListNewAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.MyHouseBean;
import com.obralio.yhmindcloud.bean.MyHouseInfo;
import com.obralio.yhmindcloud.http.UserHouse;
import com.obralio.yhmindcloud.ui.mine.AddHouseAty;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HouseMyListNewAty extends BaseAty implements PtrHandler {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * The adapter is built over list itself, so onSuccess refills that same list rather than
     * handing the adapter a new one.
     */
    HouseListNewAdapter adapter;
    List<MyHouseBean> list;
    @Bind(R.id.ll_add)
    LinearLayout llAdd;
    MyHouseInfo info;
    /**
     * Defaults to the empty string, so when no extras are given the type "1" return path is not
     * taken.
     */
    String mtype = "";
    @Override
    public int getLayoutId() {
        return R.layout.house_my_list_new_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            // getString yields null if the key is absent; the later "1".equals(mtype) treats that
            // like any non-"1" value.
            mtype = getIntent().getExtras().getString("type");
        }
        PtrInitHelper.initPtr(this, ptrFrame);
        // The activity itself decides when a pull may start, in checkCanDoRefresh, and what the
        // pull does, in onRefreshBegin.
        ptrFrame.setPtrHandler(this);
        tvTitle.setText("选择房屋");
        tvRight.setText("缴费记录");
        tvRight.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        adapter = new HouseListNewAdapter(R.layout.house_list_item, list);
        // Shown by the adapter whenever its data is empty, for example before the first response
        // or when the user has no houses.
        adapter.setEmptyView(View.inflate(this, R.layout.list_null_layout, null));
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.bg_color)).size(getResources().getDimensionPixelSize(R.dimen.y10)).build());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter madapter, View view, int position) {
                // Only a house whose pivot checked value is "1" can be picked; any other value
                // shows a waiting-for-review toast.
                if ("1".equals(adapter.getData().get(position).getPivot().getChecked())) {
                    // type "1": hand the chosen house back to the caller
                    if ("1".equals(mtype)) {
                        Intent intent = new Intent();
                        intent.putExtra("address", adapter.getData().get(position).getName());
                        // info is safe to read here because list is filled only from info in
                        // onSuccess, so a tappable row implies info was set.
                        intent.putExtra("name", info.getUser().getName());
                        intent.putExtra("phone", info.getUser().getPhone());
                        intent.putExtra("type", adapter.getData().get(position).getPivot().getType());
                        // Result code 11 carries the address, name, phone and type extras back to
                        // the activity that started this one for a result.
                        setResult(11, intent);
                        finish();
                    } else {
                        Bundle bundle=new Bundle();
                        bundle.putString("id",adapter.getData().get(position).getId());
                        startActivity(HousePayFeesAty.class,bundle);
                    }
                } else {
                    showToast("等待审核中");
                }

            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new UserHouse().index(this, 0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the user comes back to this screen, so a house added in AddHouseAty
        // appears without a manual pull.
        showLoadingContent();
        new UserHouse().index(this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

        // Lets a pull start only when the list cannot scroll up any further, so normal scrolling
        // is not taken for a refresh.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // No loading overlay is shown here because the pull header already shows progress;
        // onSuccess or onError ends it.
        new UserHouse().index(this, 0);
    }

    @OnClick({R.id.tv_right, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                startActivity(PaymentRecordsAty.class, null);
                break;
            case R.id.ll_add:
                startActivity(AddHouseAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing first keeps repeated refreshes from stacking duplicate houses.
                list.clear();
                info = AppJsonUtil.getObject(result, MyHouseInfo.class);
                // The regex hides the middle four digits of any 11-digit run; for example
                // 12345678901 becomes 123****8901. A phone with fewer digits is left unchanged.
                adapter.setUser(info.getUser().getName()+"    "+ info.getUser().getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
                list.addAll(info.getHouses());
                adapter.setNewData(list);
                // Called on every successful load, including ones not started by a pull, where it
                // simply ends a refresh that is not running.
                ptrFrame.refreshComplete();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Also ends the refresh on failure, so the pull header does not keep spinning.
        ptrFrame.refreshComplete();
    }
}
