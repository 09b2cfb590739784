/*
 * Lists help topics and opens one on tap. initData wires an empty list into a TextAdapter on a
 * vertical RecyclerView. requestData calls Other.helpSM with code 0, and onSuccess refills that
 * list and toggles the empty-state text. Tapping row n passes that row's id to HouseHelpDetailsAty
 * under the key "id". The adapter and the click handler share one list object.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.TextAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Other;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 帮助中心：点击栏目进入详情
 */
public class HouseHelpAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    TextAdapter adapter;
    List<Simple> list;

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_top_layout;
    }

    @Override
    public void initData() {
        tvTitle.setText("帮助中心");
        list = new ArrayList<>();
        // The adapter receives the same list instance that onSuccess refills, so a click position
        // indexes the current data.
        adapter = new TextAdapter(R.layout.text_list_item, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // size(0) makes the divider zero pixels high, so rows sit with no visible gap.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen gets the tapped row's id, for example the id of row 2 when
                // position is 2.
                bundle.putString("id", list.get(position).getId());
                startActivity(HouseHelpDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Other().helpSM(this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing and adding in place keeps the single list object that the adapter and
                // click handler both hold.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, Simple.class));
                adapter.setNewData(list);
                // For example, an empty array gives 0 items and shows the empty text, while 3
                // items hide it.
                tvListNull.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
