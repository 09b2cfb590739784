/*
 * Lets the user pick a public area of the current community from a list loaded from the server.
 * requestData asks Maintain for the list with request code 0. onSuccess stores the returned
 * community ids, refills the shared list and shows or hides the empty hint. A tap returns the
 * stored ids and the tapped item's name under result code 1 and closes the screen.
 */
package com.obralio.yhmindcloud.ui.commonality;

import android.content.Intent;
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
import com.obralio.yhmindcloud.http.Maintain;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择公共区域：结果码 1 带回 community_id、small_community_id、name
 */
public class PublicAreaAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    TextAdapter adapter;
    List<Simple> list;
    /**
     * Filled from the server response and returned unchanged with whichever item is picked.
     */
    String community_id = "";
    String small_community_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_top_layout;
    }

    @Override
    public void initData() {
        tvTitle.setText("公共区域");
        list = new ArrayList<>();
        adapter = new TextAdapter(R.layout.textview_change_blue, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // size(0) makes the dividers zero-height.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("community_id", community_id);
                intent.putExtra("small_community_id", small_community_id);
                intent.putExtra("name", list.get(position).getName());
                // Result code 1 rather than RESULT_OK.
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 routes the response to the case 0 branch of onSuccess.
        new Maintain().publicLocation(UserManger.getCommunity().getId(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                community_id = AppJsonUtil.getString(result, "community_id");
                small_community_id = AppJsonUtil.getString(result, "small_community_id");
                // list is the object handed to the adapter, so it is cleared and refilled in place
                // before setNewData.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, "list", Simple.class));
                adapter.setNewData(list);
                tvListNull.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                break;
        }
        // Lets BaseAty finish its own handling of every response after this class's branch.
        super.onSuccess(result, call, response, what);
    }
}
