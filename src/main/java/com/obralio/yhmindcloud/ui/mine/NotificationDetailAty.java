/*
 * Shows one notification. initData reads the id extra and sets up the WebView, and requestData
 * asks the server for that notification's details with request code 0. onSuccess parses the reply
 * into info and fills the title, time, read count and HTML body. Known type codes put a colored
 * tag in front of the title through titleTipUtils, which builds spans whose sizes spToPixels
 * converts from sp to pixels.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.NoticeDetailInfo;
import com.obralio.yhmindcloud.http.Notice;
import com.obralio.yhmindcloud.utils.RadiusBackgroundSpan;

import okhttp3.Call;
import okhttp3.Response;

public class NotificationDetailAty extends BaseAty {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_notification_title)
    TextView tvNotificationTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_read_num)
    TextView tvReadNum;
    @Bind(R.id.web_view)
    WebView webView;
    /**
     * Stays empty unless the intent has extras; an extras bundle without an id sets it to null,
     * which requestData treats the same as empty.
     */
    String id = "";
    NoticeDetailInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.notification_detail_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("查看详情");
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getString("id");
        }

        // 透明背景
        webView.setBackgroundColor(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void requestData() {
        showLoadingContent();
        if (!TextUtils.isEmpty(id)) {
            // The last argument is the request code that comes back as what in onSuccess.
            new Notice().details(id, this, 0);
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, NoticeDetailInfo.class);
                // Types 1, 2 and 3 each get their own label and color. Any other non-empty type
                // matches no case and leaves the title view unchanged, while an empty type shows
                // the bare title.
                if (!TextUtils.isEmpty(info.getType())) {
                    switch (info.getType()) {
                        case "1":
                            // The tag label is drawn at 10sp, the title at 17sp, with radius 10.
                            titleTipUtils(this, tvNotificationTitle, "通知", info.getTitle(), 10, 17, 10, R.color.tv_blue);
                            break;
                        case "2":
                            titleTipUtils(this, tvNotificationTitle, "公告", info.getTitle(), 10, 17, 10, R.color.tag_green);
                            break;
                        case "3":
                            titleTipUtils(this, tvNotificationTitle, "提示", info.getTitle(), 10, 17, 10, R.color.tag_brown);
                            break;
                    }
                } else {
                    tvNotificationTitle.setText(info.getTitle());
                }

                tvTime.setText(info.getCreate_time());
                tvReadNum.setText("阅读：" + info.getReading());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setSupportZoom(false);
                // The content is passed as is, with UTF-8 given as its encoding.
                webView.loadDataWithBaseURL(null, info.getContent().toString(), "text/html", "UTF-8", null);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * 隔开显示彩色带填充的字体
     * @param context
     * @param textView
     * @param tip
     * @param result
     * @param tipTextSize  sp  尺寸
     * @param resutlTextSize sp   尺寸
     * @param radius
     * @param ColorID
     */
    public static void titleTipUtils(Context context, TextView textView, String tip,
                                     String result, float tipTextSize, int resutlTextSize, int radius, int ColorID) {
        // For tip "AB" and title "Hello" the text is "AB Hello", length 8. The tag spans cover
        // indexes 0 to 2 and the title size covers 2 to 8, so the separating space takes the title
        // size.
        SpannableStringBuilder builder = new SpannableStringBuilder(tip
                + " " + result);
        // 1.
        RadiusBackgroundSpan span = new RadiusBackgroundSpan(

                context.getResources().getColor(
                        ColorID), context.getResources().getColor(R.color.white),radius,(int) spToPixels(context, resutlTextSize));
        // The rounded background span is built from the color of ColorID, white, radius and
        // resutlTextSize in pixels, and covers only the tip characters.
        builder.setSpan(span, 0, tip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 2.
        AbsoluteSizeSpan spans = new AbsoluteSizeSpan(
                (int) spToPixels(context, tipTextSize));
        builder.setSpan(spans, 0, tip.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // 3..
        AbsoluteSizeSpan spane = new AbsoluteSizeSpan((int) spToPixels(context, resutlTextSize));
        builder.setSpan(spane, tip.length(), builder.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(builder);
        textView.setText(sb);
    }
    public static float spToPixels(Context context,float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Example: 17sp at scaledDensity 2.0 gives 34.0. Callers cast the result to int and drop
        // any fraction, so 17sp at 1.5 gives 25.5 and then 25.
        return sp * scaledDensity;
    }



}
