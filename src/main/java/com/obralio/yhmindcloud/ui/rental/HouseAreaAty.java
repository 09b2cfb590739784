/*
 * Loads the area list from Rentsale().area with request code 0 into a single-column list and shows
 * tv_list_null when the reply is empty. A tap packs that row into the result intent and finishes
 * the screen, so nothing else here acts on the selection.
 */
package com.obralio.yhmindcloud.ui.rental;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.RentSalePopAreaAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.RentSaleAreaInfo;
import com.obralio.yhmindcloud.http.Rentsale;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择区域：结果码 100 带回 areaName、area_id
 */
public class HouseAreaAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    /**
     * The adapter is built over list, which onSuccess refills in place.
     */
    RentSalePopAreaAdapter adapter;
    List<RentSaleAreaInfo> list;

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_top_layout;
    }

    @Override
    public void initData() {
        tvTitle.setText("选择区域");
        list = new ArrayList<>();
        adapter = new RentSalePopAreaAdapter(R.layout.tv_pop_list_item, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(getResources().getDimensionPixelSize(R.dimen.y1))
                .color(getResources().getColor(R.color.line_color)).build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Intent intent = new Intent();
                // Name and id come from list at the tapped position, that is from the last
                // successful load.
                intent.putExtra("areaName", list.get(position).getClass_name());
                intent.putExtra("area_id", list.get(position).getId());
                // setResult must run before finish to reach the caller; leaving with back sets
                // nothing, so the caller gets the default RESULT_CANCELED instead of 100.
                setResult(100, intent);
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Rentsale().area(this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Each load replaces the list; an empty array gives size 0 and shows the empty
                // label.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, RentSaleAreaInfo.class));
                adapter.setNewData(list);
                tvListNull.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                break;
        }
        // The base handler runs after the list has been updated.
        super.onSuccess(result, call, response, what);
    }
}
