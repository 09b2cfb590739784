/*
 * Shows value-added service types in one list, and the services of the selected type in a second
 * list topped by an image for that type. requestData loads the types with code 0. onSuccess for
 * code 0 selects the first type, stores its id in changetype and requests its services with code
 * 1, and that result fills the second list. Tapping a different type, or pulling the second list
 * down, requests code 1 again for changetype. refreshComplete runs after code 1 results and after
 * any error.
 */
package com.obralio.yhmindcloud.ui.index.services;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ValueaddedServicesAdapter;
import com.obralio.yhmindcloud.adapter.ValueaddedServicesTypeAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ValueaddedServicesInfo;
import com.obralio.yhmindcloud.bean.ValueaddedServicesTypeInfo;
import com.obralio.yhmindcloud.http.Increment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ValueaddedServicesAty extends BaseAty implements PtrHandler {
    List<ValueaddedServicesTypeInfo> list1;
    List<ValueaddedServicesInfo> list2;
    ValueaddedServicesAdapter adapter2;
    ValueaddedServicesTypeAdapter adapter1;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @Bind(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * The image sits inside adapter2's header view and is only created in initData, which the
     * click handler and onSuccess rely on.
     */
    SimpleDraweeView img;
    /**
     * Holds the selected type id. It stays empty if no types arrive, and mindex is still called
     * with it.
     */
    String changetype = "";

    @Override
    public int getLayoutId() {
        return R.layout.valueadded_services_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("增值服务");
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        adapter1 = new ValueaddedServicesTypeAdapter(R.layout.text_type_list_item, list1);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this));
        recyclerview1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        recyclerview1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the type that is already selected does nothing, so no duplicate request
                // is sent.
                if (!adapter1.getData().get(position).getId().equals(changetype)) {
                    changetype = adapter1.getData().get(position).getId();
                    // setChange passes the selected id to adapter1, and notifyDataSetChanged
                    // re-renders the rows with that selection.
                    adapter1.setChange(changetype);
                    adapter1.notifyDataSetChanged();
                    img.setImageURI(adapter1.getData().get(position).getLogo());
                    showLoadingDialog("");
                    new Increment().mindex(changetype, ValueaddedServicesAty.this, 1);
                }
            }
        });
        View mview = View.inflate(this, R.layout.imgv_top_layout, null);
        img = (SimpleDraweeView) mview.findViewById(R.id.simpledraweeview);
        // Width is three quarters of the screen less x20, and height keeps a 263:115 ratio. For
        // example, a 1080 px screen with x20 at 20 px gives 790 wide and 790*115/263 = 345 high
        // after integer division.
        int mwidth = Toolkit.getScreenWidth(this) * 3 / 4 - getResources().getDimensionPixelSize(R.dimen.x20);
        // The cast requires the image's parent in imgv_top_layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
        params.width = mwidth;
        params.height = mwidth * 115 / 263;
        img.setLayoutParams(params);
        adapter2 = new ValueaddedServicesAdapter(R.layout.valueadded_services_list_item, list2);
        // Shown when list2 is empty, below the header.
        adapter2.setEmptyView(View.inflate(this, R.layout.list_null_layout, null));
        adapter2.addHeaderView(mview, 0);
        recyclerview2.setLayoutManager(new LinearLayoutManager(this));
        recyclerview2.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(getResources().getDimensionPixelSize(R.dimen.y10))
                .color(getResources().getColor(R.color.bg_color)).build());
        recyclerview2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter2.getData().get(position).getId());
                // ValueaddedServicesDetailsAty receives the tapped service's id.
                startActivity(ValueaddedServicesDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Increment().incrementClass(this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling is allowed only when recyclerview2 is at its top; recyclerview2 is checked
        // rather than the content view passed in.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview2, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Increment().mindex(changetype, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                list1.clear();
                list1.addAll(AppJsonUtil.getArrayList(result, ValueaddedServicesTypeInfo.class));
                if (!Toolkit.listIsEmpty(list1)) {
                    changetype = list1.get(0).getId();
                    img.setImageURI(list1.get(0).getLogo());
                }
                // Runs even for an empty type list, with whatever changetype already held.
                adapter1.setChange(changetype);
                adapter1.setNewData(list1);
                // Chains the services request, so the second list always follows a type load.
                new Increment().mindex(changetype, this, 1);
                break;
            case 1:
                list2.clear();
                list2.addAll(AppJsonUtil.getArrayList(result, ValueaddedServicesInfo.class));
                adapter2.setNewData(list2);
                // Ends the pull indicator; it also runs on loads that no pull started.
                ptrFrame.refreshComplete();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Runs after super for every failed code, so a failed pull never leaves the indicator
        // spinning.
        ptrFrame.refreshComplete();
    }

    /**
     * Replaces both lists with five default-constructed entries each and shows them, without any
     * request.
     */
    public void myData() {
        list1.clear();
        list2.clear();
        for (int i = 0; i < 5; i++)
            list1.add(new ValueaddedServicesTypeInfo());
        adapter1.setNewData(list1);
        for (int i = 0; i < 5; i++)
            list2.add(new ValueaddedServicesInfo());
        adapter2.setNewData(list2);
    }
}
