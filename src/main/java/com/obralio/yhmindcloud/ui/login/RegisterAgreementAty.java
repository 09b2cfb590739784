/*
 * Shows the registration agreement. requestData calls Other.agreement with code 0, and onSuccess
 * renders the response's "content" field in the WebView as HTML.
 */
package com.obralio.yhmindcloud.ui.login;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.http.Other;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 注册协议
 */
public class RegisterAgreementAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.webview)
    WebView webview;

    @Override
    public int getLayoutId() {
        return R.layout.agreement_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("注册协议");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Other().agreement(this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The HTML is loaded as UTF-8 data with no base URL and no history URL, so
                // relative links in it have nothing to resolve against.
                webview.loadDataWithBaseURL(null, AppJsonUtil.getString(result, "content"), "text/html", "UTF-8", null);
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
