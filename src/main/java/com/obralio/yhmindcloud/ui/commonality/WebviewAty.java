/*
 * Shows web content chosen by the "type" extra. Types "1" and "4" get a fixed title and load HTML
 * returned by a server call under request code 0. Any other type loads the "id" extra directly as
 * a URL. The title comes from the "title" extra when one is given, otherwise from the page's own
 * title as WebChromeClient reports it.
 */
package com.obralio.yhmindcloud.ui.commonality;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.http.Matter;
import com.obralio.yhmindcloud.http.UserCenter;
import com.obralio.yhmindcloud.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 网页：type 1 服务说明（id 栏目id），2 链接（id 地址），3 链接（id 地址，title 标题），4 新手教程
 */
public class WebviewAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.webview)
    WebView webview;

    /**
     * Empty strings instead of null, so the equals and isEmpty checks work when there are no
     * extras.
     */
    String mtype = "", mid = "", mtitle = "";

    @Override
    public int getLayoutId() {
        return R.layout.webview_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mtype = getIntent().getExtras().getString("type", "");
            mid = getIntent().getExtras().getString("id", "");
            mtitle = getIntent().getExtras().getString("title", "");
        }
        // These fixed titles override any "title" extra for types 1 and 4.
        if ("1".equals(mtype)) {
            mtitle = "服务说明";
        } else if ("4".equals(mtype)) {
            mtitle = "新手教程";
        }
        tvTitle.setText(mtitle);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Used only while no title is set, so a passed or fixed title is never replaced by
                // the page's title.
                if (Toolkit.isEmpty(mtitle)) {
                    tvTitle.setText(title);
                }
            }
        });
    }

    @Override
    public void requestData() {
        if ("1".equals(mtype)) {
            showLoadingContent();
            // Both server requests use code 0, so onSuccess handles their replies the same way.
            new Matter().description(mid, this, 0);
        } else if ("4".equals(mtype)) {
            showLoadingContent();
            new UserCenter().gettutorials(UserManger.getId(), this, 0);
        } else {
            // For types other than 1 and 4, mid holds an address, not an id.
            webview.loadUrl(mid);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Null base URL; the "content" field is rendered as HTML in UTF-8.
                webview.loadDataWithBaseURL(null, AppJsonUtil.getString(result, "content"), "text/html", "UTF-8", null);
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
