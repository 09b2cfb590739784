/*
 * Shows the shipment tracking for one order. initData reads the image, name and waybill number
 * from the launching intent, then sets up the header and an empty trace list. requestData asks the
 * shop service for tracking under request code 0. onSuccess parses the reply into info and fills
 * in the carrier row and the trace entries through myData. Once info holds a phone number, tapping
 * the carrier line offers a call. Tapping the waybill copies the number to the clipboard.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.LogisticsListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.LogisticsInfo;
import com.obralio.yhmindcloud.http.Shop;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 查看物流
 */
public class CheckLogisticsAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.simpledraweeview_way)
    SimpleDraweeView simpledraweeviewWay;
    @Bind(R.id.tv_way_name)
    TextView tvWayName;
    @Bind(R.id.tv_way_number)
    TextView tvWayNumber;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The empty defaults hold when there are no extras at all. If the bundle exists but lacks a
     * key, getString returns null instead.
     */
    String mimg = "";
    String mname = "";
    String mnumber = "";
    List<LogisticsInfo.ResultBean.ListBean> list;
    LogisticsListAdapter adapter;
    LogisticsInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.check_logistics_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mimg = getIntent().getExtras().getString("img");
            mname = getIntent().getExtras().getString("name");
            mnumber = getIntent().getExtras().getString("number");
        }
        // The adapter is built on this same list object, so myData refills it in place rather than
        // replacing it.
        list = new ArrayList<>();
        tvTitle.setText("查看物流");
        simpledraweeview.setImageURI(mimg);
        tvName.setText(mname);
        tvWayNumber.setText("运单号："+mnumber);
        adapter = new LogisticsListAdapter(R.layout.logistics_list_item, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(0)
                .build());
    }

    @Override
    public void requestData() {
        showLoadingContent();

        // Passes the waybill number from initData, with 0 as the request code. That code comes
        // back as what in onSuccess.
        new Shop().index2(mnumber,this, 0);
    }

    @OnClick({R.id.tv_way_name, R.id.tv_way_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_way_name:
                // The call dialog is offered only after a reply with a non-empty phone has
                // arrived. Before that, the tap does nothing.
                if (info != null && info.getResult() != null && !Toolkit.isEmpty(info.getResult().getExpPhone())) {
                    callDialog(info.getResult().getExpName(), info.getResult().getExpPhone());
                }
                break;
            case R.id.tv_way_number:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the bare waybill number, without the 运单号 prefix shown in the view.
                ClipData mClipData = ClipData.newPlainText("Label", mnumber);
                cm.setPrimaryClip(mClipData);
                showToast("已复制运单号");
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, LogisticsInfo.class);
                // A reply with no result leaves the carrier row and the list as initData left
                // them.
                if (info.getResult() != null) {
                    myData();
                }
                break;
        }
        // The reply is handed on to the base class after the local handling.
        super.onSuccess(result, call, response, what);
    }

    public void myData() {
        simpledraweeviewWay.setImageURI(info.getResult().getLogo());
        // Renders the carrier name in dark grey, then four spaces, then the phone number in blue,
        // as HTML-styled text.
        String wname = "<font color='#333333'>" + info.getResult().getExpName() + "</font><font color='#5B91E6'>    "
                + info.getResult().getExpPhone() + "</font>";
        tvWayName.setText(Html.fromHtml(wname));
        // An empty trace list in the reply keeps the current entries. Only a non-empty one
        // replaces them.
        if (!Toolkit.listIsEmpty(info.getResult().getList())) {
            list.clear();
            list.addAll(info.getResult().getList());
            adapter.setNewData(list);
        }
    }
}
