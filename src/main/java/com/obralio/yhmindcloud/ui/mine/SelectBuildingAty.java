/*
 * Lists the entries returned for the commity_id passed in, passes the id equal to the incoming
 * building_id to the adapter's setChange, and returns the tapped row's building_id and
 * building_name with result code 100. initData reads both extras and attaches a TextAdapter over
 * simpleList. requestData sends request 0 through getBulding. onSuccess for request 0 parses the
 * response into BuildingInfo, rebuilds simpleList from its building entries, and updates the
 * adapter and the empty-list label.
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
import com.obralio.yhmindcloud.bean.BuildingInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.UserHouse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelectBuildingAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    List<Simple> simpleList;
    TextAdapter adapter;
    /**
     * Either may become null when the extras lack its key, because getString returns null in that
     * case.
     */
    String commity_id = "", building_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_top_layout;
    }

    @Override
    public void initData() {
        tvTitle.setText("选择楼栋");
        if (getIntent().getExtras() != null) {
            commity_id = getIntent().getExtras().getString("commity_id");
            building_id = getIntent().getExtras().getString("building_id");
        }
        simpleList = new ArrayList<>();
        adapter = new TextAdapter(R.layout.textview_change_blue, simpleList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The launching intent is reused, so the caller's original extras come back along
                // with building_id and building_name.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("building_id", ((Simple) adapter.getData().get(position)).getId());
                bundle.putString("building_name", ((Simple) adapter.getData().get(position)).getName());
                intent.putExtras(bundle);
                setResult(100, intent);
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        // Only null is skipped: with no extras, commity_id stays "" and getBulding is still called
        // with it.
        if (commity_id != null) {
            showLoadingContent();
            new UserHouse().getBulding(commity_id, this, 0);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                simpleList.clear();
                // The whole response is parsed into one object, and getBuilding() is read again on
                // every pass of the loop.
                BuildingInfo info = AppJsonUtil.getObject(result, BuildingInfo.class);
                for (int i = 0; i < info.getBuilding().size(); i++) {
                    // building_name becomes the Simple's name, which a tap returns as
                    // building_name.
                    simpleList.add(new Simple(info.getBuilding().get(i).getBuilding_name(), info.getBuilding().get(i).getId()));
                }
                for (int i = 0; i < simpleList.size(); i++) {
                    if (!TextUtils.isEmpty(building_id)) {
                        // An empty list simply skips this loop. For example, building_id "12"
                        // against ids "10","12" calls setChange("12").
                        if (building_id.equals(simpleList.get(i).getId())) {
                            adapter.setChange(simpleList.get(i).getId());
                        }
                    }
                }
                adapter.setNewData(simpleList);
                // The label is visible only when no rows were parsed.
                tvListNull.setVisibility(simpleList.size()>0?View.GONE:View.VISIBLE);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

}
