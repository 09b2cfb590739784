/*
 * Shows one community news item. initData reads the item id from the launching intent and sets up
 * the title bar and WebView. requestData asks Notice for that id's details under request code 0,
 * the same code onSuccess switches on. onSuccess parses the JSON into info and passes it to
 * myData, which fills the three text views and renders the HTML body.
 */
package com.obralio.yhmindcloud.ui.index.news;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.CommunityNewsDetailsInfo;
import com.obralio.yhmindcloud.http.Notice;

import okhttp3.Call;
import okhttp3.Response;

public class CommunityNewsDetailsAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.tv_mtitle)
    TextView tvMtitle;
    @Bind(R.id.tv_tag)
    TextView tvTag;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.webview)
    WebView webview;

    /**
     * Stays empty only when the intent has no extras; if extras exist without "id", getString
     * returns null and overwrites it.
     */
    String mid = "";
    CommunityNewsDetailsInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.community_news_details_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("新闻详情");
        ivRight.setImageResource(R.drawable.imgv_share_gray);
        // 0 is a fully transparent ARGB colour, so the layout behind the page shows through.
        webview.setBackgroundColor(0); // 设置背景色
        // JavaScript and DOM storage are enabled so scripts inside the news HTML can run.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link loads inside this WebView instead of handing them to an
        // outside browser.
        webview.setWebViewClient(new WebViewClient());
    }

    @Override
    public void requestData() {
        new Notice().newsDetails(mid, this, 0);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int whatCall) {
        switch (whatCall) {
            case 0:
                info = AppJsonUtil.getObject(json, CommunityNewsDetailsInfo.class);
                // myData dereferences info, so it is called only when parsing produced an object.
                if (info != null) {
                    myData();
                }
                break;
        }
        // The base handler runs after the switch for every request code, not just 0.
        super.onSuccess(json, call, response, whatCall);
    }

    @OnClick({R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                break;
        }
    }

    public void myData() {
        tvMtitle.setText(info.getTitle());
        tvTag.setText(info.getLabel_name());
        tvTime.setText(info.getCreate_time());
        // The charset is passed separately; no base URL or history URL is given.
        webview.loadDataWithBaseURL(null, info.getContent(), "text/html", "UTF-8", null);
    }
}
