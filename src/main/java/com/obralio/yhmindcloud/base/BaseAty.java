/*
 * Gives every screen subclass the same start-up and tear-down. Fresco is set up before the layout
 * inflates, the activity is registered with AppManger for its lifetime, and views are bound before
 * the subclass hooks run. One lazily created LoadingDialog is shared by the show and dismiss
 * helpers and the HttpListener callbacks. A subclass that overrides onSuccess, onError or onClick
 * should call super to keep closing the dialog, showing errors and handling back.
 */
package com.obralio.yhmindcloud.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.frame.http.HttpListener;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.LoadingDialog;
import com.android.frame.view.dialog.MaterialDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.utils.UserManger;

import butterknife.ButterKnife;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 界面基类：getLayoutId() → setContentView → ButterKnife.bind → initData() → requestData()；
 * 标题栏的 iv_back 关闭界面；请求返回时关闭加载框，出错时提示消息。
 */
public abstract class BaseAty extends AppCompatActivity implements HttpListener, View.OnClickListener {

    /**
     * Created on the first showLoadingDialog call and reused afterwards; it stays null if no
     * loading dialog was ever shown.
     */
    private LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void requestData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because inflating a SimpleDraweeView requires Fresco;
        // the check keeps later activities from initializing it again.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(getApplicationContext());
        }
        UserManger.init(this);
        AppManger.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // Layouts without an iv_back view simply get no back handler.
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(this);
        }
        // Binding runs before initData and requestData so both hooks can use the injected views.
        ButterKnife.bind(this);
        initData();
        requestData();
    }

    /**
     * 返回 View（不是泛型）：界面里 popupWindow.showAtLocation(findViewById(...), ...) 才不会同时匹配
     * showAtLocation(View, ...) 和 showAtLocation(IBinder, ...)
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-showing loading dialog from outliving its activity's
        // window.
        dismissLoadingDialog();
        AppManger.getInstance().removeActivity(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog(String text) {
        // Reusing one dialog means repeated calls replace the message instead of stacking dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(text);
        loadingDialog.show();
    }

    /**
     * 首次加载内容时的加载框
     */
    public void showLoadingContent() {
        showLoadingDialog("");
    }

    public void dismissLoadingDialog() {
        // Does nothing when no dialog was created or it is already hidden, so callbacks can call
        // it freely.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view; with no window token,
        // nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Subclasses override this to read the result; they must call super for the loading dialog to
     * close.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        dismissLoadingDialog();
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        dismissLoadingDialog();
        // The toast text is the message AppJsonUtil extracts from the raw error result.
        showToast(AppJsonUtil.getResultInfo(result).getMessage());
    }

    /**
     * popup
     */
    public CommonPopupWindow showPopupWindow(CommonPopupWindow popupWindow,
                                             int layoutResID, float alpha,
                                             int width, int height,
                                             CommonPopupWindow.ViewInterface listener) {
        // Builds a new popup from the given layout, size, background level and view listener, with
        // outside touches enabled.
        return new CommonPopupWindow.Builder(this)
                .setView(layoutResID)
                .setWidthAndHeight(width, height)
                .setBackGroundLevel(alpha)
                .setViewOnclickListener(listener)
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * 拨打电话
     */
    public void callDialog(final String mname, final String mphone) {
        new MaterialDialog(this)
                .setMDTitle("联系TA")
                .setMDMessage(mname + " " + mphone)
                .setMDCancelBtnText("取消")
                .setMDConfirmBtnText("拨打电话")
                .setMDConfirmBtnTextColor(R.color.tv_blue)
                .setMDOnTouchOutside(true)
                .setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {

                    }
                }).setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                // The dialer opens only for a non-empty number; the cancel callback is empty and
                // adds nothing to the dialog's own handling.
                if (!Toolkit.isEmpty(mphone)) {
                    dialPhoneNumber(mphone);
                }
            }
        }).show();
    }

    /**
     * 从指定电话号码触发拨号器
     */
    public void dialPhoneNumber(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // With no app to handle the intent, startActivity would throw ActivityNotFoundException;
        // the check skips the launch instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
