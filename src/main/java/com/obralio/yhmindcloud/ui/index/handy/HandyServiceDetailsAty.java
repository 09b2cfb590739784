/*
 * Shows one service's details, fetched by the id passed in the intent extras. requestData and a
 * pull-to-refresh both send the detail request with code 0. onSuccess parses the reply into info,
 * fills in the name, the HTML introduction, the phone and the address, and ends the refresh.
 * Tapping the phone offers a call only after info has loaded with a non-empty mobile number.
 */
package com.obralio.yhmindcloud.ui.index.handy;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HandyServiceInfo;
import com.obralio.yhmindcloud.http.Periphery;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import okhttp3.Call;
import okhttp3.Response;

public class HandyServiceDetailsAty extends BaseAty implements PtrHandler{

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Service id taken from the "id" extra; it stays empty when the intent carries no extras.
     */
    String mid="";
    /**
     * Null until a detail reply parses; the phone click checks it before use.
     */
    HandyServiceInfo info;
    @Override
    public int getLayoutId() {
        return R.layout.handy_service_details_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras()!=null)mid=getIntent().getExtras().getString("id");
        tvTitle.setText("详情");
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);

        webview.setVisibility(View.VISIBLE);
        // A color of 0 is fully transparent, so the layout behind the page shows through.
        webview.setBackgroundColor(0); // 设置背景色
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        // With a WebViewClient set, links tapped in the introduction load inside this WebView
        // instead of being handed to another app.
        webview.setWebViewClient(new WebViewClient());



    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Periphery().mdetails(mid,this,0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull-to-refresh may begin only when the scroll view is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, nsv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Periphery().mdetails(mid,this,0);
    }

    @OnClick({R.id.tv_phone, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                // Both checks are needed: info is null before the first reply or after one that
                // does not parse, and an empty number has nothing to dial.
                if (info != null && !Toolkit.isEmpty(info.getMobile()))
                    callDialog("电话",info.getMobile());
                break;
            case R.id.tv_address:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                info= AppJsonUtil.getObject(result,HandyServiceInfo.class);
                // Ending the refresh before the null check stops the indicator even when the reply
                // cannot be parsed.
                ptrFrame.refreshComplete();
                if (info!=null){
                    tvName.setText(info.getName());
                    // The introduce field holds HTML. Loading it with a base URL keeps '#' and
                    // '%' characters as written.
                    webview.loadDataWithBaseURL(null, info.getIntroduce(), "text/html", "UTF-8", null);
                    tvPhone.setText(info.getMobile());
                    tvAddress.setText(info.getAddress());
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Stops the pull-to-refresh indicator when the detail request fails.
        ptrFrame.refreshComplete();
    }
}
