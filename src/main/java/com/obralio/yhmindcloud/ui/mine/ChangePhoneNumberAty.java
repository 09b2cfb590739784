/*
 * Lets the user replace their phone number. initData shows the current number taken from the
 * "phone" intent extra. The get-code button sends a code request for the typed new number with tag
 * 0, and the right-hand button submits the new number, the stored password and the code with tag
 * 1. onSuccess uses that tag to tell the two replies apart: it shows the server message for both,
 * but closes the screen only after the update reply.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.http.Login;
import com.obralio.yhmindcloud.http.User;
import com.obralio.yhmindcloud.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类描述：修改手机号
 */
public class ChangePhoneNumberAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_present_phone)        //当前手机号
            TextView tvPresentPhone;
    @Bind(R.id.et_new_phone)            //新手机号
            EditText etNewPhone;
    @Bind(R.id.et_verification_code)    //验证码
            EditText etVerificationCode;
    @Bind(R.id.tv_get_verification)     //获取验证码
            TextView tvGetVerification;

    /**
     * Stays empty when the screen is opened without extras, so tvPresentPhone then shows nothing.
     */
    String phone = "";      //当前手机号
    String newPhone = "";   //新手机号
    String verificationCode = ""; //验证码

    @Override
    public int getLayoutId() {
        return R.layout.change_phone_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("修改手机号");
        tvRight.setVisibility(View.VISIBLE);
        // getStringExtra returns null when extras exist but have no "phone" key; the text view
        // then shows nothing.
        if (getIntent().getExtras() != null) {
            phone = getIntent().getStringExtra("phone");
        }
        tvPresentPhone.setText(phone);
    }

    @Override
    public void requestData() {

    }

    /**
     * Both ids reach this method through the generated binder, which already debounces them.
     */
    @OnClick({R.id.tv_get_verification,R.id.tv_right})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_right:
                // Both inputs are trimmed, so text made only of spaces counts as empty.
                newPhone = etNewPhone.getText().toString().trim();
                verificationCode = etVerificationCode.getText().toString().trim();
                // Validation stops at the first empty field: with both empty, only the new-number
                // toast appears and focus moves to that field. Only emptiness is checked here.
                if (TextUtils.isEmpty(newPhone) ){
                    showToast("请输入新手机号");
                    etNewPhone.requestFocus();
                    break;
                }
                if (TextUtils.isEmpty(verificationCode)){
                    showToast("请输入验证码");
                    etVerificationCode.requestFocus();
                    break;
                }
                // Tag 1 marks the update request, so its reply is the one that closes the screen.
                new User().update_phone(newPhone,UserManger.getPassword(),verificationCode,this,1);
                break;
            case R.id.tv_get_verification:
                newPhone = etNewPhone.getText().toString().trim();
                if (TextUtils.isEmpty(newPhone) ){
                    showToast("请输入新手机号");
                    etNewPhone.requestFocus();
                    break;
                }
                // Tag 0 marks a code request; its reply only shows a toast and the user stays on
                // the screen to type the code.
                new Login().get_phone_code(newPhone,this,0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what is the tag passed with the request. Any other value skips both cases and only
        // reaches the base handler.
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        // The base handler runs after the toast and, for tag 1, after finish has been called.
        super.onSuccess(result, call, response, what);
    }
}
