/*
 * Confirms a finished parking payment or renewal and shows its order details. initData reads an
 * order id and a type from the intent extras and sets the title and status texts from the type.
 * requestData then fetches that order with code 0, and onSuccess fills the detail views through
 * mydata. The OK button closes the earlier payment screens that AppManger still tracks, then
 * finishes this one.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.CarStopOrderDetailInfo;
import com.obralio.yhmindcloud.http.Parking;
import com.obralio.yhmindcloud.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 停车订单状态
 */

public class CarStopOrderStateAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_annotation)
    TextView tvAnnotation;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_carnumber)
    TextView tvCarnumber;
    @Bind(R.id.tv_parkname)
    TextView tvParkname;
    @Bind(R.id.tv_morey)
    TextView tvMorey;
    @Bind(R.id.tv_ok)
    Button tvOk;
    /**
     * The empty defaults stay when the intent has no extras. The code treats mtype "0" as a
     * payment and "1" as a renewal.
     */
    String car_number = "", mid = "", mtype = "";
    CarStopOrderDetailInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.car_stop_qrder_state_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
            mtype = getIntent().getExtras().getString("type");
        }
        // Any type other than "1", including an empty one, titles the screen 缴费成功.
        tvTitle.setText("1".equals(mtype) ? "续费成功" : "缴费成功");
        // Only type "0" shows the notice to leave within 15 minutes. Type "1" hides it, and any
        // other type leaves tvAnnotation as the layout set it.
        if ("0".equals(mtype)) {
            tvState.setText("缴费成功");
            String ts = "<font ><b>请在</b></font>" +
                    "<font color='#F58311'><b>15分钟</b></font>" +
                    "<font ><b>内离场，否则会产生新的费用！</b></font>";
            // Html.fromHtml renders the bold runs and the orange 15分钟 span inside a single
            // TextView.
            tvAnnotation.setText(Html.fromHtml(ts));
            tvAnnotation.setVisibility(View.VISIBLE);
        } else if ("1".equals(mtype)) {
            tvState.setText("续费成功");
            tvAnnotation.setText("续费成功");
            tvAnnotation.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The order is looked up by mid, and the second argument is passed as an empty string.
        new Parking().orderdetail(UserManger.getId(), "", mid, this, 0);
    }

    @OnClick({R.id.tv_ok, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                // Title clicks are bound but have no effect.
                break;
            case R.id.tv_ok:
                // Each screen is killed only if AppManger reports it as added. So whichever of
                // these flows led here, OK returns past all of them.
                if (AppManger.getInstance().isAddActivity(CarStopPaymentAty.class)) {
                    AppManger.getInstance().killActivity(CarStopPaymentAty.class);
                }
                if (AppManger.getInstance().isAddActivity(CarFixedDetailsAty.class)) {
                    AppManger.getInstance().killActivity(CarFixedDetailsAty.class);
                }
                if (AppManger.getInstance().isAddActivity(CarFixedListAty.class)) {
                    AppManger.getInstance().killActivity(CarFixedListAty.class);
                }
                if (AppManger.getInstance().isAddActivity(ParkingPaymentAty.class)) {
                    AppManger.getInstance().killActivity(ParkingPaymentAty.class);
                }
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, CarStopOrderDetailInfo.class);
                // A reply that parses to null leaves the detail views as the layout set them.
                if (info != null) {
                    mydata();
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Requires info to be set; onSuccess calls it only after its null check.
     */
    public void mydata() {
        tvOrder.setText(info.getOrder_sn());
        tvTime.setText(info.getPay_time());
        tvCarnumber.setText(info.getCar_number());
        tvParkname.setText(info.getParkinfo().getParkname());
        tvMorey.setText(info.getOrder_amount());
    }
}
