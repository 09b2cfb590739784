/*
 * A form where the user picks a platform from a wheel-picker popup, enters an order number and an
 * order time, and submits them through Mall.appendorder with request code 0. One CommonPopupWindow
 * field is reused for the picker and the success popup, and viewInterface wires each popup's
 * buttons according to which layout was inflated. A successful submit shows the finish popup, and
 * dismissing it opens the application record screen and closes this one. setOk sends nothing until
 * a platform code and both text fields are non-empty.
 */
package com.obralio.yhmindcloud.ui.mine.order;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.android.frame.util.Toolkit;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.http.Mall;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MyNewOrderAddAty extends BaseAty {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.et_number)
    EditText etNumber;
    @Bind(R.id.et_time)
    EditText etTime;
    @Bind(R.id.btn_ok)
    Button btnOk;
    /**
     * Platform code sent to the server. It stays empty until a choice is confirmed in the picker,
     * and setOk treats empty as no platform chosen.
     */
    String sourcetype="";

    /**
     * Holds whichever popup was shown last; the button handlers below dismiss through this field,
     * so they act on the popup currently on screen.
     */
    CommonPopupWindow popupWindow;
    /**
     * Called with the inflated popup view and its layout id, and attaches the button handlers that
     * belong to that layout.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {

        @Override
        public void getChildView(View view, int layoutResId) {

            switch (layoutResId) {
                case R.layout.popup_finish_layout: {
                    TextView tvpOk = (TextView) view.findViewById(R.id.tv_ok);
                    tvpOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                }
                break;
                case R.layout.popup_wheelpicker_layout: {
                    TextView tvpLift = (TextView) view.findViewById(R.id.tv_left);
                    TextView tvpRight = (TextView) view.findViewById(R.id.tv_right);
                    final WheelPicker wheelPicker = (WheelPicker) view.findViewById(R.id.wheelpicker);
                    // The picker rows come from listtype, which initData fills before any click
                    // can open the picker.
                    wheelPicker.setData(listtype);
                    tvpLift.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });

                    tvpRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // picker position -> platform code sent to the server
                            sourcetype=wheelPicker.getCurrentItemPosition()==0?"3":wheelPicker.getCurrentItemPosition()==1?"1":wheelPicker.getCurrentItemPosition()==2?"2":"";
                            // Position 0 gives code 3, position 1 gives code 1 and position 2
                            // gives code 2. The label shown is always the entry at the picked
                            // position.
                            tvType.setText(listtype.get(wheelPicker.getCurrentItemPosition()));
                            Log.d("lxm", "sourcetype="+sourcetype);
                            popupWindow.dismiss();
                        }
                    });
                }
                break;
            }

        }
    };
    /**
     * Picker labels in display order; their positions decide sourcetype.
     */
    List<String> listtype;
    @Override
    public int getLayoutId() {
        return R.layout.my_new_order_add_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("订单未显示");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("申请记录");
        // The right-hand title text is made visible here as a link to the application records.
        tvRight.setTextColor(getResources().getColor(R.color.tv_black));
        listtype=new ArrayList<>();
        listtype.add("淘宝");
        listtype.add("京东");
        listtype.add("拼多多");
    }

    /**
     * Nothing is loaded when the screen opens; the only request is the submit in setOk.
     */
    @Override
    public void requestData() {

    }

    /**
     * All three views are routed here by the binder and told apart by id.
     */
    @OnClick({R.id.tv_right, R.id.tv_type, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                startActivity(MyNewOrderApplicationRecordAty.class,null);
                break;
            case R.id.tv_type:
                showPopupWindowx();
                break;
            case R.id.btn_ok:
                setOk();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Code 0 is the submit response; the finish popup takes the place of the picker in
                // the shared field.
                showPopupWindowx2();
                break;

        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * The checks run in the order platform, number, time, and only the first missing value is
     * reported, with focus moved to its field. Inputs are trimmed, so text made only of spaces
     * counts as empty.
     */
    public void setOk() {
        String mnumber=etNumber.getText().toString().trim();
        String mtime=etTime.getText().toString().trim();
        if (Toolkit.isEmpty(sourcetype)) {
            showToast("请选择下单平台");
        }else   if (Toolkit.isEmpty(mnumber)) {
            showToast("请输入订单编号");
            etNumber.requestFocus();
        } else   if (Toolkit.isEmpty(mtime)) {
            showToast("请输入下单时间");
            etTime.requestFocus();
        }else{
            showLoadingDialog("");
            new Mall().appendorder(UserManger.getId(),sourcetype,mnumber,mtime,this,0);
        }
    }

    public void showPopupWindowx() {
        // Shows the picker full width and as tall as its content, at the bottom centre, anchored
        // on the ll_main view.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_wheelpicker_layout, 0.5f, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(findViewById(R.id.ll_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showPopupWindowx2() {
        // The width is the screen width minus the x100 dimension. For example, a 1080 px screen
        // with x100 at 100 px gives a 980 px popup, shown centred.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_finish_layout, 0.5f, Toolkit.getScreenWidth(this) - getResources().getDimensionPixelOffset(R.dimen.x100),
                ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The listener is set on this popup, so dismissing it in any way opens the record screen
        // and finishes this activity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startActivity(MyNewOrderApplicationRecordAty.class,null);
                finish();
            }
        });

    }
}
