/*
 * Runs a single-screen booking flow for one service, identified by the "id" extra. requestData
 * sends pre_pay with tag 0, and onSuccess parses the reply into info, which mData then copies into
 * the views. The user can replace the default address through AddressListAty (request code 1) and
 * pick an appointment time in a popup that rejects times not after now. btn_ok sends store with
 * tag 1 using info, addressId, appointment_time and the remark. On success the screen opens
 * HomeServiceeOrderAty and finishes. Submit and the shop link do nothing until pre_pay has filled
 * info.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HomeConfirmOrderInfo;
import com.obralio.yhmindcloud.http.Services;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.ui.address.AddressListAty;
import com.obralio.yhmindcloud.utils.MyDateUtil;

import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Response;

public class HomeConfirmOrderAty extends BaseAty {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_people_name)
    TextView tvPeopleName;
    @Bind(R.id.tv_binding)
    TextView tvBinding;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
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
    @Bind(R.id.btn_ok)
    Button btnOk;

    /**
     * Holds the "id" extra passed to pre_pay. It stays "" without extras, and becomes null if the
     * extras lack "id".
     */
    String mid = "";
    /**
     * Filled from the pre_pay default address or from the address picker. An empty value blocks
     * btn_ok with a toast.
     */
    String addressId = "";
    /**
     * Set only after the popup accepts a time, so store receives "" when no time was chosen.
     */
    String appointment_time = "";
    /**
     * These fields hold the pending popup choice. mMonth is 1-based (1 to 12), unlike
     * Calendar.MONTH, and all five are reset to the current time each time the popup's view is
     * built.
     */
    int mYear = 0;
    int mMonth = 0;
    int mDay = 0;
    int mHour = 0;
    int mMinute = 0;
    /**
     * Stays null until a tag-0 reply parses successfully. The submit and shop-link branches check
     * it, along with its service section, before use.
     */
    HomeConfirmOrderInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.home_confirm_order_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("确认订单");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Tag 0 routes the reply to the parsing branch in onSuccess.
        new Services().pre_pay(mid, this, 0);
    }

    @OnClick({R.id.btn_ok, R.id.ll_address, R.id.tv_time, R.id.tv_shop_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                String remark = etRemark.getText().toString().trim();
                if (Toolkit.isEmpty(addressId)) {
                    showToast("请选择地址");
                } else {
                    // If the pre_pay response or its service section is absent, the click does
                    // nothing after the address check.
                    if (info != null && info.getService() != null) {
                        showLoadingDialog("");
                        // Tag 1 routes the reply to the branch in onSuccess that opens the order
                        // screen and closes this one.
                        new Services().store(info.getService().getShop_id(), addressId, info.getService().getId(), appointment_time, remark, this, 1);
                    }
                }
                break;
            case R.id.tv_time:
                showPopupWindow(view);
                break;
            case R.id.ll_address:
                Bundle addressBundle = new Bundle();
                addressBundle.putString("type", "1");
                // Request code 1 is the only code onActivityResult handles.
                startActivityForResult(AddressListAty.class, addressBundle, 1);
                break;
            case R.id.tv_shop_name:
                if (info == null || info.getService() == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", info.getService().getShop_id());
                startActivity(HomeBusinessAty.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // A null parse result skips mData and leaves info null.
                info = AppJsonUtil.getObject(result, HomeConfirmOrderInfo.class);
                if (info != null) {
                    mData();
                }
                break;
            case 1:
                startActivity(HomeServiceeOrderAty.class,null);
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, as when the picker closes without setting a result, is ignored. Only
        // result code 1 is accepted, not Activity.RESULT_OK (-1), so the picker must return
        // exactly 1.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    if (resultCode == 1) {
                        // Overrides any default address that mData set from pre_pay.
                        addressId = data.getStringExtra("id");
                        tvPeopleName.setText(data.getStringExtra("name"));
                        tvAddress.setText(data.getStringExtra("address"));
                    }
                    break;
            }
        }

    }

    /**
     * Requires info to be non-null, which onSuccess checks. The address part sets addressId and
     * shows name and phone separated by four spaces. The street and door are joined with no
     * separator, so "Main St 5" and "Room 2" become "Main St 5Room 2".
     */
    public void mData() {
        if (info.getAddress() != null) {
            addressId = info.getAddress().getId();
            tvPeopleName.setText(info.getAddress().getName() + "    " + info.getAddress().getPhone());
            tvAddress.setText(info.getAddress().getAddress() + info.getAddress().getDoor());
        }
        if (info.getService() != null) {
            tvShopName.setText(info.getService().getShop().getName());
            if (!Toolkit.listIsEmpty(info.getService().getHead_imgs())) {
                // Only the first head image is shown.
                simpledraweeview.setImageURI(info.getService().getHead_imgs().get(0));
            }
            tvName.setText(info.getService().getName());
            // "1".equals tolerates a null flag. Any value other than "1", including null, selects
            // the second label.
            tvType.setText("1".equals(info.getService().getIs_to_door()) ? "到家" : "不到家");
            // The price and unit are joined as "￥price/unit", so price 50 with unit "hour" shows
            // "￥50/hour".
            tvPrice.setText("￥" + info.getService().getPrice() + "/" + info.getService().getUnit());
        }
    }


    /**
     * Kept between calls and handed back to the showPopupWindow helper. The returned instance
     * replaces it, so the popup's buttons dismiss the window currently shown.
     */
    CommonPopupWindow popupWindow;

    public void showPopupWindow(View view) {
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_change_time, 0.5f, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, viewInterface);
        // Anchored at the bottom centre of R.id.ll_main, full width and wrapping its height.
        popupWindow.showAtLocation(findViewById(R.id.ll_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Called with the inflated popup view and its layout id. Only popup_change_time is handled.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_change_time:
                    final DatePicker datepicker = (DatePicker) view.findViewById(R.id.datePicker);
                    TimePicker timepicker = (TimePicker) view.findViewById(R.id.timePicker);
                    TextView tvleft = (TextView) view.findViewById(R.id.tv_left);
                    TextView tvright = (TextView) view.findViewById(R.id.tv_right);
                    datepicker.setCalendarViewShown(false);
                    datepicker.setSpinnersShown(true);
                   //获取当前日期时间

                    Calendar c = Calendar.getInstance();
                    // Seeding from now means that confirming without touching the pickers submits
                    // the current minute. Calendar.MONTH is 0-based, hence the +1.
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH)+1;
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                    mHour = c.get(Calendar.HOUR_OF_DAY);
                    mMinute = c.get(Calendar.MINUTE);
                    // DatePicker takes the 0-based month, so the raw Calendar value is passed. The
                    // listener adds 1 to match mMonth.
                    datepicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            mYear = year;
                            mMonth = monthOfYear+1;
                            mDay = dayOfMonth;
                        }
                    });
                    // In 24-hour mode hourOfDay arrives as 0 to 23 and is stored unchanged.
                    timepicker.setIs24HourView(true);
                    timepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                        @Override
                        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                            mHour = hourOfDay;
                            mMinute = minute;
                        }
                    });

                    tvleft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                    tvright.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each part below 10 is zero-padded. Month 3, day 7 and time 9:05 give
                            // "yyyy-03-07 09:05", where yyyy is the chosen year.
                            String mydata=mYear + "-" + (mMonth < 10 ? "0" + mMonth : mMonth + "") + "-" + (mDay < 10 ? "0" + mDay : mDay + "") + " " + (mHour < 10 ? "0" + mHour : mHour + "") + ":" + (mMinute < 10 ? "0" + mMinute : mMinute + "");

                            // The time is accepted only when MyDateUtil.getTimeCompareSize returns
                            // 1. Otherwise a toast says the time must be later than now, the popup
                            // stays open, and appointment_time keeps its earlier value.
                            if (MyDateUtil.getTimeCompareSize(mydata, MyDateUtil.getCurrentTime()) == 1) {
                                appointment_time = mydata;
                                tvTime.setText(mydata);
                                popupWindow.dismiss();
                            } else {
                                showToast("预约时间必须大于当前时间");
                            }

                        }
                    });
                    break;
            }
        }
    };
}
