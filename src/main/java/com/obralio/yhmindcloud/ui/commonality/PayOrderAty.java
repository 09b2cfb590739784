/*
 * Collects payment for an order whose amount and number come from the launch extras. Tapping
 * either payment option only changes which one is selected; pressing pay with type "1" and the
 * first method asks the server for signed payment parameters and hands them to the WeChat SDK.
 * Once that request is sent, is_pay is set, so each later onResume, such as on returning from the
 * payment app, queries the order status. An unpaid status shows a toast; any other opens
 * OrderStateAty with the reply's time, order number and id and closes this screen.
 */
package com.obralio.yhmindcloud.ui.commonality;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.http.Increment;
import com.obralio.yhmindcloud.http.Payingapp;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 支付
 */
public class PayOrderAty extends BaseAty {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_morey)
    TextView tvMorey;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_wechat)
    TextView tvWechat;
    @Bind(R.id.tv_alipay)
    TextView tvAlipay;
    @Bind(R.id.btn_pay)
    Button btnPay;

    //1微信，2支付宝
    String mtype = "1";
    //1支付订单
    String xtype = "";
    /**
     * Set only after a payment request has been sent and never reset, so every resume after that
     * repeats the status query.
     */
    private boolean is_pay = false;

    /**
     * Displayed as received after the yuan sign, e.g. "12.50" shows as ￥12.50.
     */
    String real_payment = "";
    String order_number = "";

    @Override
    public int getLayoutId() {
        return R.layout.pay_order_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            xtype = getIntent().getExtras().getString("type");
            real_payment = getIntent().getExtras().getString("morey");
            order_number = getIntent().getExtras().getString("order");
        }
        tvMorey.setText("￥" + real_payment);
        tvNumber.setText(order_number);
        tvTitle.setText("支付订单");
        // Called here so the default method "1" appears selected before any tap.
        changeType();
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume, right after initData, skips the query because no payment has been
        // started.
        if (is_pay) {
            if ("1".equals(xtype)) {
//                查询支付结果
                new Increment().zhiFu(order_number, this, 1);
            }
        }
    }

    @OnClick({R.id.tv_wechat, R.id.tv_alipay, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                mtype = "1";
                changeType();
                break;
            case R.id.tv_alipay:
                mtype = "2";
                changeType();
                break;
            case R.id.btn_pay:
                // Only xtype "1" with method "1" acts; pressing pay with the second method
                // selected, or with any other xtype, does nothing.
                if ("1".equals(xtype)) {
                    if ("1".equals(mtype)) {
//                  微信支付
                        showLoadingDialog("");
                        // Request code 0 routes the reply to the SDK branch of onSuccess.
                        new Payingapp().shop_paying_increment(order_number, this, 0);
                    }
                }

                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
//                微信支付
                IWXAPI wxapi = WXAPIFactory.createWXAPI(this, AppJsonUtil.getString(result, "appid"));
                // The reply's appid both creates the SDK handle and goes into the request; the
                // other fields are copied key by key, e.g. the reply's "package" value into
                // packageValue.
                PayReq request = new PayReq();
                request.sign = AppJsonUtil.getString(result, "sign");
                request.packageValue = AppJsonUtil.getString(result, "package");
                request.timeStamp = AppJsonUtil.getString(result, "timestamp");
                request.nonceStr = AppJsonUtil.getString(result, "noncestr");
                request.partnerId = AppJsonUtil.getString(result, "partnerid");
                request.appId = AppJsonUtil.getString(result, "appid");
                request.prepayId = AppJsonUtil.getString(result, "prepayid");
                wxapi.sendReq(request);
                // Marks the payment as started so the next onResume checks the result with request
                // code 1.
                is_pay = true;
                break;
            case 1:
//                支付结果
                if ("1".equals(AppJsonUtil.getString(result, "status"))) {
                    // A status of "1" keeps the user here to pay again; any other status is
                    // treated as paid.
                    showToast("订单未支付");
                } else {
                    // Type "1" makes OrderStateAty show the paid text, and the id lets that screen
                    // open the order details.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    bundle.putString("time", AppJsonUtil.getString(result, "buy_time"));
                    bundle.putString("order", AppJsonUtil.getString(result, "order_number"));
                    bundle.putString("id", AppJsonUtil.getString(result, "id"));
                    startActivity(OrderStateAty.class, bundle);
                    finish();
                }
                break;
        }
        // The base handler runs after either branch.
        super.onSuccess(result, call, response, what);
    }


    //改变支付方式
    public void changeType() {
        // mtype only ever holds "1" or "2", so exactly one of the two options appears selected.
        tvWechat.setSelected("1".equals(mtype) ? true : false);
        tvAlipay.setSelected("2".equals(mtype) ? true : false);
    }
}
