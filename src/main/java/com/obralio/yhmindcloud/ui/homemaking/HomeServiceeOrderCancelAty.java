/*
 * Shows a home-service order's cancellation in one of two modes, picked by the "type" extra: "0"
 * lets the user type a reason and submit it, and "1" shows the stored cancel record. initData
 * reads the "type" and "info" extras, fills the service header and switches views between the two
 * modes. Submitting sends a cancel_order request tagged with code 0. When that request succeeds,
 * onSuccess closes HomeServiceeOrderDetailsAty if AppManger reports it open, then finishes this
 * screen.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppManger;
import com.android.frame.util.Toolkit;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HomeServiceeOrderInfo;
import com.obralio.yhmindcloud.http.Services;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 订单取消
 */

public class HomeServiceeOrderCancelAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_people)
    TextView tvPeople;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    /**
     * If the intent has no extras this stays "", so neither mode matches: the edit field, the
     * submit button and the record block are all hidden, and the title falls to the reason text.
     */
    String mtype = "";//1-取消详情,0-取消原因填写

    /**
     * The order passed in as the serializable "info" extra; its id is the one sent with the cancel
     * request.
     */
    HomeServiceeOrderInfo.DataBean info;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN makes the soft keyboard pan the window rather than resize it, keeping the
        // reason field in view while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_servicee_order_cancel_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mtype = getIntent().getExtras().getString("type");
            info = (HomeServiceeOrderInfo.DataBean) getIntent().getExtras().getSerializable("info");
        }
        // Only mode "0" gets the cancel-order title; "1" and any other value get the cancel-reason
        // title.
        tvTitle.setText("0".equals(mtype) ? "取消订单" : "取消原因");
        if (info != null) {
            tvName.setText(info.getService_detail().getName());
            // Maps is_to_door "0" to the not-at-home label and "1" to the at-home label; any other
            // value leaves the label empty.
            tvType.setText("0".equals(info.getService_detail().getIs_to_door()) ? "不到家" : "1".equals(info.getService_detail().getIs_to_door()) ? "到家" : "");
            simpledraweeview.setImageURI(info.getService_detail().getHead_imgs());
        }
        // For mode "0" the edit field and submit button show and the record block is gone; for "1"
        // it is the reverse.
        etContent.setVisibility("0".equals(mtype) ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility("0".equals(mtype) ? View.VISIBLE : View.GONE);
        llContent.setVisibility("1".equals(mtype) ? View.VISIBLE : View.GONE);
        if ("1".equals(mtype) && info.getCancel_info() != null) {
            // An empty customer reason means the merchant cancelled, so the merchant label and
            // merchant_reason are shown; otherwise the customer label and the customer's reason
            // are shown.
            tvPeople.setText(Toolkit.isEmpty(info.getCancel_info().getReason()) ? "商家" : "顾客");
            tvContent.setText(Toolkit.isEmpty(info.getCancel_info().getReason()) ? info.getCancel_info().getMerchant_reason() : info.getCancel_info().getReason());
            tvTime.setText(info.getCancel_info().getCreate_time());
        }
    }

    @Override
    public void requestData() {

    }

    /**
     * 取消订单成功
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Code 0 is the tag given to the cancel_order request in onViewClicked.
        switch (what) {
            case 0:
                if (AppManger.getInstance().isAddActivity(HomeServiceeOrderDetailsAty.class)) {
                    AppManger.getInstance().killActivity(HomeServiceeOrderDetailsAty.class);
                }
                finish();
                break;
        }
        // The base class's handling still runs after this switch, whatever the code.
        super.onSuccess(result, call, response, what);
    }

    @OnClick({R.id.btn_submit, R.id.ll_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Trimming turns input of only spaces into an empty string, which the check below
                // rejects with a prompt to describe the reason.
                String mdata = etContent.getText().toString().trim();
                if (Toolkit.isEmpty(mdata)) {
                    showToast("请描述取消原因");
                } else {
                    showLoadingDialog("");
                    // Passing this as callback with code 0 routes the response to the case 0
                    // branch of onSuccess.
                    new Services().cancel_order(info.getId(), mdata, this, 0);
                }
                break;
        }
    }
}
