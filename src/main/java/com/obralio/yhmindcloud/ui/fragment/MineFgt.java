/*
 * Shows the user's profile screen: it fetches the user record, caches it in UserManger, fills the
 * header views, and sends taps on its rows and icons to other screens. Views arrive through the
 * ButterKnife binder, which has to have bound them before initData or onSuccess touch them.
 * requestData and onUserVisible each start the same request with code 0, and onSuccess handles
 * that code by parsing the JSON into info and updating the views. onClick is the single handler
 * for every bound click and picks a target activity by view id, adding a Bundle only for some
 * order entries.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.UserInfo;
import com.obralio.yhmindcloud.http.User;
import com.obralio.yhmindcloud.ui.address.AddressListAty;
import com.obralio.yhmindcloud.ui.homemaking.HomeServiceeOrderAty;
import com.obralio.yhmindcloud.ui.mine.MessageCenterAty;
import com.obralio.yhmindcloud.ui.mine.MyHouseAty;
import com.obralio.yhmindcloud.ui.mine.MyIndexAty;
import com.obralio.yhmindcloud.ui.mine.PersonalInformationAty;
import com.obralio.yhmindcloud.ui.mine.SettingAty;
import com.obralio.yhmindcloud.ui.rental.RentalCenterAty;
import com.obralio.yhmindcloud.ui.shopping.MyCollectionAty;
import com.obralio.yhmindcloud.ui.shopping.MyOrderAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingAfterSaleManagementAty;
import com.obralio.yhmindcloud.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class MineFgt extends BaseFgt {

    /**
     * Fields are package-private because the binder in this package assigns them directly; a
     * private field could not be set that way.
     */
    @Bind(R.id.iv_set)
    ImageView ivSet;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.red_point)
    View redPoint;
    @Bind(R.id.iv_message)
    ImageView ivMessage;
    @Bind(R.id.top_relayout)
    RelativeLayout topRelayout;
    @Bind(R.id.iv_head_portrait)
    SimpleDraweeView ivHeadPortrait;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @Bind(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @Bind(R.id.tv_card_num)
    TextView tvCardNum;
    @Bind(R.id.tv_personal_info)
    TextView tvPersonalInfo;
    @Bind(R.id.iv_order_all)
    ImageView ivOrderAll;
    @Bind(R.id.tv_order_all)
    TextView tvOrderAll;
    @Bind(R.id.iv_order_wait_pay)
    ImageView ivOrderWaitPay;
    @Bind(R.id.tv_order_wait_pay)
    TextView tvOrderWaitPay;
    @Bind(R.id.iv_order_wait_send)
    ImageView ivOrderWaitSend;
    @Bind(R.id.tv_order_wait_receive)
    TextView tvOrderWaitReceive;
    @Bind(R.id.iv_order_wait_evaluate)
    ImageView ivOrderWaitEvaluate;
    @Bind(R.id.tv_order_evaluate)
    TextView tvOrderEvaluate;
    @Bind(R.id.iv_order_return_goods)
    ImageView ivOrderReturnGoods;
    @Bind(R.id.tv_order_return_goods)
    TextView tvOrderReturnGoods;
    @Bind(R.id.ll_my_index)
    LinearLayout llMyIndex;
    @Bind(R.id.ll_my_building)
    LinearLayout llMyBuilding;
    @Bind(R.id.ll_rent_sale)
    LinearLayout llRentSale;
    @Bind(R.id.ll_service_order)
    LinearLayout llServiceOrder;
    @Bind(R.id.ll_repair_record)
    LinearLayout llRepairRecord;
    @Bind(R.id.ll_payment_record)
    LinearLayout llPaymentRecord;
    @Bind(R.id.ll_my_collect)
    LinearLayout llMyCollect;
    @Bind(R.id.ll_shipping_address)
    LinearLayout llShippingAddress;

    /**
     * Last parsed profile, replaced on each successful code-0 response and also handed to
     * UserManger.
     */
    UserInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.mine_fgt;
    }

    /**
     * Each id listed here matches one listener installed by the binder; an id needs to be in this
     * list and the layout to be wired, and a case in the switch to do anything.
     */
    @OnClick({R.id.iv_set, R.id.iv_message, R.id.tv_personal_info, R.id.ll_order, R.id.ll_order_1, R.id.ll_order_2, R.id.ll_order_3,
            R.id.ll_order_4, R.id.ll_order_5, R.id.ll_my_index, R.id.ll_my_building, R.id.ll_rent_sale, R.id.ll_service_order,
            R.id.ll_repair_record, R.id.ll_payment_record, R.id.ll_my_collect, R.id.ll_shipping_address})
    @Override
    public void onClick(View view) {
        // b stays null for entries that need no extras; only the ll_order_2 to ll_order_4 cases
        // build a Bundle, fresh on each click, so no extra carries over from an earlier tap.
        Bundle b = null;
        switch (view.getId()) {
            case R.id.iv_set: //设置
                startActivity(SettingAty.class, b);
                break;
            case R.id.iv_message://消息
                startActivity(MessageCenterAty.class, b);
                break;
            case R.id.tv_personal_info://个人信息
                startActivity(PersonalInformationAty.class, b);
                break;
            case R.id.ll_order://全部订单
                startActivity(MyOrderAty.class, b);
                break;
            // ll_order and ll_order_1 lead to the same screen with no extras.
            case R.id.ll_order_1://全部订单
                startActivity(MyOrderAty.class, b);
                break;
            // ll_order_2, ll_order_3 and ll_order_4 open the same screen as ll_order and differ
            // only in the int stored under change: 1, 4 and 5 respectively.
            case R.id.ll_order_2:
                b = new Bundle();
                b.putInt("change", 1);
                startActivity(MyOrderAty.class, b);
                break;
            case R.id.ll_order_3:
                b = new Bundle();
                b.putInt("change", 4);
                startActivity(MyOrderAty.class, b);
                break;
            case R.id.ll_order_4:
                b = new Bundle();
                b.putInt("change", 5);
                startActivity(MyOrderAty.class, b);
                break;
            case R.id.ll_order_5://售后
                startActivity(ShoppingAfterSaleManagementAty.class, b);
                break;
            case R.id.ll_my_index:
                startActivity(MyIndexAty.class, b);
                break;
            case R.id.ll_my_building://楼宇
                startActivity(MyHouseAty.class, b);
                break;
            case R.id.ll_rent_sale://租售服务
                startActivity(RentalCenterAty.class, b);
                break;
            case R.id.ll_service_order://订单管理
                startActivity(HomeServiceeOrderAty.class, b);
                break;
            case R.id.ll_my_collect://我的收藏
                startActivity(MyCollectionAty.class, b);
                break;
            case R.id.ll_shipping_address://收货地址
                startActivity(AddressListAty.class, b);
                break;
            // Ids with no case, including ll_repair_record and ll_payment_record, end here and
            // start nothing.
            default:
                break;
        }

    }

    @Override
    public void initData() {
        // Sets only the header title; the profile fields keep their layout values until onSuccess
        // fills them.
        tvTitle.setText("个人中心");
    }

    @Override
    public void requestData() {
        // The dialog is shown before the request, and request code 0 ties the reply to case 0 in
        // onSuccess.
        showLoadingContentDialog();
        new User().index(this, 0);
    }

    @Override
    public void onUserVisible() {
        showLoadingContentDialog();
        // Same call as requestData, so the profile and the UserManger cache are refetched on this
        // path as well.
        new User().index(this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // info is parsed from the JSON body and stored in UserManger before the views are
                // filled.
                info = AppJsonUtil.getObject(result, UserInfo.class);
                UserManger.setUserInfo(info);
                ivHeadPortrait.setImageURI(Uri.parse(info.getUser().getImg()));
                tvNickname.setText(info.getUser().getNickname());
                // Masks the middle four digits of an 11-digit run, e.g. 12345678901 becomes
                // 123****8901; a phone with no such run is shown unchanged.
                String phone = info.getUser().getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                tvPhoneNumber.setText(phone);
                // Cash is shown as a yuan sign followed by the value's string form, e.g. 12.5
                // gives ￥12.5.
                tvBalanceMoney.setText("￥" + info.getUser().getCash());
                tvCardNum.setText(info.getUser().getScore());
                break;
        }
        // super.onSuccess runs for every request code after the switch, including codes this class
        // does not handle.
        super.onSuccess(result, call, response, what);
    }
}
