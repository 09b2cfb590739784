/*
 * Covers startup and account screens. The permission splash leads to login or, for a remembered
 * account, logs in by itself. The tests also cover the login form, registration with a code and
 * agreement, and password retrieval on the same register screen. Permission results are fed back
 * by hand with receiveResult: code 2 when granted and 3 when refused. Results are checked through
 * requests, toasts, saved user state and the next activity started.
 */
package com.obralio.yhmindcloud.login;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.kcrason.permissionlibrary.PermissionActivity;
import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.commonality.ChangeBiotopeAty;
import com.obralio.yhmindcloud.ui.login.ApplyPermissionAty;
import com.obralio.yhmindcloud.ui.login.LoginAty;
import com.obralio.yhmindcloud.ui.login.RegisterAgreementAty;
import com.obralio.yhmindcloud.ui.login.RegisterAty;
import com.obralio.yhmindcloud.utils.UserManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    @Test
    public void firstOpenAsksPermissionsThenGoesToLogin() {
        ApplyPermissionAty splash = Robolectric.buildActivity(ApplyPermissionAty.class).setup().get();
        // The splash acts only after a delay, so the main looper is advanced 1.1 s before its
        // permission request is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent ask = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        assertTrue(Arrays.asList(ask.getStringArrayExtra("key_permission_array")).contains(Manifest.permission.CAMERA));

        // Granting every requested permission makes PermissionActivity answer with code 2, which
        // is then passed back to the splash.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.getStringArrayExtra("key_permission_array"));
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        assertEquals(2, shadowOf(permission).getResultCode());
        shadowOf(splash).receiveResult(ask, 2, null);
        next(splash, LoginAty.class);
        assertTrue(splash.isFinishing());
        // A first open with no saved account makes no network request before reaching login.
        assertTrue(backend.requests().isEmpty());

        ApplyPermissionAty refused = Robolectric.buildActivity(ApplyPermissionAty.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        shadowOf(refused).receiveResult(shadowOf(refused).getNextStartedActivityForResult().intent, 3, null);
        // A refusal (code 3) shows a failure toast but still continues to login.
        assertEquals("权限申请失败！", ShadowToast.getTextOfLatestToast());
        next(refused, LoginAty.class);
    }

    @Test
    public void rememberedAccountLogsInByItself() {
        signIn();
        ApplyPermissionAty splash = Robolectric.buildActivity(ApplyPermissionAty.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitFor(splash::isFinishing);
        // With an account saved by signIn, the splash logs in on its own with the stored phone and
        // password, then opens the main page.
        Map<String, String> form = backend.last("/wechat/Login/login").form;
        assertEquals("13800000001", form.get("phone"));
        assertEquals("secret1", form.get("password"));
        next(splash, MainActivity.class);
    }

    @Test
    public void loginSavesUserAndOpensCommunityChooser() {
        LoginAty login = openLogin();
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_password, "pass22");
        tap(login, R.id.tv_login);
        waitFor(login::isFinishing);

        Map<String, String> form = backend.last("/wechat/Login/login").form;
        assertEquals("13800000002", form.get("phone"));
        assertEquals("pass22", form.get("password"));
        // A successful login stores the user id, token and account, and clears the first-open
        // flag.
        assertEquals("1001", UserManger.getId());
        assertEquals("token-5f2c9a", UserManger.getToken());
        assertTrue(UserManger.isLogin());
        assertFalse(UserManger.isFirstOpen());
        assertEquals("13800000002", UserManger.getAccount());
        ChangeBiotopeAty chooser = next(login, ChangeBiotopeAty.class);
        // After login the community chooser opens with type "3".
        assertEquals("3", chooser.getIntent().getStringExtra("type"));
    }

    @Test
    public void loginChecksItsFieldsAndShowsTheServersRefusal() {
        LoginAty login = openLogin();
        tap(login, R.id.tv_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000002");
        tap(login, R.id.tv_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Phone is checked before password, and neither failed check sends a request.
        assertTrue(backend.requests().isEmpty());

        backend.answer("/community.example/wechat/Login/login", "{\"code\":0,\"message\":\"账号或密码错误\"}");
        type(login, R.id.et_password, "wrong");
        tap(login, R.id.tv_login);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A refused login only shows the server's message: the screen stays open and no user is
        // logged in.
        assertFalse(UserManger.isLogin());
    }

    @Test
    public void registerRequestsCodeSubmitsAndShowsAgreement() {
        LoginAty login = openLogin();
        click(login, "注册账号");
        RegisterAty register = next(login, RegisterAty.class);
        assertEquals("注册", text(register, "注册").getText().toString());

        type(register, R.id.et_phone, "1380000");
        click(register, "获取验证码");
        // A seven-digit number is refused before any code is requested.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_phone, "13800000003");
        click(register, "获取验证码");
        // Once the code is requested, the button shows a countdown, which signals the request went
        // out.
        waitFor(() -> textOf(register, R.id.tv_get_verification).endsWith("秒后可重新发送"));
        assertEquals("13800000003", backend.last("/Login/get_phone_code").form.get("phone"));

        type(register, R.id.et_verification_code, "4321");
        type(register, R.id.et_login_password, "newpass");
        click(register, "确定");
        // Registration is blocked until the agreement box is ticked; viewing the agreement alone
        // is not enough.
        assertEquals("请先阅读注册协议并同意协议内容", ShadowToast.getTextOfLatestToast());
        click(register, "《用户协议》");
        next(register, RegisterAgreementAty.class);
        // Opening the agreement screen fetches its text from Other/agreement.
        waitFor(() -> backend.last("/Other/agreement") != null);
        tap(register, R.id.cb_agreement);
        click(register, "确定");
        waitFor(register::isFinishing);
        Map<String, String> form = backend.last("/Login/register").form;
        assertEquals("13800000003", form.get("phone"));
        assertEquals("4321", form.get("phone_code"));
        assertEquals("newpass", form.get("password"));
        // Registration sends from "2" with the phone, code and password.
        assertEquals("2", form.get("from"));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void retrievePasswordNeedsNoAgreement() {
        LoginAty login = openLogin();
        click(login, "忘记密码");
        RegisterAty retrieve = next(login, RegisterAty.class);
        text(retrieve, "找回密码");
        // In retrieve mode the agreement row is hidden, so confirming needs no tick and sends
        // take_back_password.
        assertEquals(View.GONE, retrieve.findViewById(R.id.ll_agreement).getVisibility());
        type(retrieve, R.id.et_phone, "13800000001");
        type(retrieve, R.id.et_verification_code, "8765");
        type(retrieve, R.id.et_login_password, "again1");
        click(retrieve, "确定");
        waitFor(retrieve::isFinishing);
        Map<String, String> form = backend.last("/Login/take_back_password").form;
        assertEquals("13800000001", form.get("phone"));
        assertEquals("8765", form.get("phone_code"));
        assertEquals("again1", form.get("password"));
    }

    /** The login screen as the splash leaves it on first open, its permissions granted. */
    private LoginAty openLogin() {
        LoginAty login = start(LoginAty.class, null);
        // LoginAty starts its own permission request; answering it with the grant code 2 leaves
        // the screen ready to use.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, 2, null);
        return login;
    }
}
