/*
 * Shows one home-service order, fetched by the id that arrives in the launching intent. initData
 * stores the id in mid, and requestData sends it with request code 0. onSuccess parses the reply
 * into info, and mData fills the views and shows the buttons the order status allows. Taps on
 * those buttons open other screens, passing either info, mid or an id taken from info. Confirming
 * delete in a popup sends a request with code 1, whose success closes the screen.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HomeServiceeOrderInfo;
import com.obralio.yhmindcloud.http.Services;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The what code passed to Services is echoed back to onSuccess, so 0 and 1 must stay matched
 * between the requests and the switch there.
 */
public class HomeServiceeOrderDetailsAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;//标题

    @Bind(R.id.img_state)
    ImageView imgState;//状态
    @Bind(R.id.tv_state)
    TextView tvState;//状态
    @Bind(R.id.tv_state_hint)
    TextView tvStateHint;//状态提示

    @Bind(R.id.tv_people_name)
    TextView tvPeopleName;//用户手机号
    @Bind(R.id.tv_binding)
    TextView tvBinding;//绑定
    @Bind(R.id.tv_address)
    TextView tvAddress;//地址
    @Bind(R.id.ll_address)
    LinearLayout llAddress;//地址

    @Bind(R.id.tv_shop_name)
    TextView tvShopName;//商家名点击
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_name)
    TextView tvName;//服务名
    @Bind(R.id.tv_standard)
    TextView tvStandard;//标准
    @Bind(R.id.tv_type)
    TextView tvType;//服务方式
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.ll_goods)
    LinearLayout llGoods;
    @Bind(R.id.tv_total)
    TextView tvTotal;//总计
    @Bind(R.id.ll_total)
    LinearLayout llTotal;//总计

    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;//订单编号
    @Bind(R.id.tv_time_start)
    TextView tvTimeStart;//下单时间
    @Bind(R.id.tv_time_service_start)
    TextView tvTimeServiceStart;//开始服务时间
    @Bind(R.id.tv_time_service_finish)
    TextView tvTimeServiceFinish;//服务完成时间
    @Bind(R.id.tv_time_pay)
    TextView tvTimePay;//支付时间
    @Bind(R.id.tv_waiter_name)
    TextView tvWaiterName;//处理员工
    @Bind(R.id.tv_waiter_phone)
    TextView tvWaiterPhone;//电话
    @Bind(R.id.ll_waiter)
    LinearLayout llWaiter;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;//取消
    @Bind(R.id.tv_del)
    TextView tvDel;//删除
    @Bind(R.id.tv_process)
    TextView tvProcess;//申请处理
    @Bind(R.id.tv_pay)
    TextView tvPay;//支付
    @Bind(R.id.tv_to_evaluate)
    TextView tvToEvaluate;//去评价
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;//查看评价
    @Bind(R.id.tv_why)
    TextView tvWhy;//为什么取消
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Null until onSuccess parses a detail reply. Most click cases and mData read it, so they
     * assume the details have loaded.
     */
    HomeServiceeOrderInfo.DataBean info;
    @Override
    public int getLayoutId() {
        return R.layout.home_servicee_order_details_aty;
    }

    /**
     * Starts as "". It stays "" without extras, and becomes null when extras exist but hold no
     * "id" key.
     */
    String mid="";
    @Override
    public void initData() {
        if(getIntent().getExtras()!=null){
            mid=getIntent().getExtras().getString("id");
        }
        tvTitle.setText("订单详情");
    }

    @Override
    public void requestData() {
        // Uses mid as set by initData, so initData has to run first or the request goes out with
        // the default "".
        showLoadingContent();
        new Services().order_detail(mid,this, 0);
    }

    /**
     * Branches on the id of the tapped view. Cancel and why open the same cancel screen with type
     * "0" and "1". To-evaluate and view-evaluate open the evaluate screen the same way with "0"
     * and "1".
     */
    @OnClick({R.id.tv_del, R.id.tv_shop_name, R.id.ll_goods, R.id.ll_waiter, R.id.tv_cancel, R.id.tv_process, R.id.tv_pay, R.id.tv_to_evaluate, R.id.tv_evaluate, R.id.tv_why})
    public void onViewClicked(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_shop_name://商家名点击
                bundle = new Bundle();
                bundle.putString("id",info.getShop_id());
                startActivity(HomeBusinessAty.class, bundle);
                break;
            case R.id.ll_goods:
                bundle = new Bundle();
                bundle.putString("id",info.getService_id());
                startActivity(HomeServiceeDetailsAty.class, bundle);
                break;
            case R.id.ll_waiter:
                // Only opens the call dialog when a worker exists and has a non-empty phone.
                // Otherwise the tap does nothing.
                if(info.getWorker()!=null&&!Toolkit.isEmpty(info.getWorker().getPhone())) {
                    callDialog(info.getWorker().getReal_name(),info.getWorker().getPhone());
                }
                break;
            case R.id.tv_cancel://取消
                intent=new Intent(this,HomeServiceeOrderCancelAty.class);
                bundle = new Bundle();
                bundle.putString("type","0");
                bundle.putSerializable("info", info);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_del://删除
                showPopupWindow1();
                break;
            case R.id.tv_process:
                bundle = new Bundle();
                // Passes mid rather than info, so this path works from the intent id alone.
                bundle.putString("id",mid);
                startActivity(HomeServiceeOrderProcessAty.class, bundle);
                break;
            case R.id.tv_to_evaluate:
                intent=new Intent(this,HomeServiceeOrderEvaluateAty.class);
                bundle = new Bundle();
                bundle.putString("type","0");
                bundle.putSerializable("info", info);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_evaluate://查看评价
                intent=new Intent(this,HomeServiceeOrderEvaluateAty.class);
                bundle = new Bundle();
                bundle.putString("type","1");
                bundle.putSerializable("info", info);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_why://为什么
                intent=new Intent(this,HomeServiceeOrderCancelAty.class);
                bundle = new Bundle();
                bundle.putString("type","1");
                bundle.putSerializable("info", info);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what selects the request: 0 is the detail fetch and 1 is the delete. A null parse result
        // skips mData and leaves the views as they were.
        switch (what) {
            case 0:
                info= AppJsonUtil.getObject(result, HomeServiceeOrderInfo.DataBean.class);
                if(info!=null){
                    mData();
                }
                break;
            case 1:
               // After a successful delete the screen closes, since the order it shows no longer
               // exists.
               finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Writes text first and then visibility by status. Each status branch only turns views VISIBLE
     * or hides the total and worker rows, so every other button keeps the visibility the layout
     * gives it.
     */
    public void mData() {
        if(info.getAddress_detail()!=null) {
            // Name and phone are joined with four spaces, for example "Li" and "138" give "Li
            // 138".
            tvPeopleName.setText(info.getAddress_detail().getName()+"    "+info.getAddress_detail().getPhone());
            // Street and door are concatenated with no separator, so "12 Elm St" and "Unit 3" give
            // "12 Elm StUnit 3".
            tvAddress.setText(info.getAddress_detail().getAddress()+info.getAddress_detail().getDoor());
        }
        if(info.getService_detail()!=null) {
            simpledraweeview.setImageURI(info.getService_detail().getHead_imgs());
            tvName.setText(info.getService_detail().getName());
            // Any value other than the exact string "1", null included, shows the not-to-door
            // text.
            tvType.setText("1".equals(info.getService_detail().getIs_to_door())?"到家":"不到家");
            // For example, price 50 with unit "hour" shows "￥50/hour".
            tvPrice.setText("￥"+info.getService_detail().getPrice()+"/"+info.getService_detail().getUnit());
        }
        tvTotal.setText(""+info.getTotal_price());
        tvOrderNum.setText("订单编号："+info.getNumber());
        tvTimeStart.setText("下单时间："+info.getCreate_time());
        tvTimeServiceStart.setText("开始服务："+info.getDaka_time());
        tvTimeServiceFinish.setText("服务完成："+info.getFinish_time());
        tvTimePay.setText("付款时间："+info.getPay_time());
        // Each time row is hidden when Toolkit.isEmpty reports its value empty, so pending steps
        // show no blank timestamp.
        tvTimeServiceStart.setVisibility(Toolkit.isEmpty(info.getDaka_time())?View.GONE:View.VISIBLE);
        tvTimeServiceFinish.setVisibility(Toolkit.isEmpty(info.getFinish_time())?View.GONE:View.VISIBLE);
        tvTimePay.setVisibility(Toolkit.isEmpty(info.getPay_time())?View.GONE:View.VISIBLE);
        if(info.getWorker()!=null) {
            tvWaiterName.setText("服务人员："+info.getWorker().getReal_name());
            tvWaiterPhone.setText("("+info.getWorker().getPhone()+")");
        }
        // Status codes "1" to "8" each pick a label, hint, icon and button set. Any other code
        // matches no case and leaves those views untouched.
        switch (info.getStatus()){
            case "1"://待接单
                tvState.setText("待接单");
                tvStateHint.setText("等待服务员接单");
                imgState.setImageResource(R.drawable.imgv_state_two_icon);
                llTotal.setVisibility(View.GONE);
                llWaiter.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case "2"://待服务
                tvState.setText("待服务");
                tvStateHint.setText("等待服务员完成服务");
                imgState.setImageResource(R.drawable.imgv_state_two_icon);
                llTotal.setVisibility(View.GONE);
                llWaiter.setVisibility(View.VISIBLE);
                tvProcess.setVisibility(View.VISIBLE);
                break;
            case "3"://服务中
                tvState.setText("服务中");
                tvStateHint.setText("等待服务员完成服务");
                imgState.setImageResource(R.drawable.imgv_state_two_icon);
                llTotal.setVisibility(View.GONE);
                llWaiter.setVisibility(View.VISIBLE);
                tvProcess.setVisibility(View.VISIBLE);
                break;
            case "4"://服务完成,待付款
                tvState.setText("待支付");
                tvStateHint.setText("等待付款，服务人员确认订单完成");
                imgState.setImageResource(R.drawable.imgv_state_two_icon);

                llTotal.setVisibility(View.VISIBLE);
                llWaiter.setVisibility(View.VISIBLE);
                tvProcess.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                break;
            case "5"://待评价
                tvState.setText("交易成功");
                // Both success statuses repeat the order number in the hint, followed by "  >".
                tvStateHint.setText("订单编号："+info.getNumber()+"  >");
                imgState.setImageResource(R.drawable.imgv_state_one_icon);
                llTotal.setVisibility(View.VISIBLE);
                llWaiter.setVisibility(View.VISIBLE);
                tvDel.setVisibility(View.VISIBLE);
                tvProcess.setVisibility(View.VISIBLE);
                tvToEvaluate.setVisibility(View.VISIBLE);
                break;
            case "6"://已评价
                tvState.setText("交易成功");
                tvStateHint.setText("订单编号："+info.getNumber()+"  >");
                imgState.setImageResource(R.drawable.imgv_state_one_icon);
                llTotal.setVisibility(View.VISIBLE);
                llWaiter.setVisibility(View.VISIBLE);
                tvProcess.setVisibility(View.VISIBLE);
                tvDel.setVisibility(View.VISIBLE);
                tvEvaluate.setVisibility(View.VISIBLE);
                break;
            case "7"://已取消
                tvState.setText("已取消");
                tvStateHint.setText("已取消订单");
                imgState.setImageResource(R.drawable.imgv_state_two_icon);
                llTotal.setVisibility(View.GONE);
                llWaiter.setVisibility(View.GONE);
                tvProcess.setVisibility(View.VISIBLE);
                tvWhy.setVisibility(View.VISIBLE);
                break;
            case "8"://取消中
                tvState.setText("取消中");
                tvStateHint.setText("取消申请中");
                imgState.setImageResource(R.drawable.imgv_state_two_icon);
                llTotal.setVisibility(View.GONE);
                llWaiter.setVisibility(View.GONE);
                tvProcess.setVisibility(View.VISIBLE);
                tvWhy.setVisibility(View.VISIBLE);
                break;
        }
    }

    CommonPopupWindow popupWindow;
    /**
     * Passes the current popupWindow and stores whatever comes back, then centres it on the decor
     * view.
     */
    public void showPopupWindow1() {
        popupWindow = this.showPopupWindow(popupWindow, R.layout.popup_layout, 0.6f, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Created with the activity, but its listeners read popupWindow only when tapped, so they
     * dismiss the window that showPopupWindow1 stored most recently.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_layout:
                    TextView tvpTitle = (TextView) view.findViewById(R.id.tv_title);
                    TextView tvpContent = (TextView) view.findViewById(R.id.tv_content);
                    EditText etpContent = (EditText) view.findViewById(R.id.et_content);
                    TextView tvpLeft = (TextView) view.findViewById(R.id.tv_left);
                    TextView tvpRight = (TextView) view.findViewById(R.id.tv_right);
                    tvpTitle.setText("提示");
                    tvpContent.setText("确认删除该订单？");
                    tvpContent.setVisibility(View.VISIBLE);
                    etpContent.setVisibility(View.GONE);
                    tvpRight.setText("确认");
                    tvpLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    tvpRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The delete result arrives in onSuccess with what 1. The popup is
                            // dismissed right away while the loading dialog stays up.
                            showLoadingDialog("");
                            new Services().delete_order(mid, HomeServiceeOrderDetailsAty.this, 1);
                            popupWindow.dismiss();
                        }
                    });
                    break;
            }

        }
    };
}
