/*
 * Base fragment that gives subclasses two helpers: one builds a CommonPopupWindow from a layout, a
 * size, a background dim level and a view callback; the other shows a confirm dialog that opens
 * the phone dialer. The dialog calls dialPhoneNumber only after the user confirms, and only when
 * the number is non-empty.
 */
package com.obralio.yhmindcloud.base;

import android.content.Intent;
import android.net.Uri;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.MaterialDialog;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;

public abstract class BaseFgt extends BaseFragment {

    /**
     * popup
     */
    public CommonPopupWindow showPopupWindow(CommonPopupWindow popupWindow,
                                             int layoutResID, float alpha,
                                             int width, int height,
                                             CommonPopupWindow.ViewInterface listener) {
        // A new window is built on every call and returned, so callers keep the result to show or
        // dismiss it.
        return new CommonPopupWindow.Builder(getContext())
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
        // The message shows the name and the number separated by a space. Tapping outside or
        // pressing cancel closes the dialog without dialing.
        new MaterialDialog(getActivity())
                .setMDTitle("联系TA")
                .setMDMessage(mname + " " + mphone)
                .setMDCancelBtnText("取消")
                .setMDConfirmBtnText("拨打电话")
                .setMDConfirmBtnTextColor(R.color.tv_blue)
                .setMDOnTouchOutside(true)
                .setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() { // 取消
                    @Override
                    public void dialogBtnOnClick() {

                    }
                }).setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() { // 确定
            @Override
            public void dialogBtnOnClick() {
                if (!Toolkit.isEmpty(mphone)) {
                    dialPhoneNumber(mphone);
                }
            }
        }
        ).show();
    }

    /**
     * 从指定电话号码触发拨号器
     */
    public void dialPhoneNumber(String phoneNumber) {
        // ACTION_DIAL only pre-fills the dialer with the number and needs no call permission; the
        // user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // resolveActivity returns null when no installed app handles tel: URIs. Skipping
        // startActivity in that case avoids an ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
