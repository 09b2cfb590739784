/*
 * Shows the parking fee for one car at one car park and starts paying it. requestData asks the
 * server for the fee using the plate and park code from the intent, and the reply, tagged 0, is
 * parsed into info and shown by mydata. Tapping the confirm button creates an order (tag 1). If
 * that reply says payment is needed, a payment request goes out through the WeChat SDK and is_pay
 * is set. On each later resume the order status is requested (tag 2), and a paid order opens the
 * order state screen and closes this one.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.CarCreateOrderInfo;
import com.obralio.yhmindcloud.bean.CarStopPaymentDetailsInfo;
import com.obralio.yhmindcloud.http.Parking;
import com.obralio.yhmindcloud.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class CarStopPaymentDetailsAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_parkname)
    TextView tvParkname;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @Bind(R.id.tv_time_light)
    TextView tvTimeLight;
    @Bind(R.id.tv_into_time)
    TextView tvIntoTime;
    @Bind(R.id.tv_morey)
    TextView tvMorey;
    @Bind(R.id.tv_ok)
    Button tvOk;
    /**
     * Set once a payment request has been sent and never cleared here, so every later resume
     * queries the order status again.
     */
    private boolean is_pay = false;
    /**
     * Filled by the tag 0 reply and read both by mydata and when the order is created.
     */
    CarStopPaymentDetailsInfo info;
    /**
     * Order reply from tag 1; its order id drives the status query on resume and is passed on to
     * the order state screen.
     */
    CarCreateOrderInfo xinfo;
    String park_code = "", car_number = "";

    @Override
    public int getLayoutId() {
        return R.layout.car_stop_payment_details_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            // Bundle.getString returns null for a missing key, so these keep their "" defaults
            // only when the intent has no extras at all.
            park_code = getIntent().getExtras().getString("park_code");
            car_number = getIntent().getExtras().getString("car_number");
        }
        tvTitle.setText("费用详情");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The last argument tags the reply so onSuccess can tell the three requests apart.
        new Parking().queryfee(car_number, park_code, "0", UserManger.getId(), this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the payment request the user comes back to this screen, so the resume is where
        // payment is checked; the order id guard skips the query when the order reply carried
        // none.
        if (is_pay) {
            if (!Toolkit.isEmpty(xinfo.getOrder_id())) {
                new Parking().orderdetail(UserManger.getId(), "", xinfo.getOrder_id(), this, 2);
            }
        }
    }

    @OnClick({R.id.tv_ok, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_ok:
                // The park id comes from the fee reply, so without farking_info no order is
                // created and the tap does nothing.
                if (info.getFarking_info() != null) {
                    showLoadingDialog("");
                    new Parking().createorder(UserManger.getId(), car_number,
                            info.getFarking_info().getPark_id(),
                            "3",
                            "1",
                            this, 1);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String t, Call call, Response response, int what) {
        // what is the tag passed with each request: 0 for the fee query, 1 for order creation, 2
        // for the order status; super.onSuccess still runs after every case.
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(t, CarStopPaymentDetailsInfo.class);
                if (info != null) {
                    mydata();
                }
                break;
            case 1:
                CarCreateOrderInfo order = AppJsonUtil.getObject(t, CarCreateOrderInfo.class);
                // A reply that cannot be parsed leaves any earlier xinfo in place.
                if (order == null) {
                    break;
                }
                xinfo = order;
                if ("0".equals(xinfo.getNeedtopay())) {
                } else if ("1".equals(xinfo.getNeedtopay())) {
                    // All request fields are copied from the server's trade parameters;
                    // packageValue is the only one not taken from the reply.
                    if (xinfo.getTrade_param() != null) {
                        IWXAPI api = WXAPIFactory.createWXAPI(this,
                                xinfo.getTrade_param().getAppid());

                        PayReq req = new PayReq();
                        req.sign = xinfo.getTrade_param().getSign();
                        req.packageValue = "Sign=WXPay";
                        req.timeStamp = xinfo.getTrade_param().getTimestamp();
                        req.nonceStr = xinfo.getTrade_param().getNoncestr();
                        req.partnerId = xinfo.getTrade_param().getPartnerid();
                        req.appId = xinfo.getTrade_param().getAppid();
                        req.prepayId = xinfo.getTrade_param().getPrepayid();
                        api.sendReq(req);
                        // The resume check starts only once a request has actually been sent.
                        is_pay = true;
                    }

                }
                break;
            case 2:
                // Only a paystatus of "1" moves on; any other value leaves the user on this
                // screen.
                if ("1".equals(AppJsonUtil.getString(t, "paystatus"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", xinfo.getOrder_id());
                    bundle.putString("type", "0");
                    startActivity(CarStopOrderStateAty.class, bundle);
                    finish();
                }
                break;
        }
        super.onSuccess(t, call, response, what);
    }

    public void mydata() {
        if (info.getFarking_info() != null) {
            tvParkname.setText(info.getFarking_info().getParkname());
            tvDesc.setText(info.getFarking_info().getPrice_desc());
        }
        tvPlateNumber.setText(info.getPlateNum());
        // A plate text of exactly 8 characters gets the green background and any other length the
        // blue one, so a 7-character plate shows blue.
        tvPlateNumber.setBackgroundResource(tvPlateNumber.length() == 8 ? R.drawable.imgv_plate_number_green : R.drawable.imgv_plate_number_blue);
        tvTimeLight.setText(info.getUse_time_text());
        tvIntoTime.setText(info.getEnterTime());
        tvMorey.setText("¥" + info.getPay_amount());
        // The pay button is hidden only when the amount text is exactly "0" or "0.00"; any other
        // text, including a null amount, keeps it visible.
        tvOk.setVisibility("0".equals(info.getPay_amount()) || "0.00".equals(info.getPay_amount()) ? View.GONE : View.VISIBLE);
    }
}
