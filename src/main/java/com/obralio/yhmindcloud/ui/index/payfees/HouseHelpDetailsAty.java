/*
 * Shows one help-centre answer. initData takes the question id from the intent and sets up a
 * zoomable WebView. requestData shows the loading state and asks Other.helpDetail for that id
 * under request code 0. onSuccess reads "title" and "answer" from the JSON, shows the title as the
 * question line and renders the answer as HTML.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.http.Other;

import okhttp3.Call;
import okhttp3.Response;

public class HouseHelpDetailsAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.webview)
    WebView webview;

    /**
     * Stays empty only when the intent has no extras; extras without "id" make it null.
     */
    String mid = "";

    @Override
    public int getLayoutId() {
        return R.layout.house_help_details_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("帮助中心");
        webview.setBackgroundColor(0); // 设置背景色
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        // Wide viewport with overview mode makes the page first fit the screen width, and the
        // built-in zoom controls let the user enlarge it.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.setWebViewClient(new WebViewClient());
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Other().helpDetail(mid, this, 0);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int whatCall) {
        switch (whatCall) {
            case 0:
                String mtitle = AppJsonUtil.getString(json, "title");
                String answer = AppJsonUtil.getString(json, "answer");
                // A title "How to pay" shows as "Q：How to pay".
                tvName.setText("Q：" + mtitle);
                // The answer is rendered as HTML.
                webview.loadDataWithBaseURL(null, answer, "text/html", "UTF-8", null);
                break;
        }
        // The base handler runs after the switch for every request code.
        super.onSuccess(json, call, response, whatCall);

    }
}
