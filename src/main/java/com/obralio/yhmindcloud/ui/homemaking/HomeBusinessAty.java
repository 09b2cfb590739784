/*
 * Shows one shop's details: its logo, name, opening hours, HTML introduction and list of services,
 * all fetched for the id passed in the launching intent. initData reads that id and configures the
 * views. requestData and pull-to-refresh both send the same request tagged 0, and onSuccess parses
 * the reply into info and hands it to mData, which fills the list and the header views. Tapping a
 * service opens its detail screen, and the look button opens the full service list for the shop.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.HomeServiceeAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HomeBusinessInfo;
import com.obralio.yhmindcloud.bean.HomeServiceeInfo;
import com.obralio.yhmindcloud.http.Services;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeBusinessAty extends BaseAty implements PtrHandler {
    /**
     * Shop id sent with every request; it stays empty when the intent carries no extras.
     */
    String mid = "";
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.img_pic)
    ImageView imgPic;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_look)
    TextView tvLook;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    HomeServiceeAdapter adapter;
    List<HomeServiceeInfo> list;
    HomeBusinessInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.home_business_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("公司详情");
        ivRight.setImageResource(R.drawable.imgv_share_gray);
        ivRight.setVisibility(View.VISIBLE);

        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgPic.getLayoutParams();
        // Sets the image height to three quarters of the screen width; the multiplication runs
        // before the integer division, so a 1080 px wide screen gives 1080*3/4 = 810 px.
        params.height = Toolkit.getScreenWidth(this) * 3 / 4;
        imgPic.setLayoutParams(params);

        // Colour 0 makes the web view transparent, so the layout behind it shows through the
        // introduction.
        webview.setBackgroundColor(0);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        WebSettings settings = webview.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webview.setWebViewClient(new WebViewClient());

        // The adapter keeps this same list, so mData refills it in place instead of replacing it.
        list=new ArrayList<>();
        adapter = new HomeServiceeAdapter(R.layout.home_services_list_item, list);
        adapter.setChange("0");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.bg_color)).size(0).build());
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle=new Bundle();
                // Reads the id from the adapter's current data, so the position matches the row
                // being shown.
                bundle.putString("id",adapter.getData().get(position).getId());
                startActivity(HomeServiceeDetailsAty.class,bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request tag 0 is the case that onSuccess handles.
        new Services().service_shop(mid, this, 0);
    }

    @OnClick({R.id.iv_right, R.id.tv_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look://商品列表
                Bundle bundle=new Bundle();
                // Passes the shop id rather than a service id, so the next screen lists all of
                // this shop's services.
                bundle.putString("id",mid);
                startActivity(HomeServiceeListAty.class,bundle);
                break;
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks the nested scroll view instead of the content view passed in, so a pull only
        // starts a refresh when that scroll view is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, nsv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh repeats the same request without showing the loading content.
        new Services().service_shop(mid, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, HomeBusinessInfo.class);
                if (info != null) {//取得公司详情
                    mData();
                }
                // Ends the refresh indicator even when parsing gives null, so a bad reply does not
                // leave the header spinning.
                ptrFrame.refreshComplete();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // A failed request also closes the refresh header.
        ptrFrame.refreshComplete();
    }

    /**
     * Needs info to be non-null; onSuccess only calls it after that check.
     */
    public void mData() {
        list.clear();
        // A null or empty service list leaves the cleared list empty, so the old rows disappear.
        if (!Toolkit.listIsEmpty(info.getServices())) {
            list.addAll(info.getServices());
        }
        adapter.setNewData(list);
        // Without a shop object, the header views keep whatever they showed before.
        if (info.getShop() != null) {
            // error covers a failed load and fallback covers a null logo URL; both show the
            // default square image.
            Glide.with(this).load(info.getShop().getLogo()).error(R.drawable.imgv_default_square)
                    .fallback(R.drawable.imgv_default_square).into(imgPic);
            tvShop.setText(info.getShop().getName());
            tvTime.setText("营业时间："+"每天"+info.getShop().getOpen_time()+"-"+info.getShop().getClose_time());
            // The introduction is loaded as HTML with no base URL.
            webview.loadDataWithBaseURL(null, info.getShop().getIntroduce(),"text/html", "UTF-8", null);
        }
    }
}
