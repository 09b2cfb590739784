/*
 * Shows a list of estates fetched for the id passed in the launch extras and lets the user pick
 * one. initData reads the extras and wires an empty list into the adapter, requestData then asks
 * the server with request code 0, and onSuccess refills that same list from the JSON reply. What a
 * tap does depends on the type extra: with "0" the pick is returned to the caller as a result,
 * with "1" it is pushed into the repair form and the flow moves on to building selection.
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
import com.obralio.yhmindcloud.bean.AreaBean;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.UserHouse;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAddAty;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChangeEstateAty extends BaseAty {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;

    //0：公共。1：维修申请
    String mytype = "";
    /**
     * Id sent to getCommity; stays empty if no extras arrived, and becomes null if the extras
     * exist but lack the key.
     */
    String mid = "";

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_top_layout;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mytype = getIntent().getExtras().getString("type");
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("选择小区");

        // The adapter and the click handler share this one list object, so a clicked position
        // indexes straight into it.
        list = new ArrayList<>();
        adapter = new TextAdapter(R.layout.textview_change_blue, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(0)
                .build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any type other than "0" or "1", including null, makes a tap do nothing.
                if ("0".equals(mytype)) {
                    Intent intent = new Intent();
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("name", list.get(position).getName());
                    // Result code 12 with the id and name extras is what the launching screen
                    // receives before this one closes.
                    setResult(12, intent);
                    finish();
                } else if ("1".equals(mytype)) {
                    // Writes the pick into the repair form as step 2, then opens ChangeBuildingAty
                    // with this estate's id and type "1" so the chain continues; this screen stays
                    // open underneath.
                    RepairAddAty.instance.getChange(2, list.get(position).getId(), list.get(position).getName());
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    bundle.putString("type", "1");
                    startActivity(ChangeBuildingAty.class, bundle);
                }

            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new UserHouse().getCommity(mid, this, 0);
    }

    TextAdapter adapter;
    List<Simple> list;

    @Override
    public void onSuccess(final String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing first makes a repeated request replace the rows instead of appending
                // them; each commity entry becomes a Simple of area name and id, so a reply with
                // two entries yields two rows.
                list.clear();
                AreaBean areaBean = AppJsonUtil.getObject(result, AreaBean.class);
                for (int i = 0; i < areaBean.getCommity().size(); i++) {
                    list.add(new Simple(areaBean.getCommity().get(i).getArea_name(), areaBean.getCommity().get(i).
                            getId()));
                }
                adapter.setNewData(list);
                // The empty-state text shows only when the reply held no entries.
                tvListNull.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                break;

        }
        // The base handler runs after the list is filled, for any request code.
        super.onSuccess(result, call, response, what);
    }
}
