/*
 * Manual login screen. On open it hides the back arrow, sets its title and asks PermissionActivity
 * for camera, phone and storage permissions. When they are granted and this is not the first
 * launch, it fills in the stored account and password. The login button checks both fields and
 * calls Login.login with request code 0. A success saves the session in UserManger and moves on to
 * the community picker or the main screen. Register and forgotten password both open RegisterAty
 * and differ only in the "type" extra.
 */
package com.obralio.yhmindcloud.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.kcrason.permissionlibrary.PermissionActivity;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.LoginInfo;
import com.obralio.yhmindcloud.http.Login;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.commonality.ChangeBiotopeAty;
import com.obralio.yhmindcloud.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class LoginAty extends BaseAty {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.tv_retrieve_password)
    TextView tvRetrievePassword;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    LoginInfo info;
    /**
     * Copied from the inputs when login is tapped, so onSuccess stores exactly the values that
     * were sent.
     */
    String phone = "";
    String password = "";

    @Override
    public int getLayoutId() {
        return R.layout.login_aty;
    }

    @Override
    public void initData() {
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("登录");
        initPermission();
    }

    @Override
    public void requestData() {

    }

    public void initPermission() {
        // Request code 4 is matched in onActivityResult; this list asks for fewer permissions than
        // the splash screen does.
        startActivityForResult(new Intent(this, PermissionActivity.class)
                .putExtra("key_permission_array", new String[]{android.Manifest.permission.CAMERA,
                        android.Manifest.permission.CALL_PHONE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE}), 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (4 == requestCode) {
            switch (resultCode) {
                case 2:
                    // Prefills the fields only after a previous login has cleared the first-open
                    // flag; on a first launch they stay empty.
                    if (!UserManger.isFirstOpen()) {
                        etPhone.setText(UserManger.getAccount());
                        etPassword.setText(UserManger.getPassword());
                    }
                    break;
                case 3:
                    Toast.makeText(this, "权限申请失败！", Toast.LENGTH_SHORT).show();
                    // If permissions are refused, the screen closes instead of continuing without
                    // them.
                    finish();
                    break;
            }
        }
    }

    @OnClick({R.id.tv_login, R.id.tv_register, R.id.tv_retrieve_password, R.id.iv_clear})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Created up front but filled only by the register and retrieve-password branches.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_clear://清除选框中的内容
                etPhone.setText("");
                break;
            case R.id.tv_login://登录
                // Input is trimmed, so whitespace-only text counts as empty; for example "  "
                // becomes "" and shows the phone prompt.
                phone = etPhone.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                // The phone is checked before the password. Each failure shows a toast, focuses
                // the field and returns before any request is sent.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    etPhone.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入密码");
                    etPassword.requestFocus();
                    return;
                }
                showLoadingDialog("");
                new Login().login(phone, password, this, 0);
                break;
            case R.id.tv_register://注册
                // RegisterAty gets type "1" here and "2" for a forgotten password.
                bundle.putString("type", "1");
                startActivity(RegisterAty.class, bundle);
                break;
            case R.id.tv_retrieve_password://忘记密码
                bundle.putString("type", "2");
                startActivity(RegisterAty.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The token comes from the response's message field and the user id from
                // LoginInfo's uid. Clearing first-open means later permission results prefill the
                // saved credentials.
                String token = AppJsonUtil.getResultInfo(result).getMessage();
                info = AppJsonUtil.getObject(result, LoginInfo.class);
                UserManger.setId(info.getUid());
                UserManger.setToken(token);
                UserManger.setIsLogin(true);
                UserManger.setAccount(phone);
                UserManger.setPassword(password);
                UserManger.setIsFirstOpen(false);
                // With no saved community the user goes to ChangeBiotopeAty with type "3" and an
                // empty id, otherwise to MainActivity; either way this screen finishes.
                if (null == UserManger.getCommunity()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "3");
                    bundle.putString("id", "");
                    startActivity(ChangeBiotopeAty.class, bundle);
                    finish();
                } else {
                    startActivity(MainActivity.class, null);
                }
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
