/*
 * Loads the user profile with User().index (request code 0) in requestData and again in onRestart,
 * and onSuccess copies it into info and the text and image views. Taps on the rows lead to one of
 * three things. The name, nickname and phone rows open separate edit screens. The sex and birthday
 * rows open popups that send User().update with request codes 2 and 3. The portrait starts the
 * photo flow, whose result takeSuccess uploads with code 1. Both popups share the popupWindow
 * field, and getChildView wires each popup's buttons by its layout id.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TResult;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BasePhotoAty;
import com.obralio.yhmindcloud.bean.UserInfo;
import com.obralio.yhmindcloud.http.User;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class PersonalInformationAty extends BasePhotoAty implements CommonPopupWindow.ViewInterface, DatePicker.OnDateChangedListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_head_portrait)
    SimpleDraweeView ivHeadPortrait;
    @Bind(R.id.rl_head_portrait)
    RelativeLayout rlHeadPortrait;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_name)
    LinearLayout llName;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.ll_nickname)
    LinearLayout llNickname;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.ll_sex)
    LinearLayout llSex;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.ll_birthday)
    LinearLayout llBirthday;
    @Bind(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @Bind(R.id.ll_phone_number)
    LinearLayout llPhoneNumber;
    @Bind(R.id.tv_inviter_number)
    TextView tvInviterNumber;
    @Bind(R.id.ll_inviter_number)
    LinearLayout llInviterNumber;
    /**
     * Null until the first code-0 reply arrives; the name, nickname and phone clicks read from it.
     */
    UserInfo info;
    /**
     * Holds whichever popup was shown last, sex or date; the dismiss handlers in getChildView act
     * on this field.
     */
    CommonPopupWindow popupWindow = null;
    /**
     * Set only by onDateChanged, in year-month-day form without zero padding. It keeps its value
     * across popup openings.
     */
    String birthDay = "";
    String sex = "";
    /**
     * Local file uri of the last captured photo, set in takeSuccess and shown once the upload
     * succeeds.
     */
    Uri uri;

    @Override
    public int getLayoutId() {
        return R.layout.personal_information_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("个人信息");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new User().index(this, 0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        showLoadingContent();
        new User().index(this, 0);
    }

    @Override
    @OnClick({R.id.ll_name, R.id.iv_head_portrait, R.id.ll_nickname, R.id.ll_sex, R.id.ll_birthday, R.id.ll_phone_number})
    public void onClick(View view) {
        super.onClick(view);
        View anchorView = getWindow().getDecorView();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_head_portrait:
                // Cropping is configured before initPhotoDialog opens the photo choice; the picked
                // image comes back through takeSuccess.
                setCropp(true);
                setCropAspect(1, 1);
                initPhotoDialog();
                break;
            case R.id.ll_name:
                bundle.putString("name", info.getUser().getName());
                startActivity(ChangeNameAty.class, bundle);
                break;
            case R.id.ll_nickname:
                bundle.putString("nickname", info.getUser().getNickname());
                startActivity(ChangeNicknameAty.class, bundle);
                break;
            case R.id.ll_sex:
                WindowManager manger = (WindowManager) getSystemService(WINDOW_SERVICE);
                // Integer math multiplies before dividing: a 1080 px wide display gives 1080 * 7 /
                // 8 = 945 px.
                int width = manger.getDefaultDisplay().getWidth() * 7 / 8;
                // The popupWindow field is passed in and replaced by the result. this goes in as
                // the ViewInterface, so getChildView gets the popup view with this layout id to
                // wire its buttons.
                popupWindow = showPopupWindow(popupWindow, R.layout.personal_select_sex_layout, 0.5f, width,
                        ViewGroup.LayoutParams.WRAP_CONTENT, this);
                popupWindow.showAtLocation(anchorView, Gravity.CENTER_VERTICAL, 0, 0);
                break;
            case R.id.ll_birthday:
                popupWindow = showPopupWindow(popupWindow, R.layout.personal_select_date_layout, 0.5f,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, this);
                popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_phone_number:
                bundle.putString("phone", info.getUser().getPhone());
                startActivity(ChangePhoneNumberAty.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, UserInfo.class);
                ivHeadPortrait.setImageURI(Uri.parse(info.getUser().getImg()));
                tvName.setText(info.getUser().getName());
                tvNickname.setText(info.getUser().getNickname());
                tvInviterNumber.setText(info.getUser().getInvite_info());
                // Codes 1, 2 and 3 map to the three labels, matching the codes the sex popup
                // sends. Any other code leaves tvSex unchanged.
                switch (info.getUser().getSex()) {
                    case "1":
                        tvSex.setText("男");
                        break;
                    case "2":
                        tvSex.setText("女");
                        break;
                    case "3":
                        tvSex.setText("保密");
                        break;
                }
                tvBirthday.setText(info.getUser().getBirthday());
                tvPhoneNumber.setText(info.getUser().getPhone());
                break;
            // Code 1 is the photo upload; the image view shows the local file in uri rather than a
            // reloaded server url.
            case 1:
                ivHeadPortrait.setImageURI(uri);
                break;
        }
        // Codes 2 and 3, the sex and birthday updates, have no case here and go only to the base
        // handler.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy's path is used, so the uploaded file is the compressed one.
        File file = new File(result.getImage().getCompressPath());
        uri = Uri.fromFile(file);
        // uri is kept in the field so the code-1 reply can show the same image.
        new User().update_photo(new File(uri.getPath()), this, 1);
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.personal_select_date_layout:
                final TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancle);
                final TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
                DatePicker datePicker = (DatePicker) view.findViewById(R.id.datePicker);
                // Starts the picker at January 1, 1970 (month is zero-based) and registers this
                // activity as the onDateChanged listener.
                datePicker.init(1970, 0, 1, this);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // birthDay stays empty until the user changes the picker date, so
                        // confirming an untouched picker only dismisses. tvBirthday is updated
                        // before the server replies.
                        if (!TextUtils.isEmpty(birthDay)) {
                            tvBirthday.setText(birthDay);
                            showLoadingDialog("");
                            // Second argument 4 goes with birthday updates and 3 with sex updates.
                            // Request code 3 comes back to onSuccess.
                            new User().update(birthDay,4,PersonalInformationAty.this,3);
                        }
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.personal_select_sex_layout:
                final TextView tv_sex_male = (TextView) view.findViewById(R.id.tv_sex_male);
                final TextView tv_sex_female = (TextView) view.findViewById(R.id.tv_sex_female);
                final TextView tv_private = (TextView) view.findViewById(R.id.tv_private);
                tv_sex_male.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label text is shown at once, while the request sends code "1", the
                        // code onSuccess maps when reading the profile.
                        sex = tv_sex_male.getText().toString().trim();
                        tvSex.setText(sex);
                        popupWindow.dismiss();
                        showLoadingDialog("");
                        new User().update("1",3,PersonalInformationAty.this,2);
                    }
                });
                tv_sex_female.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sex = tv_sex_female.getText().toString().trim();
                        tvSex.setText(sex);
                        popupWindow.dismiss();
                        showLoadingDialog("");
                        new User().update("2",3,PersonalInformationAty.this,2);
                    }
                });
                tv_private.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sex = tv_private.getText().toString().trim();
                        tvSex.setText(sex);
                        popupWindow.dismiss();
                        showLoadingDialog("");
                        new User().update("3",3,PersonalInformationAty.this,2);
                    }
                });
                break;
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the + 1: year 1990, month 0, day 5 gives "1990-1-5".
        birthDay = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
    }
}
