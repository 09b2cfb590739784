/*
 * Shows a pickable list of the entries fetched for the big_commity_id passed in, passes the id
 * equal to the incoming commity_id to the adapter's setChange, and returns the tapped entry's id
 * and name to the caller. initData reads the extras and builds a TextAdapter around simpleList.
 * requestData sends request 0 only when big_commity_id has text. onSuccess for request 0 refills
 * simpleList from the "commity" array and updates the adapter and the empty-list label.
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
import com.obralio.yhmindcloud.bean.AreaBean;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.UserHouse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelectAreaAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    /**
     * The same list instance is given to the adapter in initData, and onSuccess clears and refills
     * it.
     */
    List<Simple> simpleList;
    TextAdapter adapter;
    /**
     * Both start empty, but become null if the extras lack a key, since getString returns null for
     * a missing key.
     */
    String big_commity_id = "", commity_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_top_layout;
    }

    @Override
    public void initData() {
        tvTitle.setText("选择小区");
        if (getIntent().getExtras() != null) {
            big_commity_id = getIntent().getExtras().getString("big_commity_id");
            commity_id = getIntent().getExtras().getString("commity_id");
        }
        simpleList = new ArrayList<>();
        adapter = new TextAdapter(R.layout.textview_change_blue, simpleList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reuses the launching intent, so its original extras go back along with
                // commity_id and commity_name; the caller receives result code 100.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("commity_id", ((Simple) adapter.getData().get(position)).getId());
                bundle.putString("commity_name", ((Simple) adapter.getData().get(position)).getName());
                intent.putExtras(bundle);
                setResult(100, intent);
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        // isEmpty covers both null and "", so without a parent id no request is made and no
        // loading view is shown.
        if (!TextUtils.isEmpty(big_commity_id)) {
            showLoadingContent();
            new UserHouse().getCommity(big_commity_id, this, 0);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Cleared first so that a repeated response replaces the rows rather than
                // appending to them.
                simpleList.clear();
                List<AreaBean.CommityBean> xlist = new ArrayList<>();
                xlist = AppJsonUtil.getArrayList(result, "commity", AreaBean.CommityBean.class);
                for (int i = 0; i < xlist.size(); i++) {
                    // area_name becomes the Simple's name, which a tap returns as commity_name.
                    simpleList.add(new Simple(xlist.get(i).getArea_name(), xlist.get(i).getId()));
                }
                if (simpleList.size() > 0) {
                    for (int i = 0; i < simpleList.size(); i++) {
                        if (!TextUtils.isEmpty(commity_id)) {
                            // For example, with commity_id "7" and ids "3","7", setChange("7")
                            // runs once, before setNewData refreshes the rows.
                            if (commity_id.equals(simpleList.get(i).getId())) {
                                adapter.setChange(simpleList.get(i).getId());
                            }
                        }
                    }
                }
                adapter.setNewData(simpleList);
                // An empty result shows tvListNull, and any entry hides it.
                tvListNull.setVisibility(simpleList.size()>0?View.GONE:View.VISIBLE);
                break;
        }
        // Runs for every what value, after the case handling above.
        super.onSuccess(result, call, response, what);
    }
}
