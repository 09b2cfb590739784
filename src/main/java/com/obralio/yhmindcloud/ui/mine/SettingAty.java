/*
 * Settings screen. initData shows the app version. onClick opens other screens, checks for
 * updates, clears the cache after a short delay, or confirms logout. The update check is sent with
 * tag 0, and onSuccess reads a status of "0", "1" or "2". "0" shows a toast, "1" shows a
 * dismissible dialog and "2" shows a dialog that cannot be dismissed. The update button stores the
 * download URL in appurl and opens PermissionActivity with request code 4. onActivityResult starts
 * the download through UpdateManager only when that request returns result code 2, so appurl must
 * be set before initPermission runs.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.android.frame.view.dialog.MaterialDialog;
import com.kcrason.permissionlibrary.PermissionActivity;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.http.Version;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.login.LoginAty;
import com.obralio.yhmindcloud.updata.DownloaderUtil;
import com.obralio.yhmindcloud.updata.UpdateManager;
import com.obralio.yhmindcloud.utils.CacheUtil;
import com.obralio.yhmindcloud.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class SettingAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_change_password)
    LinearLayout llChangePassword;
    @Bind(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @Bind(R.id.ll_update)
    LinearLayout llUpdate;
    @Bind(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @Bind(R.id.tv_exit_login)
    TextView tvExitLogin;
    @Bind(R.id.tv_versions)
    TextView tvVersions;

    @Override
    public int getLayoutId() {
        return R.layout.setting_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("设置");
        // The version name is prefixed with "V"; for example, "1.2.0" is shown as "V1.2.0".
        tvVersions.setText("V" + DownloaderUtil.getVersionName(this));
    }

    @Override
    public void requestData() {

    }


    @Override
    @OnClick({R.id.ll_about_us, R.id.ll_change_password, R.id.ll_personal, R.id.ll_update, R.id.ll_clear_cache
            , R.id.tv_exit_login})
    public void onClick(View view) {
        // The base class handling runs first, then the id switch picks this screen's action.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_about_us:
                startActivity(AboutUsAty.class, null);
                break;
            case R.id.ll_change_password:
                startActivity(ChangePasswordAty.class, null);
                break;
            case R.id.ll_personal:
                startActivity(PersonalInformationAty.class, null);
                break;
            case R.id.ll_update:
                showLoadingDialog("");
                // Sends the current version code as a string, for example 12 as "12", with tag 0,
                // which onSuccess handles in case 0.
                new Version().indexMerchant(DownloaderUtil.getVersionCode(this) + "", this, 0);
                break;
            case R.id.ll_clear_cache:
                showLoadingDialog("清理中");
                // The Handler is bound to the main thread, so the runnable runs there after 500 ms
                // while the cleaning dialog is shown, then it clears the cache, closes the dialog
                // and shows a success toast.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        CacheUtil.clearAllCache(getApplicationContext());
                        dismissLoadingDialog();
                        showToast("清理成功");
                    }
                }, 500);

                break;
            case R.id.tv_exit_login:
                new MaterialDialog(this)
                        .setMDTitle("提示")
                        .setMDMessage("确认退出登录")
                        .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                                // Order matters: the login flag is cleared, the login screen
                                // opened and this screen finished, then MainActivity is removed so
                                // it is no longer on the back stack behind the login screen.
                                UserManger.setIsLogin(false);
                                startActivity(LoginAty.class, null);
                                finish();
                                AppManger.getInstance().killActivity(MainActivity.class);
                            }
                        })
                        .setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                            }
                        })
                        .setMDCancelBtnText("取消")
                        .setMDConfirmBtnText("确认")
                        .setMDOnTouchOutside(true)
                        .show();
                break;
        }
    }

    @Override
    public void onSuccess(final String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Status "0" means no update and only shows a toast; any status other than "0",
                // "1" or "2" shows nothing.
                if (AppJsonUtil.getString(result, "status").equals("0")) {
                    showToast("暂无更新");
                } else {
                    // Read before the branch and declared final so the ignore button's listener
                    // can use it later.
                    final String versionCode = AppJsonUtil.getString(result, "ed_bbh");
                    // Status "1" is an optional update, offering later, update, or ignoring this
                    // version.
                    if (AppJsonUtil.getString(result, "status").equals("1")) {
                        new android.app.AlertDialog.Builder(this)
                                .setTitle("有新的版本")
                                .setMessage(Html.fromHtml(AppJsonUtil.getString(result, "ed_content")))
                                .setNegativeButton("以后再说", null)
                                .setPositiveButton("更新",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                // Stored in a field because the download starts only
                                                // after the permission result arrives in
                                                // onActivityResult.
                                                appurl = AppJsonUtil.getString(result, "appurl");
                                                initPermission();
                                            }
                                        })
                                .setNeutralButton("忽略该版本", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Records the offered version code through UserManger as
                                        // the ignored version.
                                        UserManger.setIgnoreVersion(versionCode);
                                    }
                                }).create().show();
                    } else if (AppJsonUtil.getString(result, "status").equals("2")) {
                        new android.app.AlertDialog.Builder(this)
                                .setTitle("有新的版本")
                                .setMessage(Html.fromHtml(AppJsonUtil.getString(result, "ed_content")))
                                .setPositiveButton("更新",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                appurl = AppJsonUtil.getString(result, "appurl");
                                                initPermission();
                                            }
                                        })
                                .setCancelable(false)
                                .create().show();
                    }
                }
                break;
            default:
                break;
        }
        // The base class handling runs after the status dialogs are set up.
        super.onSuccess(result, call, response, what);
    }

    /**
     * Created only when the storage permission request returns result code 2.
     */
    UpdateManager updateManager;
    /**
     * Starts empty and is set from the response's appurl right before initPermission.
     */
    String appurl = "";

    // 申请存储权限
    public void initPermission() {
        // Storage write access is the only permission requested; it is passed to
        // PermissionActivity under key_permission_array.
        String[] permissions = {
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
        Intent intent = new Intent(this, PermissionActivity.class);
        intent.putExtra("key_permission_array", permissions);
        // Request code 4 is the value onActivityResult checks to handle this permission result.
        startActivityForResult(intent, 4);
    }

    // 处理存储权限申请结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other request codes pass through to the base class only.
        if (requestCode == 4) {
            switch (resultCode) {
                // Result code 2 starts the download dialog with the stored appurl, result code 3
                // shows a failure toast, and any other code does nothing.
                case 2:
                    updateManager = new UpdateManager(this, appurl);
                    updateManager.showDownloadDialog();
                    break;
                case 3:
                    Toast.makeText(this, "权限申请失败！", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
