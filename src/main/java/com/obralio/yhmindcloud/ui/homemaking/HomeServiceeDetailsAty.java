/*
 * Shows one service item, identified by the "id" extra, in a pull-to-refresh scroll view. initData
 * prepares the views. requestData and onRefreshBegin both call services_show with request code 0,
 * so one branch of onSuccess handles the first load and every refresh. That branch parses a
 * HomeServiceeInfo and hands it to mData, which fills the text, the HTML description, the image
 * banner and the visibility of the two buttons. onSuccess and onError both end the refresh
 * indicator. The booking button passes the same id on to HomeConfirmOrderAty.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HomeServiceeInfo;
import com.obralio.yhmindcloud.http.Services;
import com.obralio.yhmindcloud.view.UriImageHolderView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeServiceeDetailsAty extends BaseAty implements PtrHandler {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.btn_1)
    Button btn1;
    @Bind(R.id.btn_book)
    Button btnBook;

    /**
     * Stays "" when the intent carries no extras; if extras exist but lack "id", getString yields
     * null instead.
     */
    String mid = "";
    /**
     * Null until the first successful parse; each later successful parse replaces it.
     */
    HomeServiceeInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.home_servicee_details_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("项目详情");
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // Gives the banner a 4:3 box: a 1080 px wide screen yields 1080 * 3 / 4 = 810 px.
        // Multiplying before dividing keeps integer precision.
        params.height = Toolkit.getScreenWidth(this) * 3 / 4;
        banner.setLayoutParams(params);
        webview.setBackgroundColor(0); // 设置背景色
        webview.getSettings().setJavaScriptEnabled(true);// 启用JavaScript
        webview.getSettings().setAppCacheEnabled(true); // 支持缓存
        webview.getSettings().setAllowFileAccess(true);// 允许访问文件
        webview.getSettings().setUseWideViewPort(true);// 支持viewport
        webview.getSettings().setLoadWithOverviewMode(true);// 自适应屏幕
        // A plain WebViewClient makes link navigation load inside this WebView rather than being
        // handed to another app.
        webview.setWebViewClient(new WebViewClient());
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Services().services_show(mid, this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests nsv rather than the content argument, so a pull starts a refresh only when the
        // scroll view is already at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, nsv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Uses the same request code 0 as requestData, so refresh results go through the same
        // onSuccess branch.
        new Services().services_show(mid, this, 0);
    }

    @OnClick({R.id.btn_1, R.id.btn_book})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_book:
                bundle = new Bundle();
                bundle.putString("id", mid);
                startActivity(HomeConfirmOrderAty.class, bundle);
                break;
        }
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // If parsing yields null, mData is skipped, so the views keep their previous
                // content, but the refresh still ends below.
                info = AppJsonUtil.getObject(result, HomeServiceeInfo.class);
                if (info != null) {
                    mData();
                }
                ptrFrame.refreshComplete();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Ends the pull indicator on failure too; without this a failed refresh would leave the
        // header spinning.
        ptrFrame.refreshComplete();
    }

    public void mData() {
        // The banner is rebuilt only when there are head images; an empty or missing list leaves
        // any earlier pages in place.
        if (!Toolkit.listIsEmpty(info.getHead_imgs())) {
            setBanner();
        }

        tvName.setText(info.getName());
        // For example, price 50 and unit "hour" display as "￥50/hour".
        tvPrice.setText("￥" + info.getPrice() + "/" + info.getUnit());
        // Only the exact string "1" counts as to-door; null or any other value shows the other
        // label, and "1".equals avoids a null dereference.
        tvType.setText("1".equals(info.getIs_to_door()) ? "到家" : "不到家");
        webview.loadDataWithBaseURL(null, info.getIntroduce(), "text/html", "UTF-8", null);

        // The two buttons are mutually exclusive: a shop whose is_open is "1" shows btnBook, and
        // any other value shows btn1. getShop() must be non-null here.
        btn1.setVisibility("1".equals(info.getShop().getIs_open())?View.GONE:View.VISIBLE );
        btnBook.setVisibility("1".equals(info.getShop().getIs_open())?View.VISIBLE:View.GONE );
    }

    private void setBanner() {
        List<String> list_banner = new ArrayList<>();
        // Copies the URLs into a fresh list, so the banner keeps its own list rather than the
        // bean's.
        for (int i = 0; i < info.getHead_imgs().size(); i++) {
            list_banner.add(info.getHead_imgs().get(i));
        }
        // Each page is drawn by a new UriImageHolderView. Two drawables serve as the page dots,
        // the indicator is centred horizontally, and pages turn automatically every 8000 ms.
        banner.setPages(new CBViewHolderCreator() {
                            @Override
                            public Object createHolder() {
                                return new UriImageHolderView();
                            }
                        }, list_banner)
                //设置两个点图片作为翻页指示器
                .setPageIndicator(new int[]{R.drawable.shape_circle_null_white,
                        R.drawable.shape_circle_white}, 0)
                        //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    // Tapping a banner page does nothing.
                    @Override
                    public void onItemClick(int position) {
                    }
                });
        //设置自动翻页间隔
        banner.startTurning(8000);
    }
}
