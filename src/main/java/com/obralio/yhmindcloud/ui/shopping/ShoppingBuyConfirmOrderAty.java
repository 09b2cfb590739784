/*
 * Shows an order-confirmation screen for buying one goods item. Intent extras drive a
 * purchase-preview request, and its reply fills the goods, price and total views and then triggers
 * a default-address request. Every network reply arrives in onSuccess and is told apart by request
 * code: 0 is the preview, 1 the default address, 2 the coupon list and 3 order placement. The
 * address can be replaced from the address list screen, and a coupon can be picked from a bottom
 * popup. The chosen coupon id and the discounted total in mytotle are what the confirm button
 * sends. info stays null until the preview reply parses, and the coupon and confirm actions do
 * nothing before then.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ShoppingCouponsAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShoppingBuyOrderInfo;
import com.obralio.yhmindcloud.bean.ShoppingCouponsInfo;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.ui.address.AddressListAty;
import com.obralio.yhmindcloud.utils.MoneyUtils;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShoppingBuyConfirmOrderAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_binding)
    TextView tvBinding;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_shopping_name)
    TextView tvShoppingName;
    @Bind(R.id.simpledraweeview_goods)
    SimpleDraweeView simpledraweeviewGoods;
    @Bind(R.id.tv_goods_name)
    TextView tvGoodsName;
    @Bind(R.id.tv_goods_type)
    TextView tvGoodsType;
    @Bind(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @Bind(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @Bind(R.id.ll_goods)
    LinearLayout llGoods;
    @Bind(R.id.tv_shopping_total)
    TextView tvShoppingTotal;
    @Bind(R.id.tv_shopping_freight)
    TextView tvShoppingFreight;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.et_shopping_message)
    EditText etShoppingMessage;
    @Bind(R.id.tv_shopping_num)
    TextView tvShoppingNum;
    @Bind(R.id.tv_shopping_price)
    TextView tvShoppingPrice;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    String gauge_id = "";
    /**
     * Defaults to one item, but initData overwrites it with the num extra whenever extras are
     * present.
     */
    String amount = "1";
    String price = "";
    String mtype = "";
    String pid = "";
    ShoppingBuyOrderInfo info;
    /**
     * Stays empty until an address arrives, and confirming with it empty only shows a prompt.
     */
    String addressId = "";
    /**
     * An empty id stands for no coupon, which matches the id of the no-coupon entry added to the
     * coupon list.
     */
    String couponsId = "";

    CommonPopupWindow popupWindow;
    List<ShoppingCouponsInfo> list;
    ShoppingCouponsAdapter adapter;

    /**
     * The total sent with the order: it starts as the preview's combined amount and is replaced
     * with the discounted value when a coupon is picked.
     */
    double mytotle = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置弹出键盘小窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shopping_buy_confirm_orde_aty;
    }

    @Override
    public void initData() {
        // Each extra is read independently, so a missing key leaves that field null rather than
        // keeping its default.
        if (getIntent().getExtras() != null) {
            gauge_id = getIntent().getExtras().getString("id");
            amount = getIntent().getExtras().getString("num");
            price = getIntent().getExtras().getString("price");
            mtype = getIntent().getExtras().getString("type");
            pid = getIntent().getExtras().getString("pid");
        }
        tvTitle.setText("确认订单");
        llGoods.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 routes the reply to the preview branch in onSuccess.
        new Shop().purchaseOrder(gauge_id, amount, price, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                info = (ShoppingBuyOrderInfo) AppJsonUtil.getObject(result, ShoppingBuyOrderInfo.class);
                if (info != null) {
                    mData();
                }
                // The default address is requested only after the preview reply, even when parsing
                // failed, so the two replies never race on these views.
                new Shop().defaultAddress(UserManger.getId(), this, 1);
                break;
            case 1:
                addressId = AppJsonUtil.getString(result, "id");
                tvName.setText(AppJsonUtil.getString(result, "name") + "    " + AppJsonUtil.getString(result, "phone"));
                tvAddress.setText(AppJsonUtil.getString(result, "address") + AppJsonUtil.getString(result, "door"));
                break;
            case 2:
                // The list is refilled rather than replaced because the popup adapter holds this
                // same list instance.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, ShoppingCouponsInfo.class));
                // A trailing no-coupon entry with an empty id and a face value of 0, so picking it
                // subtracts nothing from the combined total.
                ShoppingCouponsInfo nullInfo = new ShoppingCouponsInfo();
                nullInfo.setId("");
                nullInfo.setCoupons_name("不使用优惠卷");
                nullInfo.setCreate_time("");
                nullInfo.setFace_value("0");
                nullInfo.setEnd_time("");
                list.add(nullInfo);
                showPopupWindow1();
                break;
            case 3:
                // The order result's show_data is shown to the user as a toast; nothing else on
                // screen changes.
                String orderid = AppJsonUtil.getResultInfo(result).getShow_data() + "";
                showToast(orderid);

                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @OnClick({R.id.tv_ok, R.id.ll_address,R.id.tv_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon:
                if (info == null) break;
                // Coupons are fetched only while the list is empty; later taps reopen the popup
                // over the cached list, which already includes the no-coupon entry.
                if (Toolkit.listIsEmpty(list)) {
                    showLoadingDialog("");
                    // The coupon query uses the preview's mid and total, and its reply comes back
                    // as code 2.
                    new Shop().selectCoupons(UserManger.getId(), info.getMid(), info.getTotal(), this, 2);
                } else {
                    showPopupWindow1();
                }
                break;
            case R.id.tv_ok:
                if (info == null) break;
                if (Toolkit.isEmpty(addressId)) {
                    showToast("请添加收货地址");
                } else {
                    String note = etShoppingMessage.getText().toString().trim();
                    showLoadingDialog("");
                    // Sends mytotle, so the discount from any chosen coupon is included; the
                    // amount and price come from the preview rather than from the intent extras.
                    new Shop().buyOrder(UserManger.getId(), addressId, note, gauge_id, info.getAmount(), mytotle + "", info.getPrice(), couponsId, mtype, pid, this, 3);
                }
                break;
            case R.id.ll_address:
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                // Request code 1 is what onActivityResult matches to take the picked address.
                startActivityForResult(AddressListAty.class, bundle,1);
                break;
        }
    }

    public void mData() {
        tvShoppingName.setText(info.getShop_name());
        simpledraweeviewGoods.setImageURI(info.getGoods_img());
        tvGoodsName.setText(info.getGoods_name());
        tvGoodsType.setText("规格：" + info.getGauge_name());
        tvGoodsPrice.setText("￥" + info.getPrice());
        tvGoodsNum.setText("×" + info.getAmount());
        tvShoppingTotal.setText("￥" + info.getTotal());
        tvShoppingFreight.setText("￥" + info.getFreight());
        tvShoppingNum.setText("共" + info.getAmount() + "件商品    小计：");
        tvShoppingPrice.setText("￥" + info.getCombined());
        tvTotal.setText("￥" + info.getCombined());
        // Seeds the order total with the undiscounted combined amount so confirming without a
        // coupon still sends a value.
        mytotle = Double.valueOf(info.getCombined());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null){
            switch (requestCode) {
                case 1:
                    // Only result code 1 is taken as a picked address; other results leave the
                    // current address unchanged.
                    if (resultCode == 1){
                        addressId = data.getStringExtra("id");
                        tvName.setText(data.getStringExtra("name"));

                        tvAddress.setText(data.getStringExtra("address"));
                    }
                    break;
            }
        }
    }

    public void showPopupWindow1() {
        // The existing popupWindow is passed back in, so the helper receives the current window on
        // each reopen, and viewInterface fills the list layout.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_list_botton_layout, 0.6f, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(findViewById(R.id.ll_all), Gravity.BOTTOM, 0, 0);
    }

    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_list_botton_layout:
                    TextView tvClose = (TextView) view.findViewById(R.id.tv_popup_close);
                    tvClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });

                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_popup);

                    // The adapter is built over the shared list and marked with the current
                    // couponsId so the earlier choice shows as selected.
                    adapter = new ShoppingCouponsAdapter(R.layout.coupons_list_two_item, list);
                    adapter.setChange(couponsId);
                    recyclerView.setLayoutManager(new LinearLayoutManager(ShoppingBuyConfirmOrderAty.this));
                    recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(ShoppingBuyConfirmOrderAty.this)
                            .size(getResources().getDimensionPixelSize(R.dimen.y10))
                            .color(getResources().getColor(R.color.white))
                            .build());
                    recyclerView.setAdapter(adapter);

                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                            // The tapped entry's id becomes the coupon sent with the order, and
                            // re-marking the adapter moves the selection highlight.
                            couponsId = ((ShoppingCouponsInfo) adapter.getData().get(position)).getId();
                            adapter.setChange(couponsId);
                            adapter.notifyDataSetChanged();

                            tvCoupon.setText(((ShoppingCouponsInfo) adapter.getData().get(position)).getCoupons_name());
                            // The subtotal is the combined amount minus the coupon's face value,
                            // for example 100 minus 20 gives 80 before formatting, and choosing
                            // the no-coupon entry restores the full amount.
                            tvShoppingPrice.setText("￥" + MoneyUtils.twoDecimalPlaces(Double.valueOf(info.getCombined()) - Double.valueOf(((ShoppingCouponsInfo) adapter.getData().get(position)).getFace_value())));
                            // mytotle is parsed back from the formatted string so the value sent
                            // with the order matches what is displayed.
                            mytotle = Double.valueOf(MoneyUtils.twoDecimalPlaces(Double.valueOf(info.getCombined()) - Double.valueOf(((ShoppingCouponsInfo) adapter.getData().get(position)).getFace_value())));
                            tvTotal.setText("￥" + MoneyUtils.twoDecimalPlaces(Double.valueOf(info.getCombined()) - Double.valueOf(((ShoppingCouponsInfo) adapter.getData().get(position)).getFace_value())));
                        }
                    });
                    break;
            }
        }
    };
}
