/*
 * Shows an order before it is placed and lets the user pick an address and a coupon for each order
 * group. requestData asks for the order using the goods id from the intent (what 0). Its result
 * fills the group list and the total, then requests the default address (what 1). Tapping a
 * group's coupon field records the row in mychange and requests that group's coupons (what 2),
 * which open in a bottom popup. A pick there rewrites that group's coupon id and total and
 * recomputes the page total. The confirm button submits the group list as JSON (what 3) once an
 * address id is known.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ShoppingConfirmOrderAdapter;
import com.obralio.yhmindcloud.adapter.ShoppingCouponsAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShoppingConfirmOrderInfo;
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

public class ShoppingConfirmOrderAty extends BaseAty {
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
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_ok)
    TextView tvOk;

    ShoppingConfirmOrderAdapter adapter;
    CommonPopupWindow popupWindow;
    /**
     * Order groups shown in the page list; the coupon popup edits this same list object, and
     * submit serializes it.
     */
    List<ShoppingConfirmOrderInfo.OrderBean> list;
    /**
     * Coupons offered for the group at mychange, refilled on each coupon response.
     */
    List<ShoppingCouponsInfo> list2;
    ShoppingCouponsAdapter adapter2;
    ShoppingConfirmOrderInfo info;
    /**
     * Index in list of the group whose coupon is being chosen. It is set before the coupon request
     * and read when the popup's pick arrives, so a second tap before the response redirects the
     * pick.
     */
    int mychange = 0;
    /**
     * Empty until the default address loads or an address is picked; submit is refused while it is
     * empty.
     */
    String addressId = "";
    String mygoods = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
    @Override
    public int getLayoutId() {
        return R.layout.shopping_confirm_order_aty;
    }

    @Override
    public void initData() {
        // Without extras, mygoods keeps its empty default.
        if (getIntent().getExtras()!=null){
            mygoods = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("确认订单");
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        // The adapter is built on list, so later changes to list appear after a notify or
        // setNewData.
        adapter = new ShoppingConfirmOrderAdapter(R.layout.shopping_order_list_item, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.bg_color))
                .size(0).build());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter madapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_coupon:
                        // Only the coupon field of a row is handled; the row index is stored so
                        // the response and the popup know which group to change.
                        mychange = position;
                        showLoadingDialog("");
                        // Sends the group's mid and goods sum as strings; the result comes back as
                        // what 2.
                        new Shop().selectCoupons(UserManger.getId(),""+list.get(position).getMid(),
                                ""+list.get(position).getSum(),ShoppingConfirmOrderAty.this,2);
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Shop().confirmOrder(UserManger.getId(),mygoods,"",this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // Clearing first keeps a reload from duplicating groups.
                list.clear();
                info = AppJsonUtil.getObject(result,ShoppingConfirmOrderInfo.class);
                list.addAll(info.getOrder());
                adapter.setNewData(list);
                // The server's combined total is shown until a coupon pick makes myAllTotle
                // recompute it from the groups.
                tvTotal.setText("￥"+info.getCombined());
                //获取默认地址
                new Shop().defaultAddress(UserManger.getId(),this,1);
                break;
            case 1:
                // This address id is the one submit later sends. Name and phone are joined by four
                // spaces, while street and door number run together.
                addressId = AppJsonUtil.getString(result,"id");
                tvName.setText(AppJsonUtil.getString(result,"name")+"    "+AppJsonUtil.getString(result,"phone"));
                tvAddress.setText(AppJsonUtil.getString(result,"address")+AppJsonUtil.getString(result,"door"));
                break;
            case 2:
                // Rebuilt on every coupon response, so the popup lists only the current group's
                // coupons.
                list2.clear();
                list2.addAll(AppJsonUtil.getArrayList(result,ShoppingCouponsInfo.class));
                // Appended last with an empty id and face value "0". Picking it clears the group's
                // coupon id and restores the group's total.
                ShoppingCouponsInfo bean = new ShoppingCouponsInfo();
                bean.setId("");
                bean.setCoupons_name("不使用优惠卷");
                bean.setCreate_time("");
                bean.setFace_value("0");
                bean.setEnd_time("");
                list2.add(bean);
                Log.d("lxm","list2.size()="+list2.size());
                showPopupWindow1();
                break;
        }
        // super runs after every case, including what 3 from submit, which has no case here.
        super.onSuccess(result, call, response, what);
    }

    @OnClick({R.id.tv_ok, R.id.ll_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Submitting needs an address id, taken from the default address or from the
                // address list.
                if (Toolkit.isEmpty(addressId)) {
                    showToast("请添加地址");
                    return;
                }
                Gson gson = new Gson();
                // Serializes every group as it stands, including any coupons_id and total set in
                // the popup.
                String mm = gson.toJson(list);
                Log.d("lxm", "" + mm);
                showLoadingDialog("");
                new Shop().submitOrder(UserManger.getId(),addressId, mm, "", this,3);
                break;
            case R.id.ll_address:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "1");
                // Opens the address list with type "1" under request code 1; the pick returns
                // through onActivityResult.
                startActivityForResult(AddressListAty.class, bundle1, 1);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data means nothing was picked, e.g. the list was left with back, and the shown
        // address stays.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                // Only result code 1 updates the address. The name field here gets the name alone,
                // without the phone that the default address shows.
                if (resultCode == 1) {
                    addressId = data.getStringExtra("id");
                    tvName.setText(data.getStringExtra("name"));
                    tvAddress.setText(data.getStringExtra("address"));
                }
                break;
        }
    }

    public void showPopupWindow1() {
        // Reuses the popupWindow field through the base class helper, with viewInterface filling
        // the layout, then shows it at the bottom of the page root ll_all.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_list_botton_layout, 0.6f, -1, -2, viewInterface);
        popupWindow.showAtLocation(findViewById(R.id.ll_all), Gravity.BOTTOM, 0, 0);
    }
    /**
     * Called with the popup's layout. Each call builds a fresh coupon adapter over list2, so the
     * popup shows the latest coupon response.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_list_botton_layout:
                    TextView tvClose1 = (TextView) view.findViewById(R.id.tv_popup_close);
                    tvClose1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    RecyclerView recyclerView_p1 = (RecyclerView) view.findViewById(R.id.recyclerview_popup);
                    adapter2 = new ShoppingCouponsAdapter(R.layout.coupons_list_two_item,list2);
                    // Hands the adapter the coupon id already set on the group being edited.
                    adapter2.setChange(list.get(mychange).getCoupons_id());
                    recyclerView_p1.setLayoutManager(new LinearLayoutManager(ShoppingConfirmOrderAty.this));
                    recyclerView_p1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(ShoppingConfirmOrderAty.this)
                            .size(getResources().getDimensionPixelSize(R.dimen.y10))
                            .color(getResources().getColor(R.color.white))
                            .build());
                    recyclerView_p1.setAdapter(adapter2);
                    adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                            // Copies the picked coupon's id onto the group; the appended no-coupon
                            // entry sets it to empty.
                            list.get(mychange).setCoupons_id(((ShoppingCouponsInfo)adapter2.getData().get(position)).getId());
                            // The group's total is goods sum plus freight less the picked face
                            // value, so picking a second coupon replaces the first, e.g. 24.80 +
                            // 6.00 with face value "20" gives 10.8.
                            list.get(mychange).setTotal(Double.valueOf(list.get(mychange).getSum())+Double.valueOf(list.get(mychange).getFreight_sum())-Double.valueOf(((ShoppingCouponsInfo)adapter2.getData().get(position)).getFace_value()));
                            adapter.notifyItemChanged(mychange);
                            myAllTotle();
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Sums each group's total and shows it with two decimals. For example, groups of 10.8 and 30.0
     * give 40.8 before formatting. Groups never given a coupon keep the total they were parsed
     * with.
     */
    public void myAllTotle(){
        double myTotle = 0.0;
        for (int i=0;i<list.size();i++){
            myTotle+= list.get(i).getTotal();
        }
        tvTotal.setText("￥"+MoneyUtils.twoDecimalPlaces(myTotle));
    }
}
