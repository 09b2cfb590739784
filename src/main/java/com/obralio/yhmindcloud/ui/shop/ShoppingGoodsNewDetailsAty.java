/*
 * Shows one shop item's details and sends the user on to the store to buy it. initData reads the
 * id, sourcetype and user_type extras and sizes the banner, then requestData asks for the details
 * under request code 0. Every response reaches onSuccess keyed by that code: 0 fills the views
 * through myDatax, 1 carries the purchase link that myBuy requested and opens it per sourcetype,
 * and 2, sent from onRestart, stores a new count and resends the code-3 save. The buy clicks read
 * info, so they rely on the code-0 response having arrived.
 */
package com.obralio.yhmindcloud.ui.shop;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.LoadingDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.bean.KeplerGlobalParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;
import com.tencent.mm.opensdk.utils.Log;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShopBuyInfo;
import com.obralio.yhmindcloud.bean.ShopGoodsDetailsInfo;
import com.obralio.yhmindcloud.http.Index;
import com.obralio.yhmindcloud.http.TaoBao;
import com.obralio.yhmindcloud.ui.commonality.WebviewAty;
import com.obralio.yhmindcloud.utils.Taoke;
import com.obralio.yhmindcloud.utils.Tools;
import com.obralio.yhmindcloud.utils.UserManger;
import com.obralio.yhmindcloud.view.UriImageHolderView2;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;

public class ShoppingGoodsNewDetailsAty extends BaseAty implements PtrHandler {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_price2)
    TextView tvPrice2;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_peas)
    TextView tvPeas;
    @Bind(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.tv_coupon_price2)
    TextView tvCouponPrice2;
    @Bind(R.id.tv_coupon_time)
    TextView tvCouponTime;
    @Bind(R.id.tv_coupon_get)
    TextView tvCouponGet;
    @Bind(R.id.ll_coupon)
    LinearLayout llCoupon;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.btn_buy)
    Button btnBuy;


    /**
     * Filled from the intent extras in initData; the empty defaults remain only when the intent
     * has no extras bundle, while a key missing from a present bundle leaves null.
     */
    String mid = "";
    /**
     * sourcetype picks the store path throughout: "1", "2" and "3" each get their own label,
     * purchase request and link handling, and any other value gets the generic label and no
     * purchase request.
     */
    String sourcetype = "";
    /**
     * user_type only matters for sourcetype "3": "1" selects the other label and the
     * showTmallDetail opener, and "2" selects the blue label colour.
     */
    String user_type = "";

    /**
     * Parsed from the code-0 response; it stays null until then and is read by myDatax and myBuy.
     */
    ShopGoodsDetailsInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.shopping_goods_new_details_aty;
    }

    /**
     * Passed to openJDUrlPage as its timeout argument.
     */
    public static final int timeOut = 15;

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
            sourcetype = getIntent().getExtras().getString("sourcetype");
            user_type = getIntent().getExtras().getString("user_type");
        }
        // mOpenAppAction posts its status changes through this handler, so initData must run
        // before openJD is reached.
        mHandler = new Handler();
        tvTitle.setText("商品详情");

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // Height is set to the screen width, e.g. a 1080 px wide screen gives a 1080 px tall
        // banner; the cast only holds while the banner's parent is a LinearLayout.
        params.height = Toolkit.getScreenWidth(this);
        banner.setLayoutParams(params);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The last argument is the request code that onSuccess switches on; 0 marks the detail
        // response.
        new Index().goodDetail(mid, sourcetype, user_type, this, 0);
        if ("3".equals(sourcetype)) {
            new TaoBao().automaticPublishersave(UserManger.getId(), this, 3);
        }

        if ("1".equals(sourcetype)) {
            // Only the sourcetype "1" path asks for the phone-state permission up front.
            applyIMEI();
        }


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from the page opened by authorization, re-reads
        // the session under code 2, whose handler stores the count that myBuy checks.
        new Index().getUserSession(UserManger.getId(), this, 2);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Returning false stops a pull from starting a refresh, so onRefreshBegin is not reached
        // that way.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

    }

    /**
     * The coupon and buy clicks take the same myBuy path; the right icon has no case here, so its
     * click falls through the switch with no action.
     */
    @OnClick({R.id.tv_coupon_get, R.id.iv_right, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon_get:
                myBuy();
                break;
            case R.id.btn_buy:
                myBuy();
                break;

        }
    }




    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // A null parse result leaves the views as they are.
                info = AppJsonUtil.getObject(result, ShopGoodsDetailsInfo.class);
                if (info != null) {
                    myDatax();
                }
                break;
            case 1:
                // Only the branch matching sourcetype sets mUrl; for "1" and "2" an empty url from
                // the server opens nothing.
                String mUrl = "";
                if ("3".equals(sourcetype)) {
                    ShopBuyInfo xinfo = AppJsonUtil.getObject(result, ShopBuyInfo.class);
                    // A response without a data object ends case 1 without opening anything.
                    if (xinfo == null || xinfo.getData() == null) {
                        break;
                    }
                     mUrl = xinfo.getData().getCoupon_click_url();
                    if ("1".equals(user_type)) {
                        Taoke.showTmallDetail(this, mUrl);
                    } else {
                        Taoke.showTaobaoDetail(this, mUrl);
                    }
                }
                if ("1".equals(sourcetype)) {
                    mUrl = AppJsonUtil.getString(result, "url");
                    Log.d("dev", ".....mUrl=" + mUrl);
                    if (!Toolkit.isEmpty(mUrl)) {
                        openJD(mUrl);
                    }
                }
                if ("2".equals(sourcetype)) {
                     mUrl = AppJsonUtil.getString(result, "url");
                    if (!Toolkit.isEmpty(mUrl)) {
                        openPDD(mUrl);
                    }
                }
                break;
            case 2:
                String count = AppJsonUtil.getString(result, "count");
                // This stored count is what myBuy compares with "2" to decide whether to send the
                // user to authorization first.
                UserManger.setCount(count);
                new TaoBao().automaticPublishersave(UserManger.getId(), this, 3);
                break;
        }


        // Base handling runs after the screen's own, for every request code.
        super.onSuccess(result, call, response, what);
    }

    /**
     * Builds the title as a rounded coloured label naming the store followed by the goods name,
     * then fills the prices, sales count, reward line and coupon block from info.
     */
    public void myDatax() {
        setBanner();
        String shopname = "";
        if ("1".equals(sourcetype))
            shopname = "京东";
        else if ("2".equals(sourcetype))
            shopname = "拼多多";
        else if ("3".equals(sourcetype)) {
            if ("1".equals(user_type)) {
                shopname = "天猫";
            } else
                shopname = "淘宝";
        } else
            shopname = "商城";
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        // The label is blue only when sourcetype is "3" and user_type is "2", red otherwise; the
        // text size is 10 sp turned into pixels by sp2px.
        simplifySpanBuild.append(new SpecialLabelUnit(shopname, Color.WHITE, sp2px(10)
                , "3".equals(sourcetype) && "2".equals(user_type) ? getResources().getColor(R.color.tv_blue) : getResources().getColor(R.color.red))
                .setLabelBgRadius(5).setPadding(5).setPaddingLeft(10).setPaddingRight(10).setGravity(2))
                .append("  " + info.getGoods_name());
        tvName.setText(simplifySpanBuild.build());
        tvPrice.setText(info.getShow_price());
        tvPrice2.setText("￥" + info.getNormal_price());
        // Strike-through marks the normal price as the crossed-out original beside the shown
        // price.
        tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvNum.setText("销量： " + info.getSalesvolume());
        // The reward line hides when the bean value is empty or exactly "0"; another zero form
        // such as "0.0" still shows it.
        if (Toolkit.isEmpty(info.getBean()) || "0".equals(info.getBean())) {
            tvPeas.setVisibility(View.GONE);
        } else {
            tvPeas.setVisibility(View.VISIBLE);
            tvPeas.setText("可获优活豆：" + info.getBean());
        }

        // The coupon block hides for an empty discount or the exact strings "0" and "0.00"; "0.0"
        // would still show it.
        if (Toolkit.isEmpty(info.getCoupon_discount()) || "0".equals(info.getCoupon_discount()) || "0.00".equals(info.getCoupon_discount())) {
            llCoupon.setVisibility(View.GONE);
        } else {
            llCoupon.setVisibility(View.VISIBLE);
            ll1.setVisibility("3".equals(sourcetype) && Toolkit.isEmpty(info.getCoupon_discount()) ? View.GONE : View.VISIBLE);
            tvCouponPrice2.setVisibility("3".equals(sourcetype) && Toolkit.isEmpty(info.getCoupon_discount())  ? View.VISIBLE : View.GONE);
            tvCouponPrice.setText(info.getCoupon_discount());
            tvCouponPrice2.setText(info.getCoupon_start_fee());
            tvCouponTime.setText("有效期：" + info.getCoupon_use_start_time() + "-" + info.getCoupon_use_end_time());
        }

    }

    /**
     * Each branch needs a non-empty id or link plus the matching sourcetype; "1" sends goods_link
     * where the others send goods_id, all three send request code 1 behind a loading dialog, and
     * any other case does nothing.
     */
    public void myBuy() {
        if (!Toolkit.isEmpty(info.getGoods_id()) && "3".equals(sourcetype)) {
            // A stored count of "2" sends sourcetype "3" users to the authorization page instead
            // of requesting a link.
            if ("3".equals(sourcetype) && "2".equals(UserManger.getCount())) {
                authorization();
            } else {
                showLoadingDialog("");
                new TaoBao().directhc(UserManger.getId(), info.getGoods_id(), sourcetype, this, 1);

            }
        } else if (!Toolkit.isEmpty(info.getGoods_id()) && "2".equals(sourcetype)) {
            showLoadingDialog("");
            new TaoBao().directhc(UserManger.getId(), info.getGoods_id(), sourcetype, this, 1);
        } else if (!Toolkit.isEmpty(info.getGoods_link()) && "1".equals(sourcetype)) {
            showLoadingDialog("");
            new TaoBao().directhc(UserManger.getId(), info.getGoods_link(), sourcetype, this, 1);
        }
    }

    private void setBanner() {
        List<String> xlist = new ArrayList<>();
        // Only the single thumbnail URL goes in, so the banner shows one page.
        xlist.add(info.getGoods_thumbnail_url());

        // Pages come from new UriImageHolderView2 holders over xlist; the indicator uses the two
        // circle drawables, and turning starts with an 8000 ms interval.
        banner.setPages(new CBViewHolderCreator<UriImageHolderView2>() {
            @Override
            public UriImageHolderView2 createHolder() {
                return new UriImageHolderView2();
            }
        }, xlist)
                //设置指示器
                .setPageIndicator(new int[]{R.drawable.shape_circle_null_white, R.drawable.shape_circle_white}, 0)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {


                    }
                });
        //设置自动切换（同时设置了切换时间间隔）
        banner.startTurning(8000);


    }


    /**
     * Request code handed to requestPermissions in applyIMEI.
     */
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 0;

    /**
     * Opens the in-app web page with type "3", the current user id as a query parameter and a
     * title, as the authorization step.
     */
    public void authorization() {
        Bundle b = new Bundle();
        b.putString("type", "3");
        b.putString("id", "http://mall.example/collection/TaoBao/publishersave?user_id=" + UserManger.getId());
        b.putString("title", "应用授权");
        startActivity(WebviewAty.class, b);
    }


    /**
     * Multiplies by scaledDensity, so the user's font scale is included; e.g. 10 sp at a
     * scaledDensity of 3.0 gives 30 px.
     */
    private float sp2px(float spValue) {
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (float) (spValue * scale);
    }


    /**
     * Holds the running open task so that cancelling the loading dialog can stop it; it is cleared
     * when a status other than 1 arrives.
     */
    KelperTask mKelperTask;

    /**
     * H5 mode is switched off on the shared global parameter, which also affects later Kepler
     * calls; the returned task is kept for cancelling, and status updates come back through
     * mOpenAppAction.
     */
    public void openJD(String url) {
        //是否使用Keplerd的方式打开页面
        KeplerGlobalParameter.getSingleton().setIsOpenByH5Mode(false);
        KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
        // Both checked exceptions are only printed, leaving mKelperTask unchanged and the user
        // with no feedback.
        try {
            mKelperTask = KeplerApiManager.getWebViewService().openJDUrlPage(url, mKeplerAttachParameter, this, mOpenAppAction, timeOut);
        } catch (KeplerBufferOverflowException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Opens the link in the library's web view page; a buffer-overflow exception is printed and
     * otherwise ignored.
     */
    public void openJDwebView(String url) {
        try {
            KeplerApiManager.getWebViewService().openJDUrlWebViewPage(url, new KeplerAttachParameter());
        } catch (KeplerBufferOverflowException e) {
            e.printStackTrace();
        }
    }

    public void openPDD(String url) {
        // When the named package is installed, the https prefix is swapped for the app's URL
        // scheme so the VIEW intent opens the app; otherwise, or when the prefix is absent, the
        // url is used unchanged.
        String replaceStr = url.replaceFirst("https://mobile.yangkeduo.com", "pinduoduo://com.xunmeng.pinduoduo");
        Intent intent = new Intent(Intent.ACTION_VIEW, Tools.isApplicationAvilible(this, "com.xunmeng.pinduoduo") ? Uri.parse(replaceStr) : Uri.parse(url));
        startActivity(intent);

    }

    /**
     * Opens url with a VIEW intent in a new task only when the named package is installed;
     * otherwise nothing happens.
     */
    public void openTaobao(String url) {
        if (Tools.isApplicationAvilible(this, "com.taobao.taobao")) {
            url.replaceFirst("https://union-click.jd.com/jdc", "openapp.jdmobile://virtual");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Each status is posted to mHandler so the dialog is touched on the handler's thread; status 1
     * shows the loading dialog, and any other status drops the task and dismisses it.
     */
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (status == 1) {
                        dialogShow();
                    } else {
                        mKelperTask = null;
                        dialogDiss();
                    }
                }
            });
        }
    };

    /**
     * 动态获取设备信息权限，请求获取imei 信息。
     */
    private void applyIMEI() {
        // The permission is requested only when it is not granted and no rationale is due; once a
        // rationale is expected, nothing is requested here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // 未申请AndPermission.PERMISSION_READ_PHONE_STATE权限.
            //判断是否需要向用户解释为什么需要申请该权限
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                // 申请AndPermission.PERMISSION_READ_PHONE_STATE权限.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_REQUEST_READ_PHONE_STATE);
            }
        }

    }


    LoadingDialog dialog;
    Handler mHandler;

    private void dialogShow() {
        // The dialog is created once and reused; its cancel listener marks the current task
        // cancelled, if one exists.
        if (dialog == null) {
            dialog = new LoadingDialog(this);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                    if (mKelperTask != null) {
                        mKelperTask.setCancel(true);
                    }
                }
            });
        }
        dialog.show();
    }

    private void dialogDiss() {
        // Does nothing when no dialog has been created yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the trade SDK when this screen is destroyed.
        AlibcTradeSDK.destory();
    }
}
