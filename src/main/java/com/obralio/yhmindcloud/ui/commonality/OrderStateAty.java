/*
 * Shows the outcome of an order submission or payment from values passed in the launch extras, and
 * offers two exits. initData fills the title, state, time and order number; requestData does
 * nothing, as the screen loads no data of its own. The details button reopens the order details
 * screen for the id extra, and the home button restarts the main screen in a fresh task.
 */
package com.obralio.yhmindcloud.ui.commonality;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppManger;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.index.services.ValueaddedServicesOrderDetailsAty;

/**
 * 订单提交/支付结果
 */
public class OrderStateAty extends BaseAty {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_home)
    TextView tvHome;
    @Bind(R.id.tv_details)
    TextView tvDetails;

    //1支付成功，其他为提交成功
    String mtype = "";
    //订单号
    String order = "";
    //时间
    String mtime = "";
    /**
     * Order id handed to the details screen; empty if no extras arrived.
     */
    String mid = "";

    @Override
    public int getLayoutId() {
        return R.layout.order_state_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mtime = getIntent().getExtras().getString("time");
            order = getIntent().getExtras().getString("order");
            mtype = getIntent().getExtras().getString("type");
            mid = getIntent().getExtras().getString("id");
        }
        // Type "1" shows the paid text in both title and state; any other value, including a
        // missing type, shows the submitted text.
        tvTitle.setText("1".equals(mtype) ? "支付成功" 
                : "提交成功");
        tvState.setText("1".equals(mtype) ? "支付成功"
                : "提交成功");
        tvTime.setText(mtime);
        tvNumber.setText(order);
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.tv_details, R.id.tv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_details:
                // Any details screen already open is closed first so that only the newly started
                // one remains on the stack.
                if (AppManger.getInstance().isAddActivity(ValueaddedServicesOrderDetailsAty.class)) {
                    AppManger.getInstance().killActivity(ValueaddedServicesOrderDetailsAty.class);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", mid);
                startActivity(ValueaddedServicesOrderDetailsAty.class, bundle);
                // Closing here means Back from the details screen does not return to this result
                // page.
                finish();
                break;
            case R.id.tv_home:
                // No finish is needed on this path, since CLEAR_TASK together with NEW_TASK
                // removes every activity in the task, this one included, before MainActivity
                // starts.
                Intent intent = new Intent(this, MainActivity.class).setFlags(Intent
                        .FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }
}
