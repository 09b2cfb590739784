/*
 * Runs a screen that serves either as registration or as password recovery, chosen by the "type"
 * extra ("1" or "2"). initData sets the title, the agreement row and ll1 from that type, and it
 * creates a 60-second countdown. onClick validates the inputs, then sends either a code request or
 * a register or recover request through Login, with this activity as the callback and request
 * codes 0, 1 and 2. onSuccess dispatches on that code: after a code is sent it starts the
 * countdown, and after a submit succeeds it closes the screen. onDestroy cancels the timer.
 */
package com.obralio.yhmindcloud.ui.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.http.Login;

import okhttp3.Call;
import okhttp3.Response;

public class RegisterAty extends BaseAty {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_get_verification)
    TextView tvGetVerification;
    @Bind(R.id.et_verification_code)
    EditText etVerificationCode;
    @Bind(R.id.et_login_password)
    EditText etLoginPassword;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_invite_code)
    EditText etInviteCode;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.cb_agreement)
    CheckBox cbAgreement;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.ll_agreement)
    LinearLayout llAgreement;
    @Bind(R.id.tv_login)
    TextView tvLogin;

    /**
     * These hold the last values read in onClick and are overwritten on every confirm or code
     * click.
     */
    String phone = "";
    String verificationCode = "";
    String password = "";


    TimeCount time;
    /**
     * It starts empty, so when there are no extras neither mode branch in initData runs and ll1 is
     * hidden.
     */
    String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.register_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras()!=null){
            type = getIntent().getStringExtra("type");
        }

        // 60000 ms in total with 1000 ms ticks gives a countdown of about a minute, with one label
        // update per second.
        time = new TimeCount(60000, 1000);
        if (type.equals("1")){
            tvTitle.setText("注册");
            llAgreement.setVisibility(View.VISIBLE);
        }else if (type.equals("2")){
            tvTitle.setText("找回密码");
            llAgreement.setVisibility(View.GONE);
        }

        // ll1 is shown only in register mode.
        ll1.setVisibility("1".equals(type)?View.VISIBLE:View.GONE);
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.tv_confirm, R.id.tv_get_verification, R.id.tv_login,R.id.tv_agreement})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_confirm:
                phone = etPhone.getText().toString().trim();
                password = etLoginPassword.getText().toString().trim();
                verificationCode = etVerificationCode.getText().toString().trim();
                // The invite code is read but not validated; it may be empty and is passed only to
                // register.
                String xphone = etInviteCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请先输入手机号码");
                    etPhone.requestFocus();
                    return;
                }

                // Only the length of the trimmed string is checked, so any 11 characters pass,
                // e.g. "1234567890a".
                if (phone.length() != 11) {
                    showToast("请输入正确的手机号码");
                    return;
                }

                if (TextUtils.isEmpty(verificationCode)) {
                    showToast("请输入验证码");
                    etVerificationCode.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    showToast("请输入登录密码");
                    return;
                }
                // The agreement is enforced only in register mode, because in recovery mode its
                // row is hidden.
                if (!cbAgreement.isChecked()&&type.equals("1")) {
                    showToast("请先阅读注册协议并同意协议内容");
                    etLoginPassword.requestFocus();
                    return;
                }
                if ("1".equals(type)) {
                    showLoadingDialog("");
                    // The literal "2" is passed as given; the final 1 is the request code that
                    // onSuccess matches to close the screen.
                    new Login().register(phone, verificationCode, password, "2",xphone, this, 1);
                } else if ("2".equals(type)) {
                    showLoadingDialog("");
                    new Login().take_back_password(phone, verificationCode, password, this, 2);
                }
                // If type is neither "1" nor "2", validation passes but no request is sent.
                break;
            case R.id.tv_get_verification:
                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请先输入手机号码");
                    etPhone.requestFocus();
                    return;
                }

                if (phone.length() != 11) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                showLoadingDialog("");
                // The countdown starts only in onSuccess for code 0, so a failed send leaves the
                // button clickable for a retry.
                new Login().get_phone_code(phone, this, 0);

                break;

            case R.id.tv_login:
                startActivity(LoginAty.class, null);
                break;
            case R.id.tv_agreement:
                startActivity(RegisterAgreementAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // The timer exists from initData onward, so it is set whenever a response can
                // arrive.
                time.start();
                break;
            case 1:
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        // The base handler runs after the screen's own handling, including after finish() for
        // codes 1 and 2.
        super.onSuccess(result, call, response, what);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check also covers a second call after time has been cleared; cancel stops ticks
        // that would otherwise touch views of a destroyed screen.
        if (time != null) {
            time.cancel();
            time = null;
        }
    }


    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Ticks are ignored once the activity is finishing.
            if (!isFinishing()) {

                tvGetVerification.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tvGetVerification.setTextColor(getResources().getColor(R.color.tv_hint));
                // Making the view non-clickable blocks new code requests until onFinish runs.
                tvGetVerification.setClickable(false);
                // Integer division floors the value, so 59999 ms remaining displays as (59).
                tvGetVerification.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
            }
        }

        @Override
        public void onFinish() {
            // This restores the label, the clickability and the styling that onTick changed.
            tvGetVerification.setText("重新获取验证码");
            tvGetVerification.setClickable(true);
            tvGetVerification.setBackgroundResource(R.drawable.shape_stroke_blue_30);
            tvGetVerification.setTextColor(getResources().getColor(R.color.tv_orange));
        }
    }
}
