/*
 * Shows one shopping order and the actions allowed in its current state. requestData asks Shop for
 * the order using the id passed in the intent, and onSuccess parses the reply into info. mData
 * then fills the labels, picks the state text and shows or hides each action label by status. Taps
 * on cancel, delete or pick-up first store an action code in mtype and open a confirm popup.
 * Confirming sends the matching Shop request; its successful reply closes the screen. Other labels
 * either open another screen with data taken from info, or send a reminder and show the server's
 * message.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ImgAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.MyOrderInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Also the callback for its own Shop requests. The int given with each request (0 details, 1
 * cancel, 2 delete, 3 pick-up, 4 remind) is the what value that onSuccess switches on.
 */
public class MyOrderDetailsAty extends BaseAty {
    /**
     * View fields are left package-private so the matching binder in this package can assign them
     * when the layout is bound.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_state)
    ImageView imgState;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_state_hint)
    TextView tvStateHint;
    @Bind(R.id.tv_group_num)
    TextView tvGroupNum;
    @Bind(R.id.cv_time)
    CountdownView cvTime;
    @Bind(R.id.recyclerview_group)
    RecyclerView recyclerviewGroup;
    @Bind(R.id.ll_group)
    LinearLayout llGroup;
    @Bind(R.id.tv_people_name)
    TextView tvPeopleName;
    @Bind(R.id.tv_binding)
    TextView tvBinding;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_shopping_name)
    TextView tvShoppingName;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_standard)
    TextView tvStandard;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_shopping_total)
    TextView tvShoppingTotal;
    @Bind(R.id.tv_shopping_freight)
    TextView tvShoppingFreight;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.tv_shopping_num)
    TextView tvShoppingNum;
    @Bind(R.id.tv_shopping_price)
    TextView tvShoppingPrice;
    @Bind(R.id.ll_total)
    LinearLayout llTotal;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_time_start)
    TextView tvTimeStart;
    @Bind(R.id.tv_time_pay)
    TextView tvTimePay;
    @Bind(R.id.tv_time_shipments)
    TextView tvTimeShipments;
    @Bind(R.id.tv_time_receiving)
    TextView tvTimeReceiving;
    @Bind(R.id.tv_way_name)
    TextView tvWayName;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_del)
    TextView tvDel;
    @Bind(R.id.tv_logistics)
    TextView tvLogistics;
    @Bind(R.id.tv_pay)
    TextView tvPay;
    @Bind(R.id.tv_two_buy)
    TextView tvTwoBuy;
    @Bind(R.id.tv_remind)
    TextView tvRemind;
    @Bind(R.id.tv_to_evaluate)
    TextView tvToEvaluate;
    @Bind(R.id.tv_get_goods)
    TextView tvGetGoods;
    @Bind(R.id.tv_details)
    TextView tvDetails;
    @Bind(R.id.tv_amend_application)
    TextView tvAmendApplication;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Parsed order from the details reply. It stays null until a successful case 0, and every
     * click case that reads it assumes the details have already loaded.
     */
    MyOrderInfo info;
    /**
     * Order id sent with every Shop request from this screen. It starts as the empty string when
     * the intent carries no extras.
     */
    String mid = "";
    /**
     * Pending confirm action: "1" cancel, "2" delete, "3" pick-up. It is set just before the popup
     * opens and read both when the popup text is built and when confirm is tapped.
     */
    String mtype = "";
    /**
     * Reused popup, passed back into showPopupWindow on each open and dismissed by both popup
     * buttons.
     */
    CommonPopupWindow popupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.my_order_detail_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("订单详情");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Shop().orderDetails(mid, this, 0);

    }

    /**
     * A single handler for all clickable labels, chosen by view id. Ids with no case fall through
     * to default and do nothing here.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_del, R.id.tv_logistics, R.id.tv_two_buy, R.id.tv_remind, R.id.tv_get_goods, R.id.tv_details, R.id.tv_amend_application, R.id.tv_to_evaluate, R.id.tv_evaluate, R.id.tv_shopping_name, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Delete, cancel and pick-up only record which action is pending and open the confirm
            // popup. The request itself is sent only from the popup's confirm button, using this
            // mtype.
            case R.id.tv_del:
                mtype = "2";
                showPopupWindow1();
                break;
            case R.id.tv_cancel:
                mtype = "1";
                showPopupWindow1();
                break;
            // Both evaluate labels open the same evaluate screen and pass the whole order as a
            // Serializable. Only the "type" extra differs, "0" here and "1" for the other label.
            case R.id.tv_to_evaluate:
                Intent intent = new Intent(this, MyOrderEvaluateAty.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                bundle.putSerializable("info", info);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_evaluate:
                Intent intent1 = new Intent(this, MyOrderEvaluateAty.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "1");
                bundle1.putSerializable("info", info);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            // Opens the shop screen with the order's mid as the "id" extra.
            case R.id.tv_shopping_name:
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", info.getMid());
                startActivity(ShoppingAty.class, bundle3);
                break;
            case R.id.tv_logistics:
                // Nothing happens while the order has no tracking number, so the logistics screen
                // always receives a non-empty "number".
                if (!Toolkit.isEmpty(info.getCourier_add())) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("name", info.getGoods_name());
                    bundle2.putString("img", info.getGoods_imgs());
                    bundle2.putString("number", info.getCourier_add());
                    startActivity(CheckLogisticsAty.class, bundle2);
                }
                break;
            case R.id.tv_two_buy:
                Bundle bundle4 = new Bundle();
                bundle4.putString("id", info.getGood_id());
                startActivity(ShoppingGoodsDetailsAty.class, bundle4);
                break;
            // Sends the reminder with code 4. Its reply is shown as a toast in onSuccess and the
            // screen stays open.
            case R.id.tv_remind:
                showLoadingDialog("");
                new Shop().remind(mid, this, 4);
                break;
            case R.id.tv_get_goods:
                mtype = "3";
                showPopupWindow1();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // If parsing yields null, mData is skipped and the fields keep their layout
                // defaults.
                info = (MyOrderInfo) AppJsonUtil.getObject(result, MyOrderInfo.class);
                if (info != null) mData();
                break;
            // Cancel, delete and pick-up all end the same way: finishing the activity.
            case 1:
                finish();
                break;
            case 2:
                finish();
                break;
            case 3:
                finish();
                break;
            case 4:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                break;
        }
        // Runs after the local handling for every code, including any code not listed above.
        super.onSuccess(result, call, response, what);
    }

    /**
     * Fills every order field first, then applies the state-specific part. Because it only sets
     * visibility for each action label and never relies on earlier state, calling it again after a
     * new reply recomputes the whole screen.
     */
    public void mData() {
        // Buyer name and phone share one label, separated by four spaces.
        tvPeopleName.setText(info.getBuyers_name() + "    " + info.getMobile());
        tvAddress.setText(info.getAddress());
        tvShoppingName.setText(info.getShop_name());
        simpledraweeview.setImageURI(info.getGoods_imgs());
        tvName.setText(info.getGoods_name());
        tvType.setText("规格：" + info.getGauge_name());
        tvPrice.setText("￥" + info.getActual_price());
        tvNum.setText("×" + info.getAmount());
        tvShoppingTotal.setText("￥" + info.getTotal());
        tvShoppingFreight.setText("+￥" + info.getFreight());
        tvCoupon.setText(info.getCoupons_name());
        tvShoppingNum.setText("共" + info.getAmount() + "件商品" + "    合计：");
        tvShoppingPrice.setText(info.getReal_payment() + "");
        // Each optional time row and the delivery row are hidden when their value is empty. Their
        // text is still set below, which has no effect while a row is hidden.
        tvTimePay.setVisibility(Toolkit.isEmpty(info.getPayment_time()) ? View.GONE : View.VISIBLE);
        tvTimeShipments.setVisibility(Toolkit.isEmpty(info.getDelivery_time()) ? View.GONE : View.VISIBLE);
        tvTimeReceiving.setVisibility(Toolkit.isEmpty(info.getClosing_time()) ? View.GONE : View.VISIBLE);
        tvWayName.setVisibility(Toolkit.isEmpty(info.getWay_name()) ? View.GONE : View.VISIBLE);
        tvOrderNum.setText("订单编号：" + info.getOrder_no());
        tvTimeStart.setText("下单时间：" + info.getBuy_time());
        tvTimePay.setText("付款时间：" + info.getPayment_time());
        tvTimeShipments.setText("发货时间：" + info.getDelivery_time());
        tvTimeReceiving.setText("收货时间：" + info.getClosing_time());
        tvWayName.setText("配送方式：" + info.getWay_name());
        // Switching on a String needs a non-null status; a null status throws
        // NullPointerException. A status outside "1" to "6" matches no case, so the state text and
        // action labels keep whatever they showed before.
        switch (info.getStatus()) {
            case "1"://待支付
                tvState.setText("待支付");
                tvStateHint.setText("等待买家付款");
                imgState.setImageResource(R.drawable.imgv_state_two_icon);
                llGroup.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvDel.setVisibility(View.GONE);
                tvLogistics.setVisibility(View.GONE);
                tvPay.setVisibility(View.VISIBLE);
                tvTwoBuy.setVisibility(View.GONE);
                tvRemind.setVisibility(View.GONE);
                tvToEvaluate.setVisibility(View.GONE);
                tvGetGoods.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.GONE);
                break;
            case "2"://待发货
                tvState.setText("待发货");
                tvStateHint.setText("等待商家发货");
                imgState.setImageResource(R.drawable.imgv_state_two_icon);
                llGroup.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvDel.setVisibility(View.GONE);
                tvLogistics.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvTwoBuy.setVisibility(View.GONE);
                tvRemind.setVisibility(View.VISIBLE);
                tvToEvaluate.setVisibility(View.GONE);
                tvGetGoods.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.GONE);
                break;
            case "3"://待收货
                tvState.setText("待收货");
                // Delivery way "4" shows a fixed message. Any other way shows the company, a colon
                // and the tracking number, for example company X with number 123 gives "X：123>".
                tvStateHint.setText("4".equals(info.getWay()) ? "商家自行配送" : (info.getCourier_company() + "：" + info.getCourier_add() + ">"));
                imgState.setImageResource(R.drawable.imgv_state_two_icon);
                llGroup.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvDel.setVisibility(View.GONE);
                tvLogistics.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvTwoBuy.setVisibility(View.GONE);
                tvRemind.setVisibility(View.GONE);
                tvToEvaluate.setVisibility(View.GONE);
                tvGetGoods.setVisibility(View.VISIBLE);
                tvEvaluate.setVisibility(View.GONE);
                break;
            case "4"://待成团
                tvState.setText("待成团");
                tvStateHint.setText("请稍等");
                imgState.setImageResource(R.drawable.imgv_state_two_icon);
                // The group block is filled only when arrange has at least one entry; otherwise
                // the group area is still shown below, but empty.
                if (info.getGroup() != null && !Toolkit.listIsEmpty(info.getGroup().getArrange())) {
                    tvGroupNum.setText(info.getGroup().getArrange().get(0).getPoor_people() + "人");
                    // sjc is read as seconds and scaled to milliseconds for the countdown: "3600"
                    // gives 3,600,000 ms, one hour. A non-numeric value throws
                    // NumberFormatException.
                    Long mytime = Long.valueOf(info.getGroup().getArrange().get(0).getSjc()) * 1000l;
                    cvTime.start(mytime);
                    List<Simple> listhead = new ArrayList<>();
                    // One placeholder slot is created per group size, so group_count "5" yields
                    // five slots even if fewer people have joined.
                    for (int i = 0; i < Integer.valueOf(info.getGroup().getGroup_count()); i++) {
                        listhead.add(new Simple("", "", ""));
                    }
                    // Members fill slots in order by putting their img into the slot's remark.
                    // With 3 members and 5 slots, the last 2 stay empty; members beyond the slot
                    // count are skipped by the size check.
                    for (int i = 0; i < info.getGroup().getArrange().get(0).getList().size(); i++) {
                        if (listhead.size() > i) {
                            listhead.get(i).setRemark(info.getGroup().getArrange().get(0).getList().get(i).getImg());
                        }
                    }
                    ImgAdapter adapter = new ImgAdapter(R.layout.imgv_min_list_item, listhead);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerviewGroup.setLayoutManager(layoutManager);
                    recyclerviewGroup.setAdapter(adapter);
                }
                // Only this status shows the group area and offers cancel.
                llGroup.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvDel.setVisibility(View.GONE);
                tvLogistics.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvTwoBuy.setVisibility(View.GONE);
                tvRemind.setVisibility(View.GONE);
                tvToEvaluate.setVisibility(View.GONE);
                tvGetGoods.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.GONE);
                break;
            case "5"://已取消
                tvState.setText("已取消");
                tvStateHint.setText("交易关闭");
                imgState.setImageResource(R.drawable.imgv_state_two_icon);
                llGroup.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvDel.setVisibility(View.VISIBLE);
                tvLogistics.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvTwoBuy.setVisibility(View.VISIBLE);
                tvRemind.setVisibility(View.GONE);
                tvToEvaluate.setVisibility(View.GONE);
                tvGetGoods.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.GONE);
                break;
            case "6"://交易成功
                tvState.setText("交易成功");
                tvStateHint.setText("4".equals(info.getWay()) ? "商家完成配送" : (info.getCourier_company() + "：" + info.getCourier_add() + ">"));
                imgState.setImageResource(R.drawable.imgv_state_two_icon);
                llGroup.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvDel.setVisibility(View.VISIBLE);
                tvLogistics.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvTwoBuy.setVisibility(View.GONE);
                tvRemind.setVisibility(View.GONE);
                tvGetGoods.setVisibility(View.GONE);
                // is_pl picks which evaluate label is shown: "2" shows the to-evaluate label, "1"
                // shows the evaluate label, and any other value hides both.
                tvToEvaluate.setVisibility("2".equals(info.getIs_pl()) ? View.VISIBLE : View.GONE);
                tvEvaluate.setVisibility("1".equals(info.getIs_pl()) ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * showPopupWindow gets the existing popup and the shared viewInterface, and the result
     * replaces the field. The popup is then centered over the whole window.
     */
    public void showPopupWindow1() {
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_layout,
                0.6f, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Fills the confirm popup's views. It reads mtype at build time for the message and again at
     * click time for the request.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_layout:
                    final TextView tvpTitle = (TextView) view.findViewById(R.id.tv_title);
                    final TextView tvpContent = (TextView) view.findViewById(R.id.tv_content);
                    final EditText etpContent = (EditText) view.findViewById(R.id.et_content);
                    final TextView tvpLeft = (TextView) view.findViewById(R.id.tv_left);
                    final TextView tvpRight = (TextView) view.findViewById(R.id.tv_right);
                    tvpTitle.setText("提示");
                    // The message follows mtype; any value other than "1" to "3" leaves the
                    // message empty.
                    tvpContent.setText("1".equals(mtype) ? "确认取消该订单？" : ("2".equals(mtype) ? "确认删除该订单？" : ("3".equals(mtype) ? "确认该订单已取货？" : "")));
                    tvpContent.setVisibility(View.VISIBLE);
                    etpContent.setVisibility(View.GONE);
                    tvpRight.setText("确认");
                    tvpLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    // Confirm shows a loading dialog and sends at most one request, chosen by
                    // mtype, with the matching code 1, 2 or 3. onSuccess closes the screen once
                    // that request succeeds.
                    tvpRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLoadingDialog("");
                            if ("1".equals(mtype)) {
                                new Shop().cancelOrder(mid, MyOrderDetailsAty.this, 1);
                            }
                            if ("2".equals(mtype)) {
                                new Shop().delOrder(mid, MyOrderDetailsAty.this, 2);
                            }
                            if ("3".equals(mtype)) {
                                new Shop().confirmGoods(mid, MyOrderDetailsAty.this, 3);
                            }
                            // The popup closes right after the request is sent, without waiting
                            // for its reply.
                            popupWindow.dismiss();
                        }
                    });
                    break;
            }
        }
    };
}
