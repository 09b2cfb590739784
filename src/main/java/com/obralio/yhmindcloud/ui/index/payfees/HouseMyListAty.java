/*
 * Fee lookup screen listing the user's houses. initData sets up the title bar and the adapter over
 * the list field, and opens HousePayFeesAty with a house id when that row's property area is
 * tapped. requestData and onRestart both fetch the houses via Fee with request code 0. onSuccess
 * parses the reply, gives the adapter the user's name and phone and refills the list.
 * onViewClicked sends the title-bar and bottom views to the add-house, payment record and help
 * screens.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.HouseListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HouseAndCardInfo;
import com.obralio.yhmindcloud.http.Fee;
import com.obralio.yhmindcloud.ui.mine.MyHouseOwnerAty;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HouseMyListAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.rw_water)
    RecyclerView rwWater;
    @Bind(R.id.ll_property)
    LinearLayout llProperty;
    @Bind(R.id.ll_water)
    LinearLayout llWater;
    @Bind(R.id.tv_record)
    TextView tvRecord;
    @Bind(R.id.tv_help)
    TextView tvHelp;

    /**
     * The adapter and the child-click handler both read this object, so it is refilled in place
     * rather than replaced.
     */
    List<HouseAndCardInfo.HousesBean> list;
    HouseAndCardInfo info;
    HouseListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.house_my_list_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("费用查缴");
        tvRight.setText("添加房屋");
        tvRight.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        adapter = new HouseListAdapter(R.layout.house_list_item, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.bg_color))
                .size(getResources().getDimensionPixelSize(R.dimen.y10))
                .build());
        // Child clicks fire only for views that HouseListAdapter registers as clickable; here only
        // ll_list_property is acted on.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_list_property:
                        Bundle bundle = new Bundle();
                        // position indexes list, the same list the adapter shows, so the id is the
                        // tapped house's.
                        bundle.putString("id", list.get(position).getId());
                        startActivity(HousePayFeesAty.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 matches the only case onSuccess handles.
        new Fee().get_house_and_card(this, 0);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int whatCall) {
        switch (whatCall) {
            case 0:
                list.clear();
                info = AppJsonUtil.getObject(json, HouseAndCardInfo.class);
                // The name and phone are joined by four spaces, so name X and phone 123 give "X
                // 123".
                adapter.setUser(info.getUser().getName() + "    " + info.getUser().getPhone());
                // Added after the clear above, so a refetch replaces the houses rather than
                // appending.
                list.addAll(info.getHouses());
                adapter.setNewData(list);
                break;
        }
        super.onSuccess(json, call, response, whatCall);
    }

    /**
     * onRestart runs when the activity comes back from being stopped, for example after the
     * add-house or pay screen closes, so the house list is fetched again with code 0.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        showLoadingContent();
        new Fee().get_house_and_card(this, 0);
    }

    @OnClick({R.id.tv_right, R.id.ll_property, R.id.ll_water, R.id.tv_record, R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the title-bar action and the property area open MyHouseOwnerAty with no extras.
            case R.id.tv_right:
                startActivity(MyHouseOwnerAty.class, null);
                break;
            case R.id.ll_property:
                startActivity(MyHouseOwnerAty.class, null);
                break;
            case R.id.tv_record:
                startActivity(PaymentRecordsAty.class, null);
                break;
            case R.id.tv_help:
                startActivity(HouseHelpAty.class, null);
                break;
        }
    }
}
