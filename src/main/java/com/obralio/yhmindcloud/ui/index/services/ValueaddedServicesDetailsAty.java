/*
 * Shows one value-added service product and lets the user go on to order it. initData reads the
 * "id" extra, makes the banner square and sets up the WebView. requestData asks for the product
 * details with request code 0, and onSuccess turns a code 0 reply into info and fills the screen
 * through myData. The confirm button passes info on to the confirm-order screen. Pull-to-refresh
 * never triggers because checkCanDoRefresh always refuses.
 */
package com.obralio.yhmindcloud.ui.index.services;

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
import com.obralio.yhmindcloud.bean.ValueaddedServicesInfo;
import com.obralio.yhmindcloud.http.Increment;
import com.obralio.yhmindcloud.view.UriImageHolderView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ValueaddedServicesDetailsAty extends BaseAty implements PtrHandler {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.btn_ok)
    Button btnOk;

   //    datas
    ValueaddedServicesInfo info;
    /**
     * Image paths for the banner, filled from info's logos the first time the banner is built.
     */
    List<String> list_banner;
    /**
     * Keeps its initial value when the intent has no extras.
     */
    String mid = "";

    @Override
    public int getLayoutId() {
        return R.layout.valueadded_services_details_aty;
    }

    @Override
    public void initData() {

        if (getIntent().getExtras() != null) {
            // Bundle.getString returns null when there is no "id" key, so mid can become null
            // here.
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("服务详情");
        list_banner = new ArrayList<>();
        // The cast requires the banner's parent to be a LinearLayout. Setting the height to the
        // screen width makes the banner square, so a 1080 px wide screen gives a 1080 px tall
        // banner.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        params.height = Toolkit.getScreenWidth(this);
        banner.setLayoutParams(params);


        // A colour value of 0 is fully transparent, so the layout behind the page shows through.
        webview.setBackgroundColor(0); // 设置背景色
        webview.getSettings().setJavaScriptEnabled(true); // 设置webview支持javascript脚本
        webview.getSettings().setAppCacheEnabled(true); // 启用或禁用缓存
        webview.getSettings().setAllowFileAccess(true); // 启动或禁用访问文件数据
        webview.getSettings().setUseWideViewPort (true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.setWebViewClient(new WebViewClient());
    }


    /**
     * Returning false refuses every pull, so onRefreshBegin is never needed and stays empty.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

    }

    @Override
    public void requestData() {
        showLoadingContent();

        // The 0 passed here is the what value that case 0 in onSuccess matches.
        new Increment().productDetails(mid,this,0);

    }

    @OnClick({R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                Bundle bundle = new Bundle();
                // info stays null until a detail reply has been parsed, so a tap before then sends
                // null under "info".
                bundle.putSerializable("info", info);
                startActivity(ValueaddedServicesConfirmOrderAty.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // myData runs only when parsing yields an object, so every view keeps its old
                // content otherwise.
                info= AppJsonUtil.getObject(result,ValueaddedServicesInfo.class);
                if (info!=null)myData();

                break;
        }
        // The base class handling runs after this screen's fields are filled.
        super.onSuccess(result, call, response, what);
    }

    public void  myData(){

        // The banner is built only while list_banner is empty, so later replies keep the first set
        // of pages. If the first reply had no logos, the list stays empty and the next reply
        // builds it again.
        if(Toolkit.listIsEmpty(list_banner)){
            setBanner();
        }

        tvName.setText(info.getName());
        tvPrice.setText(info.getPrice());
        tvNumber.setText("已售"+info.getSold());
        tvNum.setText("可获优活豆"+info.getActive_bean());
        // The bean label is hidden when the value is empty or "0", so "0" gives GONE and "5" gives
        // VISIBLE.
        tvNum.setVisibility(Toolkit.isEmpty( info.getActive_bean())|| "0".equals(info.getActive_bean())?View.GONE:View.VISIBLE);

        // Content is passed as an HTML string, and the charset comes from the encoding argument.
        webview.loadDataWithBaseURL(null,info.getContent(),"text/html","UTF-8",null);

    }

    /**
     * 轮播图
     */
    private void setBanner() {
        // Clearing first keeps paths from an earlier call from being added twice.
        list_banner.clear();

        // With no logos the banner gets an empty page list.
        if(!Toolkit.listIsEmpty(info.getLogos())){
            for (int i = 0; i <info.getLogos().size() ; i++) {
                list_banner.add(info.getLogos().get(i).getPath());
            }
        }
        // Each page gets its own UriImageHolderView. The two drawables style the page indicator
        // dots, and taps on items do nothing. Afterwards the banner turns pages on its own every
        // 8000 ms.
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new UriImageHolderView();
            }
        }, list_banner)
                //设置指示器的方向
                .setPageIndicator(new int[]{R.drawable.shape_circle_null_white, R.drawable.shape_circle_white}, 0)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });

        // 设置轮播
        banner.startTurning(8000);
    }
}
