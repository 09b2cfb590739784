/*
 * Tests the settings and about pages. In settings the test clears the cache, then runs the update
 * check three times with different scripted replies (none, optional, forced), answers the forced
 * update's storage-permission request with a failure, and logs out. On the about page it checks
 * the agreement content and the dial intent for the service number. The version endpoint is
 * answered again before each later check, so each click sees the reply set just before it.
 */
package com.obralio.yhmindcloud.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.kcrason.permissionlibrary.PermissionActivity;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.login.LoginAty;
import com.obralio.yhmindcloud.ui.mine.AboutUsAty;
import com.obralio.yhmindcloud.ui.mine.SettingAty;
import com.obralio.yhmindcloud.ui.mine.UsageAgreementAty;
import com.obralio.yhmindcloud.utils.UserManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineSettingTest extends MineTest {

    /**
     * Path of the version-check endpoint whose reply the update checks script.
     */
    private static final String VERSION = "/service.example/home/Version/indexMerchant";

    @Test
    public void settingsClearCacheCheckUpdateAndLogOutToLogin() throws Exception {
        MainActivity main = mineTab();
        click(main, "设置");
        SettingAty setting = next(main, SettingAty.class);

        // A file is placed in the cache directory so that clearing can be seen to delete it.
        File cached = new File(setting.getCacheDir(), "img.tmp");
        assertTrue(cached.createNewFile());
        click(setting, "清除缓存");
        // The deletion and its toast only show up after the main looper is advanced by 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(cached.exists());
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());

        click(setting, "检查更新");
        waitFor(() -> "暂无更新".equals(ShadowToast.getTextOfLatestToast()));

        // Status 1 gives an optional update dialog. Its neutral button stores version 5 as the one
        // to ignore.
        backend.answer(VERSION, "{\"code\":1,\"data\":{\"status\":\"1\",\"ed_bbh\":\"5\",\"ed_content\":\"修复已知问题\",\"appurl\":\"http://dl.example/app.apk\"}}");
        click(setting, "检查更新");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog optional = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复已知问题", shadowOf(optional).getMessage().toString());
        tap(optional.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertEquals("5", UserManger.getIgnoreVersion());

        backend.answer(VERSION, "{\"code\":1,\"data\":{\"status\":\"2\",\"ed_bbh\":\"6\",\"ed_content\":\"必须更新\",\"appurl\":\"http://dl.example/app.apk\"}}");
        click(setting, "检查更新");
        // The wait is for a dialog that is not the optional one, so the forced dialog is not
        // mistaken for the earlier one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != optional);
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        // The forced update, status 2, cannot be cancelled, and its positive button asks for
        // write-storage permission through the permission activity.
        assertFalse(shadowOf(forced).isCancelable());
        tap(forced.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent permission = shadowOf(setting).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permission.getStringArrayExtra("key_permission_array"));
        // When the permission activity returns result code 3, the page shows the
        // permission-failure toast.
        shadowOf(setting).receiveResult(permission, 3, null);
        assertEquals("权限申请失败！", ShadowToast.getTextOfLatestToast());

        // After logout is confirmed, the login page opens, the login state is cleared, and both
        // the settings page and the main page finish.
        click(setting, "退出登录");
        clickIn(dialog(), "确认");
        next(setting, LoginAty.class);
        assertFalse(UserManger.isLogin());
        assertTrue(setting.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aboutUsShowsCompanyAgreementAndDialsService() {
        MainActivity main = mineTab();
        click(main, "关于我们");
        AboutUsAty about = next(main, AboutUsAty.class);
        shows(about, "深圳优活科技有限公司");
        text(about, "400-800-6688");

        click(about, "用户协议");
        UsageAgreementAty agreement = next(about, UsageAgreementAty.class);
        assertTrue(agreement.getIntent().getStringExtra("content").contains("用户使用协议"));

        // Call permission is granted first, so the service-number tap goes straight to a dial
        // intent with a tel URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(about, "客服电话");
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-6688", dial.getDataString());
    }
}
