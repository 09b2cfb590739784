/*
 * Collects a house, a start time and a duration for a visitor, then asks VisitorPass.passphrase
 * for a pass code and shows it in a popup that can copy it to the clipboard. The house and the
 * duration arrive through onActivityResult with request codes 2 and 1, and the start time comes
 * from a date/time popup. All three are kept as strings until btn_ok checks them in order. Both
 * popups share one CommonPopupWindow field and one viewInterface, which fills in whichever layout
 * is being shown.
 */
package com.obralio.yhmindcloud.ui.index.access;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.http.VisitorPass;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAddressAty;
import com.obralio.yhmindcloud.utils.UserManger;

import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Response;

public class AccessVisitorAty extends BaseAty {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time_start)
    TextView tvTimeStart;
    @Bind(R.id.tv_time_long)
    TextView tvTimeLong;
    @Bind(R.id.btn_ok)
    Button btnOk;
    /**
     * House id from the address picker; empty until one is chosen.
     */
    String maddress = "";
    /**
     * Start time as year-month-day hour:minute, with month, day, hour and minute zero-padded,
     * built when the time popup is confirmed.
     */
    String mtime = "";
    /**
     * Duration value returned by the duration screen, shown to the user as hours.
     */
    String mtimelong = "";
    String passphrase = "";
    /**
     * Working state of the date and time pickers; mMonth is 1-based, unlike Calendar and
     * DatePicker.
     */
    int mYear = 0, mMonth = 0, mDay = 0, mHour = 0, mMinute = 0;
    /**
     * Shared by both popups; each show call passes the current instance to showPopupWindow and
     * stores the one it returns.
     */
    CommonPopupWindow popupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.access_visitor_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("访客通行");
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.tv_name, R.id.tv_time_start, R.id.tv_time_long, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_name:      //到访房屋
                startActivityForResult(RepairAddressAty.class, null, 2);
                break;
            case R.id.tv_time_start:        //到访时间
                showPopupWindow2(view);
                break;
            case R.id.tv_time_long:     //到访时长
                startActivityForResult(AccessTimeLongAty.class, null, 1);
                break;
            case R.id.btn_ok:
                // Checks run in the order house, time, duration, and only the first missing one is
                // reported.
                if (Toolkit.isEmpty(maddress)) {
                    showToast("请选择到访房屋");
                } else if (Toolkit.isEmpty(mtime)) {
                    showToast("请选择时间");
                } else if (Toolkit.isEmpty(mtimelong)) {
                    showToast("请选择到访时长");
                } else {
                    passphrase = "";
                    showLoadingDialog("");
                    // mtime stops at minutes, so ":00" adds the seconds; the reply comes back to
                    // onSuccess with what 0.
                    new VisitorPass().passphrase(UserManger.getId(), maddress, mtime + ":00", mtimelong, this, 0);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    // The id extra is the hour count, which is displayed with the hours suffix.
                    mtimelong = data.getStringExtra("id");
                    tvTimeLong.setText(mtimelong + "小时");
                }
                break;
            case 2:
                if (resultCode == 1) {
                    // hid is the house id sent to the server; the name is only displayed.
                    maddress = data.getStringExtra("hid");
                    String maddressName = data.getStringExtra("name");
                    tvName.setText(maddressName);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:     //获取通行码
                // The code is read from the show_data field of the reply, and the popup opens only
                // when it is non-empty.
                passphrase = AppJsonUtil.getResultInfo(result).getShow_data();
                if (!Toolkit.isEmpty(passphrase)) {
                    showPopupWindow1();
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    CommonPopupWindow.ViewInterface viewInterface=new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId){
                case R.layout.popup_passphrase_layout:
                    TextView tvPassphrase = (TextView) view.findViewById(R.id.tv_passphrase);
                    TextView tvCopy = (TextView) view.findViewById(R.id.tv_copy);
                    tvPassphrase.setText(passphrase);
                    tvCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            ClipData mClipData = ClipData.newPlainText("passphrase", passphrase);
                            cm.setPrimaryClip(mClipData);
                            showToast("已复通行码");
                            // popupWindow at this point is the pass-code popup, because it was the
                            // last one stored in the shared field.
                            popupWindow.dismiss();
                        }
                    });

                    break;
                case R.layout.popup_change_time:
                    DatePicker datepicker = (DatePicker) view.findViewById(R.id.datePicker);
                    TimePicker timepicker = (TimePicker) view.findViewById(R.id.timePicker);
                    TextView tvleft = (TextView) view.findViewById(R.id.tv_left);
                    TextView tvright = (TextView) view.findViewById(R.id.tv_right);
                    datepicker.setCalendarViewShown(false);
                    datepicker.setSpinnersShown(true);
                    //获取日历的一个对象
                    Calendar c = Calendar.getInstance();
                    // Seeds the fields with the current time, so confirming without touching the
                    // pickers uses now; Calendar.MONTH is 0-based, hence the +1.
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH) + 1;
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                    mHour = c.get(Calendar.HOUR_OF_DAY);
                    mMinute = c.get(Calendar.MINUTE);
                    //初始化DatePicker的数据和监听
                    datepicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                            new DatePicker.OnDateChangedListener() {
                                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                    //当DatePicker的日期发生改变的时候更新日期
                                    mYear = year;
                                    // DatePicker also reports months from 0, so the same shift
                                    // keeps mMonth 1-based.
                                    mMonth = monthOfYear + 1;
                                    mDay = dayOfMonth;
                                }
                            });

                    timepicker.setIs24HourView(true);
                    timepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                        @Override
                        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                            // The listener fires only on change, so an untouched picker leaves the
                            // seeded current hour and minute.
                            mHour = hourOfDay;
                            mMinute = minute;
                        }
                    });
                    tvleft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    tvright.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Pads each part below 10 with a leading zero; for example, month 3,
                            // day 7, hour 9 and minute 5 become -03-07 09:05 after the year.
                            String mydata = mYear + "-" + (mMonth < 10 ? "0" + mMonth : mMonth) + "-" + (mDay < 10 ? "0" + mDay : mDay) + " " + (mHour < 10 ? "0" + mHour : mHour) + ":" + (mMinute < 10 ? "0" + mMinute : mMinute);
                            mtime = mydata;
                            tvTimeStart.setText(mydata);
                            popupWindow.dismiss();
                        }
                    });
                    break;
            }
        }
    };

    public void showPopupWindow1(){
        // The popup is the screen width minus the x80 dimension, centered on the window.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_passphrase_layout, 0.5f, Toolkit.getScreenWidth(this) - getResources().getDimensionPixelOffset(R.dimen.x80), WindowManager.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void showPopupWindow2(View view) {
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_change_time, 0.5f, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, viewInterface);
        // The popup spans the full width and sits at the bottom of the ll_main view.
        popupWindow.showAtLocation(findViewById(R.id.ll_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
