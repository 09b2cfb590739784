/*
 * Splash screen that fades in a welcome image and, when the fade ends, decides where the user goes
 * next. On first launch it asks for runtime permissions through PermissionActivity. If a login
 * flag, an account and a password are stored, it logs in again silently. Otherwise it opens
 * LoginAty. A successful silent login saves the session in UserManger and opens either the
 * community picker or the main screen.
 */
package com.obralio.yhmindcloud.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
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

public class ApplyPermissionAty extends BaseAty {
    @Bind(R.id.iv_welcome)
    ImageView ivWelcome;
    LoginInfo info;
    /**
     * Filled from UserManger just before the silent login, so onSuccess can store the same values
     * again.
     */
    String phone = "";
    String password = "";

    @Override
    public int getLayoutId() {
        return R.layout.apply_permission_aty;
    }

    @Override
    public void initData() {
        // Fades from 30% to full opacity over 1000 ms; the listener's onAnimationEnd drives all
        // navigation from this screen.
        AlphaAnimation anima = new AlphaAnimation(0.3f, 1.0f);
        anima.setDuration(1000);
        ivWelcome.startAnimation(anima);
        anima.setAnimationListener(new AnimationImpl());
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // When the silent login (code 0) fails, the user falls back to the manual login screen.
        switch (what) {
            case 0:
                gotoLogin();
                break;
        }
        super.onError(result, call, response, what);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The response's message field carries the token, and the parsed LoginInfo
                // supplies the user id. The first-open flag is cleared, so later launches skip the
                // permission step.
                String token = AppJsonUtil.getResultInfo(result).getMessage();
                info = AppJsonUtil.getObject(result, LoginInfo.class);
                UserManger.setId(info.getUid());
                UserManger.setToken(token);
                UserManger.setIsLogin(true);
                UserManger.setAccount(phone);
                UserManger.setPassword(password);
                UserManger.setIsFirstOpen(false);
                // With no saved community the user goes to ChangeBiotopeAty with type "3" and an
                // empty id; otherwise to MainActivity.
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

    private class AnimationImpl implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // First launch is checked before any stored login. The silent login needs the login
            // flag plus a non-empty account and password; missing any one leads to gotoLogin.
            if (UserManger.isFirstOpen()) {
                initPermission();
            } else if (UserManger.isLogin()
                    && !Toolkit.isEmpty(UserManger.getAccount())
                    && !Toolkit.isEmpty(UserManger.getPassword())) {
                phone = UserManger.getAccount();
                password = UserManger.getPassword();
                new Login().login(phone, password, ApplyPermissionAty.this, 0);
            } else {
                gotoLogin();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public void initPermission() {
        // The permissions are listed under the "key_permission_array" extra; request code 4 ties
        // the result to onActivityResult.
        startActivityForResult(new Intent(this, PermissionActivity.class)
                .putExtra("key_permission_array", new String[]{android.Manifest.permission.CAMERA,
                        android.Manifest.permission.CALL_PHONE,
                        android.Manifest.permission.RECORD_AUDIO,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE}), 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 goes straight to login, and code 3 shows a failure toast first; any other
        // result code is ignored.
        if (4 == requestCode) {
            switch (resultCode) {
                case 2:
                    gotoLogin();
                    break;
                case 3:
                    Toast.makeText(this, "权限申请失败！", Toast.LENGTH_SHORT).show();
                    gotoLogin();
                    break;
            }
        }
    }

    /**
     * finish removes the splash, so pressing back on the login screen does not return here.
     */
    public void gotoLogin() {
        startActivity(LoginAty.class, null);
        finish();
    }
}
