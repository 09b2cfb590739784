/*
 * Shows the process of one home-service order: a header with the service image, name, at-home flag
 * and shop name and phone, and below it a list of log entries. initData takes the order id from
 * the intent extras and connects the adapter to an empty list. requestData sends order_progress
 * with request code 0, and onSuccess parses the result into info, which mData renders. The two
 * click handlers read info, so they do nothing until a load has succeeded.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.HomeServiceeOrderProcessAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HomeServiceeOrderProcessInfo;
import com.obralio.yhmindcloud.http.Services;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 服务流程
 */
public class HomeServiceeOrderProcessAty extends BaseAty {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_goods)
    LinearLayout llGoods;
    @Bind(R.id.simpledraweeview_shop)
    SimpleDraweeView simpledraweeviewShop;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    /**
     * Stays an empty string when the intent has no extras, and is then sent as is with
     * order_progress.
     */
    String mid = "";
    HomeServiceeOrderProcessAdapter adapter;
    List<HomeServiceeOrderProcessInfo.LogsBean> list;
    HomeServiceeOrderProcessInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.home_servicee_order_process_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("服务流程");
        list = new ArrayList<>();
        adapter = new HomeServiceeOrderProcessAdapter(R.layout.process_list_item, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(0).build());
    }

    @Override
    public void requestData() {
        // Request code 0 sends the response to the parsing case in onSuccess.
        showLoadingContent();
        new Services().order_progress(mid, this, 0);
    }

    @OnClick({R.id.ll_goods, R.id.tv_shop_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_goods:
                // Before the first successful load info is null, so a tap on the goods row is
                // ignored.
                if (info != null && info.getInfo() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", info.getInfo().getService_id());
                    startActivity(HomeServiceeDetailsAty.class, bundle);
                }
                break;
            case R.id.tv_shop_phone:
                // The call dialog opens only when a shop phone number is present. The shop name
                // goes to the dialog with it.
                if (info != null && info.getInfo() != null && !Toolkit.isEmpty(info.getInfo().getShop_phone())) {
                    callDialog(info.getInfo().getShop_name(), info.getInfo().getShop_phone());
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Cleared before parsing so each response replaces the earlier log entries.
                list.clear();
                info = AppJsonUtil.getObject(result, HomeServiceeOrderProcessInfo.class);
                // If the result cannot be parsed, the adapter is given the emptied list and the
                // header keeps its previous text.
                if (info != null) {
                    mData();
                } else {
                    adapter.setNewData(list);
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    public void mData() {
        if (info.getInfo() != null) {
            simpledraweeview.setImageURI(info.getInfo().getHead_imgs());
            tvName.setText(info.getInfo().getService_name());
            // "1" shows 到家. Any other value, including null, shows 不到家.
            tvType.setText("1".equals(info.getInfo().getIs_to_door()) ? "到家" : "不到家");
            tvShopName.setText(info.getInfo().getShop_name());
            tvShopPhone.setText(info.getInfo().getShop_phone());
        }
        // The logs are appended to the list cleared in onSuccess, then handed to the adapter.
        list.addAll(info.getLogs());
        adapter.setNewData(list);
    }
}
