/*
 * Shows a payment details screen. initData sets only its title, and requestData sends no request,
 * so the other bound views show just what the layout gives them.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;

public class PaymentConfirmationDetailsAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_prestore_name)
    TextView tvPrestoreName;
    @Bind(R.id.tv_prestore_content)
    TextView tvPrestoreContent;
    @Bind(R.id.ll_prestore)
    LinearLayout llPrestore;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.tv_ok)
    TextView tvOk;

    @Override
    public int getLayoutId() {
        return R.layout.payment_confirmation_details_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("支付详情");
    }

    /**
     * Sends nothing, so no onSuccess or onError handling runs for this screen.
     */
    @Override
    public void requestData() {

    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}
