/*
 * Collects a repair or incident report and submits it. The user picks a type in another screen,
 * then an address through a picker chosen by the type's is_private value. They fill in name, phone
 * and text, may add photos to a three-column grid, and may switch on an appointment time chosen in
 * a popup. release validates all of this and sends it through Matter.addMatter. Picker results
 * come back through onActivityResult, told apart by request code, and network replies through
 * onSuccess, told apart by the what tag (0 is the submit, 1 the service phone lookup).
 */
package com.obralio.yhmindcloud.ui.index.repairs;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jph.takephoto.model.TResult;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ChoosePhotoAdapter;
import com.obralio.yhmindcloud.adapter.PhoneChangeListAdapter;
import com.obralio.yhmindcloud.base.BasePhotoAty;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Matter;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.ui.commonality.PublicAreaAty;
import com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty;
import com.obralio.yhmindcloud.utils.MyDateUtil;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * description：报事报修添加
 */

public class RepairAddAty extends BasePhotoAty {
    /**
     * Public and static, so code outside the activity can reach the open screen. It is null before
     * initData and again after onDestroy of that same instance.
     */
    public static RepairAddAty instance;

    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_call)
    TextView tvCall;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.rv_add_problem)
    RecyclerView rvAddProblem;
    @Bind(R.id.tv_appointment_change)
    TextView tvAppointmentChange;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    ChoosePhotoAdapter choosePhotoAdapter;
    /**
     * Holds the picked photo URIs. The same list is handed to the photo adapter, appended to by
     * takeSuccess and read by release to build the upload files.
     */
    List<Uri> uriList;//图片提示地址List集合
    /**
     * Rebuilt from uriList on each release call, so at submit it matches the current photos.
     */
    List<File> content_img;//图片集合

    /**
     * Caches the service phone entry. Empty means the next tap on tv_call fetches it again;
     * non-empty means the popup opens straight away.
     */
    List<Simple> list_phone;//Simple集合
    CommonPopupWindow popupWindow;//弹窗
    FileBinaryResource resource;//文件二进制

    /**
     * The type and location fields start as empty strings rather than null, so the
     * TextUtils.isEmpty checks in release treat "never picked" and "cleared" alike.
     */
    String class_id = "";//类型ID
    String class_name = "";//类型名称
    String is_private = "";//类型
    String community_id = "";//区县ID
    String small_community_id = "";//小区ID
    String building_id = "";//楼ID
    String house_id = "";//户ID
    String location = "";//位置
    String community_name = "";//区县名称
    String small_community_name = "";//小区名称
    String building_name = "";//楼名字
    String house_name = "";//户名称
    /**
     * Assigned only in release, from tvAppointmentChange's selected state.
     */
    String subscribe = "";//1预约报修，2不预约
    /**
     * Set only when the time popup's confirm passes the later-than-now check. release requires it
     * when subscribe is "1".
     */
    String order_time = "";//预约时间
    String uid = "";//用户
    String myname = "";//姓名
    String myphone = "";//手机号
    String mycontent = "";//内容
    /**
     * Scratch values for the time popup. mMonth is 1-based while Calendar and DatePicker count
     * months from 0, hence the +1 wherever it is filled.
     */
    int mYear = 0;//年
    int mMonth = 0;//月
    int mDay = 0;//日
    int mHour = 0;//时
    int mMinute = 0;//分

    @Override
    public int getLayoutId() {
        return R.layout.repair_add_aty;
    }

    @Override
    public void initData() {
        uid = UserManger.getId();
        instance = this;
        tvCall.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//设置下划线
        uriList = new ArrayList<>();//图片提示地址List集合
        content_img = new ArrayList<>();//图片集合
        list_phone = new ArrayList<>();//Simple集合
        choosePhotoAdapter = new ChoosePhotoAdapter(this, uriList, true);
        // Three photos per row. The divider has size 0, so it draws no visible line.
        rvAddProblem.setLayoutManager(new GridLayoutManager(this, 3));
        rvAddProblem.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).color(getResources().getColor(R.color.white)).build());
        rvAddProblem.setAdapter(choosePhotoAdapter);
        //点击添加图片
        choosePhotoAdapter.setListener(new ChoosePhotoAdapter.OnChoosePhotoListener() {
            @Override
            public void toChoosePhoto() {
                // Square 1:1 cropping is set before the picker dialog opens, so both settings
                // calls must stay ahead of initPhotoDialog.
                setCropp(true);
                setCropAspect(1, 1);
                initPhotoDialog(3);
            }
        });
        //点击删除图片
        choosePhotoAdapter.setListener(new ChoosePhotoAdapter.OnDeletePhotoListener() {
            @Override
            public void toDeletePhoto(int position) {
                // Deletes the file behind the tapped entry from disk, then removes the entry from
                // the adapter's data and redraws the whole grid.
                File file = new File(choosePhotoAdapter.getItem(position).getPath());
                file.delete();
                choosePhotoAdapter.getData().remove(position);
                choosePhotoAdapter.notifyDataSetChanged();
            }
        });
        //点击查看大图
        choosePhotoAdapter.setLookPhotoListener(new ChoosePhotoAdapter.OnLookPhotoListener() {
            @Override
            public void toLookPhoto(int position) {
                // Builds one Simple per photo with the URI text as its third value, then passes
                // the list under "pic" and the tapped position under "change" to the viewer.
                List<Simple> simpleList = new ArrayList<Simple>();
                for (int i = 0; i < uriList.size(); i++) {
                    Simple simple = new Simple("", "", choosePhotoAdapter.getItem(i).toString());
                    simpleList.add(simple);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("pic", (Serializable) simpleList);
                bundle.putInt("change", position);
                startActivity(ShowBigImageAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points here, so destroying an older screen
        // does not wipe the reference held by a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    //选择上传图片
    @Override
    public void takeSuccess(TResult result) {
        // Each returned image is referenced by its compressed path, turned into a file URI and
        // appended. Repeated picks therefore add to the existing photos instead of replacing them.
        for (int i = 0; i < result.getImages().size(); i++) {
            File file = new File(result.getImages().get(i).getCompressPath());
            Uri uri = Uri.fromFile(file);
            uriList.add(uri);
        }
        choosePhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Failure and cancel leave the photo list as it was.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @OnClick({R.id.tv_right, R.id.tv_call, R.id.tv_type, R.id.tv_address, R.id.tv_appointment_change, R.id.ll_time, R.id.tv_ok})
    public void onViewClicked(View view) {
        // One handler serves all seven bound views and dispatches on the view id.
        switch (view.getId()) {
            case R.id.tv_right://说明
                startActivity(RepairServiceDescriptionAty.class, null);
                break;
            case R.id.tv_call://电话
                // When no number is cached, the first tap shows a loading dialog and requests it
                // with tag 1. onSuccess then fills list_phone and opens the popup, so the user
                // does not need to tap again.
                if (Toolkit.listIsEmpty(list_phone)) {
                    showLoadingDialog("");
                    new Matter().getServicePhone(UserManger.getCommunity().getId(), this, 1);
                } else {
                    showPopupWindow();
                }
                break;
            case R.id.tv_type://类型
                // Request code 1. The reply is handled in onActivityResult, which accepts only
                // result code 1.
                startActivityForResult(RepairChangeTypeAty.class, null, 1);
                break;
            case R.id.tv_address://地址
                Log.d("RepairAddAty", is_private + "..." + class_id);
                // An address can be chosen only after a type. An is_private of "1" opens
                // RepairAddressAty with request 2, and "2" opens PublicAreaAty with request 3. An
                // empty or any other value only shows the toast.
                if ("1".equals(is_private) && !Toolkit.isEmpty(class_id)) {
                    startActivityForResult(RepairAddressAty.class, null, 2);
                } else if ("2".equals(is_private) && !Toolkit.isEmpty(class_id)) {
                    startActivityForResult(PublicAreaAty.class, null, 3);
                } else {
                    showToast("请选择报事报修类型");
                }
                break;
            case R.id.tv_appointment_change://预约时间
                // Flips the selected state and shows the time row only while it is selected.
                // release reads the same state to set subscribe.
                tvAppointmentChange.setSelected(!tvAppointmentChange.isSelected());
                llTime.setVisibility(tvAppointmentChange.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_time://时间
                showPopupWindow2(view);
                break;
            case R.id.tv_ok://确定提交
                release();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Tag 0 is the submission from release and closes the screen; tag 1 is the phone lookup.
        // The base handler runs after either case.
        switch (what) {
            case 0:
                finish();
                break;
            case 1:
                // The list is cleared first, so a repeated lookup cannot add a second entry. When
                // the number is empty the list stays empty, and the next tap on tv_call asks
                // again.
                list_phone.clear();
                String xphone = AppJsonUtil.getString(result, "service_telephone");
                if (Toolkit.isEmpty(xphone)) {
                    showToast("暂未开通客服热线");
                } else {
                    Simple simple = new Simple("客服热线", small_community_id, xphone);
                    list_phone.add(simple);
                    showPopupWindow();
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent skips all handling, so a picker closed without returning data leaves the
        // form unchanged.
        if (data != null) {
            switch (requestCode) {
                case 1://选择类型
                    // Success is checked as result code 1, not Activity.RESULT_OK (-1); any other
                    // code is ignored.
                    if (resultCode == 1) {
                        class_id = data.getStringExtra("id");
                        class_name = data.getStringExtra("name");
                        String newIsPrivate = data.getStringExtra("type");
                        tvType.setText(class_name);
                        // When the is_private value changes, the earlier address came from the
                        // other picker, so the ids, location and address text are cleared. Picking
                        // a type with the same value keeps the address. For example, moving from
                        // "1" to "2" empties small_community_id, and release asks for a location
                        // again.
                        if (!newIsPrivate.equals(is_private)) {
                            community_id = "";
                            small_community_id = "";
                            building_id = "";
                            house_id = "";
                            location = "";
                            tvAddress.setText("");
                        }
                        is_private = newIsPrivate;
                    }
                    break;
                case 2://选择个人地址
                    if (resultCode == 1) {
                        // The personal address result fills all four ids plus the display name.
                        community_id = data.getStringExtra("rid");
                        small_community_id = data.getStringExtra("cid");
                        building_id = data.getStringExtra("bid");
                        house_id = data.getStringExtra("hid");
                        location = data.getStringExtra("name");
                        tvAddress.setText(location);
                    }
                    break;
                case 3://选择公共区域
                    if (resultCode == 1) {
                        // The public area result has no building or house, so those ids are
                        // blanked explicitly to drop any left from an earlier personal address.
                        community_id = data.getStringExtra("community_id");
                        small_community_id = data.getStringExtra("small_community_id");
                        building_id = "";
                        house_id = "";
                        location = data.getStringExtra("name");
                        tvAddress.setText(location);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    //提交
    public void release() {
        // Inputs are trimmed so whitespace-only entries count as empty in the checks below.
        myname = etName.getText().toString().trim();//姓名
        myphone = etPhone.getText().toString().trim();//手机号
        mycontent = etContent.getText().toString().trim();//内容

        subscribe = tvAppointmentChange.isSelected() ? "1" : "2";
        // The file list is rebuilt on every tap, before validation, including taps that then fail
        // a check.
        content_img.clear();
        for (int i = 0; i < uriList.size(); i++) {
            // URIs whose text contains "http" are taken from Fresco's main disk cache, keyed by
            // the full URI string. All others are read as local file paths.
            if (uriList.get(i).toString().contains("http")) {
                resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(uriList.get(i).toString()));
                content_img.add(resource.getFile());
            } else {
                content_img.add(new File(uriList.get(i).getPath()));
            }
        }
        // The checks run in a fixed order and stop at the first failure, showing one toast and
        // focusing the field when it is a text input. Location is checked through house_id for
        // is_private "1" and through small_community_id for "2"; any other value skips the
        // location check.
        if (TextUtils.isEmpty(class_id)) {
            showToast("请选择报事报修类型");
        } else if (TextUtils.isEmpty(myname)) {
            showToast("请输入联系人");
            etName.requestFocus();
        } else if (TextUtils.isEmpty(myphone)) {
            showToast("请输入联系电话");
            etPhone.requestFocus();
        } else if ("1".equals(is_private) && TextUtils.isEmpty(house_id)) {
            showToast("请选择报事位置");
        } else if ("2".equals(is_private) && TextUtils.isEmpty(small_community_id)) {
            showToast("请选择报事位置");
        } else if ("1".equals(subscribe) && TextUtils.isEmpty(order_time)) {
            showToast("请选择预约时间");
        } else {
            showLoadingDialog("");
            // Tag 0 routes the success reply to finish() in onSuccess.
            new Matter().addMatter(uid, myname, myphone, mycontent, class_id, is_private, community_id, small_community_id, building_id, house_id, location, subscribe, order_time, content_img, this, 0);
        }
    }


    /**
     * Shared by both popups; the layout id passed in selects which views get wired.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_change_time:
                    DatePicker datepicker = (DatePicker) view.findViewById(R.id.datePicker);
                    TimePicker timepicker = (TimePicker) view.findViewById(R.id.timePicker);
                    TextView tvleft = (TextView) view.findViewById(R.id.tv_left);
                    TextView tvright = (TextView) view.findViewById(R.id.tv_right);

                    datepicker.setCalendarViewShown(false);
                    datepicker.setSpinnersShown(true);

                    // Each setup resets the scratch fields to the current moment, so values from
                    // an earlier popup do not carry over. The picker listeners then overwrite them
                    // as the user scrolls.
                    Calendar c = Calendar.getInstance();
                    mYear = c.get(Calendar.YEAR); // 获取当前年份
                    mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
                    mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
                    mHour = c.get(Calendar.HOUR_OF_DAY);
                    mMinute = c.get(Calendar.MINUTE);

                    // DatePicker is given the raw 0-based month from Calendar here, while the
                    // change listener adds 1 when storing it.
                    datepicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                            .get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                            mYear = year;
                            mMonth = monthOfYear + 1;
                            mDay = dayOfMonth;
                        }
                    });


                    // In 24-hour mode hourOfDay arrives as 0 to 23, which matches the two-digit
                    // hour built on confirm.
                    timepicker.setIs24HourView(true);
                    timepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                        @Override
                        public void onTimeChanged(TimePicker view, int hourOfDay,
                                                  int minute) {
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
                            // Pads each part below 10 with a leading zero, so month 3, day 7, hour
                            // 9 and minute 5 give "-03-07 09:05" after the year. The time is
                            // accepted only when the comparison returns 1; otherwise the popup
                            // stays open.
                            String mydata = mYear + "-" + (mMonth < 10 ? "0" + mMonth : mMonth) + "-" + (mDay < 10 ? "0" + mDay : mDay) + " " + (mHour < 10 ? "0" + mHour : mHour) + ":" + (mMinute < 10 ? "0" + mMinute : mMinute);
                            if (MyDateUtil.getTimeCompareSize(mydata, MyDateUtil.getCurrentTime()) == 1) {//大于当前时间
                                order_time = mydata;
                                tvTime.setText(mydata);
                                popupWindow.dismiss();
                            } else {
                                showToast("预约时间必须大于当前时间");
                            }
                        }
                    });
                    break;
                case R.layout.popup_list_change:
                    RecyclerView rv_phone = (RecyclerView) view.findViewById(R.id.recyclerview);
                    final TextView tv = (TextView) view.findViewById(R.id.tv_bottom);
                    // The adapter reads list_phone, which holds at most the one service entry
                    // added in onSuccess.
                    final PhoneChangeListAdapter adapterphone = new PhoneChangeListAdapter(R.layout.phone_list_item, list_phone);
                    rv_phone.setAdapter(adapterphone);
                    rv_phone.setLayoutManager(new LinearLayoutManager(RepairAddAty.this));
                    rv_phone.addItemDecoration(new HorizontalDividerItemDecoration.Builder(RepairAddAty.this).color(RepairAddAty.this.getResources().getColor(R.color.line_shallow_color)).size(RepairAddAty.this.getResources().getDimensionPixelSize(R.dimen.y1)).build());
                    adapterphone.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Dismisses the popup before opening the call dialog, passing the
                            // tapped entry's getName and getRemark values.
                            popupWindow.dismiss();
                            callDialog(adapterphone.getData().get(position).getName(), adapterphone.getData().get(position).getRemark());
                        }
                    });
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Passes the current popupWindow to the base helper and keeps what it returns. Both popups
     * share this one field, so the dismiss handlers act on whichever popup was shown last.
     */
    public void showPopupWindow() {
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_list_change, 0.5f, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(findViewById(R.id.ll_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showPopupWindow2(View view) {
        // Same as showPopupWindow but with the time layout, anchored to ll_main at the bottom
        // centre.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_change_time, 0.5f, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(findViewById(R.id.ll_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Staging fields for a step-by-step address pick. They hold levels 1 to 3 until level 4
     * commits them.
     */
    String mcommunity_id = "";
    String msmall_community_id = "";
    String mbuilding_id = "";
    String mcommunity_name = "";
    String msmall_community_name = "";
    String mbuilding_name = "";

    /**
     * Types 1 to 3 only store the choice, and type 4 sets the house and copies the staged values
     * into the real address fields. The label joins the names with dashes except between building
     * and house, so names A, B, C and house 101 show "A-B-C101". Any other type does nothing.
     */
    public void getChange(int type, String id, String name) {

        switch (type) {
            case 1:
                mcommunity_id = id;
                mcommunity_name = name;
                break;
            case 2:
                msmall_community_id = id;
                msmall_community_name = name;
                break;
            case 3:
                mbuilding_id = id;
                mbuilding_name = name;
                break;
            case 4:
                house_id = id;
                house_name = name;

                community_id = mcommunity_id;
                small_community_id = msmall_community_id;
                building_id = mbuilding_id;

                community_name = mcommunity_name;
                small_community_name = msmall_community_name;
                building_name = mbuilding_name;

                tvAddress.setText(community_name + "-" + small_community_name + "-" + building_name + house_name);

                break;
            default:
                break;
        }
    }
}
