/*
 * A menu screen for parking payment with two entries: one opens CarStopPaymentAty, the other
 * CarFixedListAty, neither with extras. It loads nothing, so requestData is empty.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;

/**
 * 停车缴费：临停缴费或固定车辆
 */
public class ParkingPaymentAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.parking_payment_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("停车缴费");
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.tv_stop_payment, R.id.tv_fixed_car})
    public void onViewClicked(View view) {
        // The view id picks the target; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.tv_stop_payment://临停缴费
                startActivity(CarStopPaymentAty.class, null);
                break;
            case R.id.tv_fixed_car://固定车辆
                startActivity(CarFixedListAty.class, null);
                break;
        }
    }
}
