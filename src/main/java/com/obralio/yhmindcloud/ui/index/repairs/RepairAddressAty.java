/*
 * Shows the current user's house addresses in a list and passes the chosen one on, either back to
 * the caller or to AccessListAty, depending on the "type" extra. initData builds an empty list and
 * its adapter. requestData asks Matter for the addresses with request code 0, and onSuccess fills
 * the shared list when that code comes back. The pull-to-refresh frame never starts a refresh,
 * since checkCanDoRefresh always answers false.
 */
package com.obralio.yhmindcloud.ui.index.repairs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.HouseAddressAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HouseAddressInfo;
import com.obralio.yhmindcloud.http.Matter;
import com.obralio.yhmindcloud.ui.index.access.AccessListAty;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RepairAddressAty extends BaseAty implements PtrHandler {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * This is the same list object the adapter was built with, and onSuccess refills it in place.
     */
    List<HouseAddressInfo> list;
    HouseAddressAdapter adapter;
    /**
     * Empty means pick-and-return mode, and "1" means open the access list for the chosen house.
     */
    String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_layout;
    }

    @Override
    public void initData() {

        // Without extras, type stays empty, so the screen returns a result.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type");
        }
        tvTitle.setText("房屋位置");
        list = new ArrayList<>();
        adapter = new HouseAddressAdapter(R.layout.textview_change_blue, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {

                // Returns the address text and its rid, cid, bid and hid under result code 1,
                // which the caller has to test for. A type other than empty or "1" makes clicks do
                // nothing.
                if (Toolkit.isEmpty(type)) {
                    Intent intent = new Intent();
                    intent.putExtra("name", adapter.getData().get(position).getAddress());
                    intent.putExtra("rid", adapter.getData().get(position).getRid());
                    intent.putExtra("cid", adapter.getData().get(position).getCid());
                    intent.putExtra("bid", adapter.getData().get(position).getBid());
                    intent.putExtra("hid", adapter.getData().get(position).getHid());
                    setResult(1, intent);
                    finish();
                } else if ("1".equals(type)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", adapter.getData().get(position).getHid());
                    bundle.putString("name", adapter.getData().get(position).getAddress());
                    // The house id goes out as "id" with the address as "name", and this screen
                    // closes so that going back skips it.
                    startActivity(AccessListAty.class, bundle);
                    finish();
                }
            }
        });
    }

    @Override
    public void requestData() {
        Matter matter = new Matter();
        // Request code 0 comes back as what in onSuccess.
        matter.selectFw(UserManger.getId(), this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Returning false means a pull gesture never begins a refresh, so onRefreshBegin is never
        // reached from a pull.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {

        switch (what) {
            case 0:
                // Clearing before addAll makes a repeated response replace the rows instead of
                // appending duplicates.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, HouseAddressInfo.class));
                adapter.setNewData(list);

                break;
            default:
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
