/*
 * Lists the entries that getBigCommity returns, passes the id equal to the big_commity_id passed
 * in to the adapter's setChange, and returns the tapped row's big_commity_id and big_commity_name
 * with result code 100. Unlike the sibling pickers it needs no parent id: requestData always shows
 * the loading view and sends request 0. onSuccess for request 0 parses a CommunityBean, turns each
 * big_commitys entry into a Simple, and refreshes the adapter and the empty-list label.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.TextAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.CommunityBean;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.UserHouse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelectCommunityAty extends BaseAty {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    List<Simple> simpleList;
    TextAdapter adapter;
    /**
     * Used only to choose which row to pass to setChange; it becomes null if the extras lack the
     * key.
     */
    String big_commity_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_top_layout;
    }

    @Override
    public void initData() {
        tvTitle.setText("选择社区");
        if (getIntent().getExtras() != null) {
            big_commity_id = getIntent().getExtras().getString("big_commity_id");
        }
        simpleList = new ArrayList<>();
        adapter = new TextAdapter(R.layout.textview_change_blue, simpleList);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reusing the launching intent returns its original extras too, with the chosen id
                // and name added.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("big_commity_id", ((Simple) adapter.getData().get(position)).getId());
                bundle.putString("big_commity_name", ((Simple) adapter.getData().get(position)).getName());
                intent.putExtras(bundle);
                setResult(100, intent);
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        // There is no guard, so the request goes out every time requestData runs.
        showLoadingContent();
        new UserHouse().getBigCommity(this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Cleared so that a repeated response does not duplicate rows.
                simpleList.clear();
                CommunityBean communityBean = AppJsonUtil.getObject(result, CommunityBean.class);
                for (int i = 0; i < communityBean.getBig_commitys().size(); i++) {
                    // designation becomes the Simple's name, which a tap returns as
                    // big_commity_name, and id becomes the returned id.
                    simpleList.add(new Simple(communityBean.getBig_commitys().get(i).getDesignation(), communityBean.getBig_commitys().get(i).getId()));
                }
                for (int i = 0; i < simpleList.size(); i++) {
                    // An empty or null big_commity_id marks nothing; for example, "5" among ids
                    // "2","5","9" calls setChange("5") once.
                    if (!TextUtils.isEmpty(big_commity_id)) {
                        if (big_commity_id.equals(simpleList.get(i).getId())) {
                            adapter.setChange(simpleList.get(i).getId());
                        }
                    }
                }
                adapter.setNewData(simpleList);
                tvListNull.setVisibility(simpleList.size() > 0 ? View.GONE : View.VISIBLE);
                break;
        }
        // The base handler runs for every what value, after the list update.
        super.onSuccess(result, call, response, what);
    }
}
