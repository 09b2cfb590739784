/*
 * Lists the communities returned by the server and acts on the picked one according to the "type"
 * extra. requestData asks for the list with request code 0. onSuccess converts each entry into a
 * Simple of designation and id, refills the list the adapter shows and toggles the empty-list
 * text.
 */
package com.obralio.yhmindcloud.ui.commonality;

import android.content.Intent;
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
import com.obralio.yhmindcloud.bean.CommunityBean;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.UserHouse;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAddAty;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChangeCommunityAty extends BaseAty {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    TextAdapter adapter;

    List<Simple> list;
    /**
     * Defaults to an empty string, so without a "type" extra a tap matches no branch and does
     * nothing.
     */
    String mytype = "";

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_top_layout;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mytype = getIntent().getExtras().getString("type");
        }
        tvTitle.setText("选择社区");
        list = new ArrayList<>();
        adapter = new TextAdapter(R.layout.textview_change_blue, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                // "0" returns the community's id and name with result code 11 and closes. "1"
                // marks the row through setChange and redraws, then passes 1 with the id and name
                // to RepairAddAty's shared instance. It then opens ChangeEstateAty for that
                // community with type "1".
                if ("0".equals(mytype)) {
                    Intent intent = new Intent();
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("name", list.get(position).getName());
                    setResult(11, intent);
                    finish();
                } else if ("1".equals(mytype)) {
                    adapter.setChange(list.get(position).getId());
                    adapter.notifyDataSetChanged();
                    RepairAddAty.instance.getChange(1, list.get(position).getId(),list.get(position).getName());
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    bundle.putString("type", "1");
                    startActivity(ChangeEstateAty.class, bundle);
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // No id is sent, unlike the building list; the reply is handled by case 0 in onSuccess.
        new UserHouse().getBigCommity(this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Cleared before the refill so a repeated response replaces the rows rather than
                // appending. Example: two entries give two rows in server order, and zero entries
                // shows the empty-list text.
                list.clear();
                CommunityBean communityBean = AppJsonUtil.getObject(result, CommunityBean.class);
                for (int i = 0; i < communityBean.getBig_commitys().size(); i++) {
                    list.add(new Simple(communityBean.getBig_commitys().get(i).getDesignation(),
                            communityBean.getBig_commitys().get(i).getId()));
                }
                adapter.setNewData(list);
                tvListNull.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
