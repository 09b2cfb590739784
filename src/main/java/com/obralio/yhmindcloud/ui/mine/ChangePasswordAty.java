/*
 * Lets the user change their password from three inputs: the original password, a new one and a
 * confirmation. initData makes the right-hand title text visible and uses it as the submit button.
 * Its listener reads the fields, checks them in order and sends User.change_password with request
 * code 0. A success for code 0 closes the screen.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.http.User;

import okhttp3.Call;
import okhttp3.Response;

public class ChangePasswordAty extends BaseAty {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.et_original_password)
    EditText etOriginalPassword;
    @Bind(R.id.et_new_password)
    EditText etNewPassword;
    @Bind(R.id.et_confirm_password)
    EditText etConfirmPassword;
    /**
     * These fields hold the raw text read at submit time. Unlike the add-house screen, nothing is
     * trimmed, so spaces count as part of a password.
     */
    String old_password = "";
    String new_password = "";
    String confirm_password = "";
    @Override
    public int getLayoutId() {
        return R.layout.change_password_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("修改密码");
        tvRight.setVisibility(View.VISIBLE);
        // The submit logic lives in this listener rather than in a bound onClick, because the
        // binder attaches no click listener to tvRight.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                old_password = etOriginalPassword.getText().toString();
                new_password = etNewPassword.getText().toString();
                confirm_password = etConfirmPassword.getText().toString();
                // Checks run in field order and stop at the first failure. For example, if the new
                // and confirmation entries are "abc" and "abd", only "两次输入的密码不相同" is shown and no
                // request is sent.
                if(TextUtils.isEmpty(old_password)) {
                    showToast("请输入原密码");
                } else if(TextUtils.isEmpty(new_password)) {
                    showToast("请输入新密码");
                } else if(TextUtils.isEmpty(confirm_password)) {
                    showToast("请确认新密码");
                } else if(!new_password.equals(confirm_password)) {
                    showToast("两次输入的密码不相同");
                } else {
                    showLoadingDialog("");
                    // The confirmation is sent alongside the new password even though it has
                    // already been compared locally. Request code 0 matches the success case
                    // below.
                    new User().change_password(old_password, new_password, confirm_password,ChangePasswordAty.this,0);
                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what){
        switch (what) {
            case 0:
                finish();
                break;
        }
        super.onSuccess(result,call,response,what);
    }
}
