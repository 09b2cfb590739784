/*
 * Shows one value-added service order, fetched by its id, and lets the user pay, cancel it or call
 * the hotline. initData takes the id from the intent; requestData and onRestart both request the
 * details. Every reply returns through onSuccess, where the what code picks the branch: 0 is
 * details, 1 is cancel, 2 is the hotline lookup. mData fills the views from info and shows or
 * hides rows and buttons by status and type. A confirmed cancel closes the screen.
 */
package com.obralio.yhmindcloud.ui.index.services;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ValueaddedServicesOrderInfo;
import com.obralio.yhmindcloud.http.Increment;
import com.obralio.yhmindcloud.http.Index;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.ui.commonality.PayOrderAty;
import com.obralio.yhmindcloud.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 增值服务订单详情
 */
public class ValueaddedServicesOrderDetailsAty extends BaseAty {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.rl_goods)
    RelativeLayout rlGoods;
    @Bind(R.id.tv_peas)
    TextView tvPeas;
    @Bind(R.id.tv_pay_name)
    TextView tvPayName;
    @Bind(R.id.tv_pay_morey)
    TextView tvPayMorey;
    @Bind(R.id.ll_pay)
    LinearLayout llPay;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_owner_name)
    TextView tvOwnerName;
    @Bind(R.id.tv_owner_phone)
    TextView tvOwnerPhone;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_time_appointment)
    TextView tvTimeAppointment;
    @Bind(R.id.tv_time_buy)
    TextView tvTimeBuy;
    @Bind(R.id.tv_time_pay)
    TextView tvTimePay;
    @Bind(R.id.ll_time_pay)
    LinearLayout llTimePay;
    @Bind(R.id.tv_time_get)
    TextView tvTimeGet;
    @Bind(R.id.ll_time_get)
    LinearLayout llTimeGet;
    @Bind(R.id.tv_time_cancel)
    TextView tvTimeCancel;
    @Bind(R.id.ll_time_cancel)
    LinearLayout llTimeCancel;
    @Bind(R.id.tv_time_finish)
    TextView tvTimeFinish;
    @Bind(R.id.ll_time_finish)
    LinearLayout llTimeFinish;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    @Bind(R.id.tv_call)
    TextView tvCall;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_pay)
    TextView tvPay;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Last order parsed from a what-0 reply; mData and the pay click read it, and each refetch
     * replaces it.
     */
    ValueaddedServicesOrderInfo info;
    /**
     * Cached hotline number; while it is empty the call click requests it, and an empty reply
     * leaves it empty so the next click asks again.
     */
    String service_call = "";
    /**
     * Order id sent with the details and cancel requests; it stays empty when the intent has no
     * extras.
     */
    String mid = "";

    @Override
    public int getLayoutId() {
        return R.layout.valueadded_services_order_details_aty;
    }

    @Override
    public void initData() {
        // With a bundle that lacks "id", getString returns null, so mid becomes null.
        if (getIntent().getExtras() != null)
            mid = getIntent().getExtras().getString("id");
        tvTitle.setText("订单详情");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 routes the reply to the details branch of onSuccess.
        new Increment().orderDetails(mid, this, 0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //重新获取最新数据
        showLoadingContent();
        // Refetching on restart refreshes the status after the user returns from another screen,
        // such as the payment screen.
        new Increment().orderDetails(mid, this, 0);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_pay, R.id.tv_call, R.id.rl_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Only opens the confirmation popup; the cancel request itself is sent from the
                // popup's right button.
                showPopupWindow();
                break;
            case R.id.tv_pay:
                // Hands the payment screen type "1", the order number and the real payment amount,
                // under the keys type, order and morey.
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("order", info.getOrder_number());
                bundle.putString("morey", info.getReal_payment());
                startActivity(PayOrderAty.class, bundle);
                break;
            case R.id.tv_call:
                // With no cached number, this shows a loading dialog and fetches the number with
                // code 2; the call dialog then opens from onSuccess.
                if (Toolkit.isEmpty(service_call)) {
                    showLoadingDialog("");
                    new Index().steward(UserManger.getId(), this, 2);
                } else
                    callDialog("客服热线", service_call);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, ValueaddedServicesOrderInfo.class);
                // If parsing yields null, mData is skipped and the views keep their previous
                // content.
                if (info != null)
                    mData();
                break;
            case 1:
                // Cancel succeeded: shows the server message and closes the screen, so no refetch
                // follows.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
            case 2:
                service_call = AppJsonUtil.getString(result, "service_call");
                if (Toolkit.isEmpty(service_call)) {
                    showToast("暂未开通客服热线");
                } else {
                    callDialog("客服热线", service_call);
                }
                break;
        }
        // The base handler runs after every branch, including after finish() on a cancel.
        super.onSuccess(result, call, response, what);
    }


    public void mData() {
        tvNumber.setText("订单号：" + info.getOrder_number());
        // Status 1 is pending payment, 2 awaiting acceptance, 3 in progress, 4 completed and 5
        // cancelled; any other value leaves the label empty.
        tvState.setText(("1".equals(info.getStatus())) ? "待支付" : ("2".equals(info.getStatus())) ? "待接单" :
                ("3".equals(info.getStatus()) ? "进行中" : ("4".equals(info.getStatus()) ? "已完成" :
                        (("5".equals(info.getStatus()) ? "已取消" : "")))));

        // Open orders (status 1 to 3) are blue; completed, cancelled or unknown ones are black.
        tvState.setTextColor(("1".equals(info.getStatus()) || "2".equals(info.getStatus()) ||
                "3".equals(info.getStatus())) ? getResources().getColor(R.color.tv_blue) : getResources().getColor(R.color.tv_black));
        simpledraweeview.setImageURI(info.getLogo());
        tvName.setText(info.getName());
        tvPrice.setText(info.getPrice());
        tvNum.setText("×" + info.getAmount());
        // Quantity and the payment block appear only for type "1" orders.
        tvNum.setVisibility("1".equals(info.getType()) ? View.VISIBLE : View.GONE);
        tvPeas.setText("获得优活豆" + info.getActive_bean());
        llPay.setVisibility("1".equals(info.getType()) ? View.VISIBLE : View.GONE);
        // The label reads "to pay" for status 1, "paid" for 2 to 4, and "total" otherwise, for
        // example on a cancelled order.
        tvPayName.setText(("1".equals(info.getStatus())) ? "待付款：" : (("2".equals(info.getStatus()) ||
                "3".equals(info.getStatus()) || "4".equals(info.getStatus())) ? "实付款：" : "总金额:"));
        tvPayMorey.setText(info.getReal_payment());

        tvAddress.setText(info.getAddress());
        tvOwnerName.setText(info.getUser_name());
        // Masks the middle four digits of each eleven-digit sequence, so 13812345678 becomes
        // 138****5678; a number with no such sequence is shown unchanged.
        tvOwnerPhone.setText(info.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        tvOrderNum.setText(info.getOrder_number());
        tvTimeAppointment.setText(info.getAppointment_time());
        tvTimeBuy.setText(info.getBuy_time());
        // The payment and order-taking rows are hidden by whether their time is empty, not by
        // status.
        llTimePay.setVisibility(Toolkit.isEmpty(info.getPayment_time()) ? View.GONE : View.VISIBLE);
        tvTimePay.setText(info.getPayment_time());
        llTimeGet.setVisibility(Toolkit.isEmpty(info.getOrder_time()) ? View.GONE : View.VISIBLE);
        tvTimeGet.setText(info.getOrder_time());
        // The finish and cancel rows are chosen by status 4 or 5, and both take their text from
        // the completion time.
        llTimeFinish.setVisibility(("4".equals(info.getStatus())) ? View.VISIBLE : View.GONE);
        tvTimeFinish.setText(info.getComplete_time());
        llTimeCancel.setVisibility(("5".equals(info.getStatus())) ? View.VISIBLE : View.GONE);
        tvTimeCancel.setText(info.getComplete_time());
        tvRemark.setText(info.getNote());
        // Cancel is offered while the status is 1 or 2; pay is offered only at status 1.
        tvCancel.setVisibility((("1".equals(info.getStatus()) || "2".equals(info.getStatus()))) ? View.VISIBLE : View.GONE);
        tvPay.setVisibility(("1".equals(info.getStatus())) ? View.VISIBLE : View.GONE);
    }


    /**
     * Cancel popup; each time it is passed into the base showPopupWindow and replaced with what
     * that returns.
     */
    CommonPopupWindow popupWindow;

    public void showPopupWindow() {
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_layout,
                0.5f, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Fills popup_layout as a yes/no confirmation by hiding its input field and setting the title
     * and message.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_layout:
                    TextView tvpTitle = (TextView) view.findViewById(R.id.tv_title);
                    TextView tvpcontent = (TextView) view.findViewById(R.id.tv_content);
                    TextView tvplift = (TextView) view.findViewById(R.id.tv_left);
                    TextView tvpright = (TextView) view.findViewById(R.id.tv_right);
                    EditText et_content = (EditText) view.findViewById(R.id.et_content);
                    et_content.setVisibility(View.GONE);
                    tvpTitle.setText("取消订单");
                    tvpcontent.setText("是否确定取消该订单?");
                    tvpcontent.setGravity(Gravity.CENTER);
                    tvpcontent.setVisibility(View.VISIBLE);
                    tvplift.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listeners read the popupWindow field at click time, after
                            // showPopupWindow has assigned it.
                            popupWindow.dismiss();
                        }
                    });
                    tvpright.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                            showLoadingDialog("");
                            // Request code 1 sends the cancel; on success, onSuccess shows the
                            // message and finishes.
                            new Increment().cancel(mid, ValueaddedServicesOrderDetailsAty.this, 1);
                        }
                    });
                    break;
            }
        }
    };


}
