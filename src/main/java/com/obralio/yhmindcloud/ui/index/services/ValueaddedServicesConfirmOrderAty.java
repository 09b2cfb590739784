/*
 * Shows the confirm-order screen for one value-added service. It fills in the service details from
 * the info extra, lets the user pick a day from a horizontal list and an hour and quarter-hour
 * from two wheels, and, for type "1", a quantity. Tapping the address row opens a house list for
 * result, and the name, phone and address that come back are kept in fields that addOrder
 * requires. addOrder sends the order with what value 0 after its checks pass, and onSuccess sends
 * type "2" to the order list and type "1" to payment.
 */
package com.obralio.yhmindcloud.ui.index.services;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.DateListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.bean.ValueaddedServicesInfo;
import com.obralio.yhmindcloud.http.Increment;
import com.obralio.yhmindcloud.ui.commonality.PayOrderAty;
import com.obralio.yhmindcloud.ui.index.payfees.HouseMyListNewAty;
import com.obralio.yhmindcloud.utils.MoneyUtils;
import com.obralio.yhmindcloud.utils.MyDateUtil;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ValueaddedServicesConfirmOrderAty extends BaseAty {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_owner_name)
    TextView tvOwnerName;
    @Bind(R.id.tv_owner_phone)
    TextView tvOwnerPhone;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.wheelpicker1)
    WheelPicker wheelpicker1;
    @Bind(R.id.wheelpicker2)
    WheelPicker wheelpicker2;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_minus)
    TextView tvMinus;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_plus)
    TextView tvPlus;
    @Bind(R.id.ll_num)
    LinearLayout llNum;
    @Bind(R.id.ll_goods)
    LinearLayout llGoods;
    @Bind(R.id.et_note)
    EditText etNote;
    @Bind(R.id.tv_totle)
    TextView tvTotle;
    @Bind(R.id.tv_ok1)
    TextView tvOk1;
    @Bind(R.id.ll_btn1)
    LinearLayout llBtn1;
    @Bind(R.id.tv_ok2)
    TextView tvOk2;
    @Bind(R.id.ll_btn2)
    LinearLayout llBtn2;
    DateListAdapter adapter;
    /**
     * The selected day, compared against each list item's id. It starts at
     * MyDateUtil.getCurrentTime3(), is passed to the adapter through setMchange, and addOrder puts
     * it in front of the chosen hour and minute.
     */
    String changeData = MyDateUtil.getCurrentTime3();
    List<Simple> list_data;
    List<String> list_hour;
    List<String> list_minute;
    /**
     * Ordered quantity, which the minus handler keeps at 1 or more. Both the displayed total and
     * the submitted total are price times this value.
     */
    int num = 1;
    /**
     * These stay empty until the address screen returns a result, and addOrder refuses to submit
     * while any of the three is empty.
     */
    String ownerName = "";
    String ownerPhone = "";
    String mAddress = "";
    /**
     * The service being ordered, read from the "info" extra. Its type string decides which
     * controls are shown and which screen onSuccess opens next.
     */
    ValueaddedServicesInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.valueadded_services_confirm_order_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            info = (ValueaddedServicesInfo) getIntent().getExtras().getSerializable("info");
        }
        tvTitle.setText("确认下单");

        if (!Toolkit.listIsEmpty(info.getLogos())) {
            simpledraweeview.setImageURI(info.getLogos().get(0).getPath());
        }
        tvName.setText(info.getName());
        tvContent.setText("服务内容：" + info.getContent_txt());
        tvPrice.setText(info.getPrice());
        tvNum.setText(num + "");
        // Type "1" shows the quantity row and the first confirm bar, and type "2" shows only the
        // second bar; any other type hides all three.
        llNum.setVisibility("1".equals(info.getType()) ? View.VISIBLE : View.GONE);
        llBtn1.setVisibility("1".equals(info.getType()) ? View.VISIBLE : View.GONE);
        llBtn2.setVisibility("2".equals(info.getType()) ? View.VISIBLE : View.GONE);
        // The total parses the price string as a double. For example, price "25.5" with num 1
        // gives 25.5, which MoneyUtils formats and a ￥ prefix is added.
        tvTotle.setText("￥" + MoneyUtils.doubleToString(Double.valueOf(info.getPrice()) * num));

        list_data = new ArrayList<>();
        list_hour = new ArrayList<>();
        list_minute = new ArrayList<>();
        setMyWheelpicker();
        // The adapter is created over an empty list, and setNewData hands it the real days once
        // the RecyclerView has been set up.
        adapter = new DateListAdapter(R.layout.date_list_item, list_data);
        adapter.setMchange(changeData);
        LinearLayoutManager linear = new LinearLayoutManager(this);
        linear.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linear);
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        recyclerview.setAdapter(adapter);
        list_data = MyDateUtil.get14week();
        adapter.setNewData(list_data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                // A tap on the day that is already selected is ignored. Otherwise its id becomes
                // changeData and the whole list is redrawn with the new selection.
                if (!changeData.equals(adapter.getData().get(position).getId())) {
                    changeData = adapter.getData().get(position).getId();
                    adapter.setMchange(changeData);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void requestData() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the address row's startActivityForResult call, and only result
        // code 11 is read; any other result leaves the previous address in place.
        if (data != null) {
            switch (requestCode) {
                case 1:// 地址
                    if (resultCode == 11) {
                        ownerName = data.getStringExtra("name");
                        ownerPhone = data.getStringExtra("phone");
                        mAddress = data.getStringExtra("address");
                        String xtype = data.getStringExtra("type");
                        tvAddress.setText(mAddress);
                        // A type extra of "1" labels the person as property owner, and any other
                        // value labels them as non-owner.
                        tvOwnerName.setText(("1".equals(xtype) ? "产权人:" : "非产权人:") + ownerName);
                        // Masks the middle four digits of the first run of eleven digits, so
                        // 13812345678 becomes 138****5678; a phone string without such a run is
                        // shown unchanged.
                        tvOwnerPhone.setText(ownerPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.ll_address, R.id.tv_minus, R.id.tv_plus, R.id.tv_ok1, R.id.tv_ok2, R.id.ll_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "1");
                startActivityForResult(HouseMyListNewAty.class, bundle1, 1);
                break;
            case R.id.tv_minus:
                // The quantity never drops below 1, so a tap at 1 changes nothing.
                if (num > 1) {
                    num--;
                    tvNum.setText(num + "");
                    tvTotle.setText("￥" + MoneyUtils.doubleToString(Double.valueOf(info.getPrice()) * num));
                }
                break;
            case R.id.tv_plus:
                // Each tap adds one and recomputes the total; for example, price 20 with num going
                // from 2 to 3 shows ￥60 as formatted by MoneyUtils.
                num++;
                tvNum.setText(num + "");
                tvTotle.setText("￥" + MoneyUtils.doubleToString(Double.valueOf(info.getPrice()) * num));
                break;
            // Both confirm buttons submit the same way, and only one of them is visible for a
            // given service type.
            case R.id.tv_ok1:
                addOrder();
                break;
            case R.id.tv_ok2:
                addOrder();
                break;

        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // A what value of 0 is the id that addOrder passes with its request, so this branch
        // handles the order response.
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                if ("2".equals(info.getType())) {
                    startActivity(ValueaddedServicesOrderAty.class, null);
                    finish();
                } else if ("1".equals(info.getType())) {
                    // For type "1", the response's real_payment and order_number are passed to the
                    // payment screen under the keys morey and order.
                    String real_payment = AppJsonUtil.getString(result, "real_payment");
                    String order_number = AppJsonUtil.getString(result, "order_number");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("type", "1");
                    bundle2.putString("order", order_number);
                    bundle2.putString("morey", real_payment);
                    startActivity(PayOrderAty.class, bundle2);
                    finish();
                }
                break;
        }
        // The base handler runs after this routing, whatever the what value.
        super.onSuccess(result, call, response, what);
    }

    public void setMyWheelpicker() {
        // Clearing the lists first keeps a repeated call from adding a second set of entries.
        list_hour.clear();
        list_minute.clear();

        for (int i = 0; i < 24; i++) {
            // Hours are zero-padded to two digits, so 0 to 23 become "00" to "23" and fit straight
            // into the HH:mm part of the order time.
            list_hour.add(i < 10 ? ("0" + i) : ("" + i));
        }
        list_minute.add("00");
        list_minute.add("15");
        list_minute.add("30");
        list_minute.add("45");
        wheelpicker1.setData(list_hour);
        wheelpicker2.setData(list_minute);
        // Preselects position 9, which holds "09".
        wheelpicker1.setSelectedItemPosition(9, false);
    }

    public void addOrder() {
        String myNote = etNote.getText().toString().toString().trim();
        // The three address fields are set only in onActivityResult, so the user must pick a house
        // before ordering.
        if (Toolkit.isEmpty(mAddress) || Toolkit.isEmpty(ownerName) || Toolkit.isEmpty(ownerPhone)) {
            showToast("请选择地址");
            return;
        }
        // Builds the appointment time from the selected day and the two wheel positions. For
        // example, hour position 14 and minute position 2 give changeData + " 14:30".
        final String xtime = changeData + " " + list_hour.get(wheelpicker1.getCurrentItemPosition()) + ":" + list_minute.get(wheelpicker2.getCurrentItemPosition());
        Log.d("lxm", MyDateUtil.getCurrentTime() + "......" + xtime + "....." + MyDateUtil.getTimeCompareSize(MyDateUtil.getCurrentTime(), xtime));
        // The order goes through only when MyDateUtil's comparison returns 3. Any other value
        // shows a message saying the appointment time cannot be earlier than the current time.
        if (MyDateUtil.getTimeCompareSize(MyDateUtil.getCurrentTime(), xtime) != 3) {
            showToast("预约时间不能小于当前时间");
            return;
        }
        // The loading dialog is shown before the request is sent, and the request uses this
        // activity as its callback and 0 as the what value that onSuccess checks.
        showLoadingDialog("");
        // The amount sent is recomputed from price and num rather than read from tvTotle.
        new Increment().addorder(UserManger.getId(), info.getId(), num + "", mAddress, xtime, myNote, info.getType(), "" + MoneyUtils.doubleToString(Double.valueOf(info.getPrice()) * num), ownerName, ownerPhone, this, 0);
    }
}
