/*
 * Shows one payment record that the list screen passed in the intent under "info". initData copies
 * the plate, amount, order number, pay time and park name into the bound views. requestData does
 * nothing, so no network call is made.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.Toolkit;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.CarPaymentRecordsInfo;

/**
 * 缴费记录详情
 */

public class CarPaymentRecordsDetailsAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_morey)
    TextView tvMorey;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_parkname)
    TextView tvParkname;
    /**
     * Record read from the intent extras; every line of initData after the extras check reads from
     * it.
     */
    CarPaymentRecordsInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.car_payment_records_details_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            info = (CarPaymentRecordsInfo) getIntent().getExtras().getSerializable("info");
        }
        tvTitle.setText("缴费详情");
        // car_type "0", "1" and "2" choose the plate label prefix, and any other value gives no
        // prefix. For example, type "2" with plate A1 shows 月租车牌：A1.
        tvName.setText(("0".equals(info.getCar_type()) ? "临停车牌：" : "1".equals(info.getCar_type()) ? "储值车牌：" : "2".equals(info.getCar_type()) ? "月租车牌：" : "") + info.getCar_number());
        tvMorey.setText(info.getOrder_amount());
        tvOrder.setText(info.getOrder_sn());
        tvTime.setText(info.getPay_time());
        // A park name that Toolkit.isEmpty reports as empty is shown as an empty string.
        tvParkname.setText(Toolkit.isEmpty(info.getParkinfo().getParkname()) ? "" : info.getParkinfo().getParkname());
    }

    @Override
    public void requestData() {

    }
}
