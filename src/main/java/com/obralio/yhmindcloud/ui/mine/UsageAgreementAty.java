/*
 * Shows usage-agreement HTML that the caller passes under the "content" extra, and nothing is
 * fetched from the network.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;

/**
 * 使用协议
 */
public class UsageAgreementAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.webview)
    WebView webview;

    String content = "";

    @Override
    public int getLayoutId() {
        return R.layout.agreement_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            content = getIntent().getExtras().getString("content");
        }
        tvTitle.setText("使用协议");
        // The page is rendered once, as UTF-8 HTML with no base URL, from whatever content the
        // intent supplied.
        webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    @Override
    public void requestData() {

    }
}
