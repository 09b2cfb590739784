/*
 * Shows a repair order's number and cost and pays for it. requestData loads the order by mid with
 * code 0, and the pay button calls Payingapp.service_paying with code 1. The code-1 response
 * becomes a PayReq sent through the WeChat API, and the request also sets is_pay. Once is_pay is
 * set, each onResume reloads the order, and a status other than "7" shows a success toast and
 * closes the screen.
 */
package com.obralio.yhmindcloud.ui.index.repairs;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.RepairDetailsInfo;
import com.obralio.yhmindcloud.http.Matter;
import com.obralio.yhmindcloud.http.Payingapp;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 维修费用支付：id 报修订单id，状态 7 为待支付
 */
public class RepairPaymentDetailsAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_money)
    TextView tvMoney;

    /**
     * Holds the order id from the "id" extra, and both the details request and the payment request
     * send it.
     */
    String mid = "";
    /**
     * Becomes true only after a PayReq has been sent and is never reset, so every later resume
     * reloads the order.
     */
    private boolean is_pay = false;

    @Override
    public int getLayoutId() {
        return R.layout.repair_payment_details_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("支付详情");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Matter().details(mid, this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //支付返回后查询订单状态
        if (is_pay) {
            // For example, when the user returns from the payment app, is_pay is true and the
            // details are fetched again, and case 0 then decides whether to close. The first
            // resume after creation skips this step because is_pay is still false.
            new Matter().details(mid, this, 0);
        }
    }

    @OnClick({R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                showLoadingDialog("");
                new Payingapp().service_paying(mid, this, 1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // If parsing yields null, the views keep their earlier text and no status check
                // happens.
                RepairDetailsInfo info = AppJsonUtil.getObject(result, RepairDetailsInfo.class);
                if (info != null) {
                    tvNumber.setText(info.getNumber());
                    tvMoney.setText("￥" + info.getRepair_cost());
                    // Status "7" means awaiting payment, so after a payment has been launched any
                    // other status counts as paid. Before a launch, is_pay is false, so loading
                    // the details never closes the screen.
                    if (is_pay && !"7".equals(info.getStatus())) {
                        showToast("支付成功");
                        finish();
                    }
                }
                break;
            case 1://微信支付
                // The API is created with the appid from the response. Each PayReq field is copied
                // from a lower-case key of the same response, for example "timestamp" into
                // timeStamp and "package" into packageValue.
                IWXAPI api = WXAPIFactory.createWXAPI(this, AppJsonUtil.getString(result, "appid"));
                PayReq req = new PayReq();
                req.sign = AppJsonUtil.getString(result, "sign");
                req.packageValue = AppJsonUtil.getString(result, "package");
                req.timeStamp = AppJsonUtil.getString(result, "timestamp");
                req.nonceStr = AppJsonUtil.getString(result, "noncestr");
                req.partnerId = AppJsonUtil.getString(result, "partnerid");
                req.appId = AppJsonUtil.getString(result, "appid");
                req.prepayId = AppJsonUtil.getString(result, "prepayid");
                api.sendReq(req);
                // The flag is set after sendReq, so the next onResume starts the status reload.
                is_pay = true;
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
