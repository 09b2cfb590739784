/*
 * Builds a PopupWindow through a Builder that records the layout, size, dim level, outside-touch
 * behaviour and a callback, then applies them all in create(). create inflates the layout and
 * passes the view to the callback so the caller can wire its child views. It then dims the host
 * activity by lowering the window alpha, and dismiss sets alpha back to 1.0f.
 */
package com.obralio.yhmindcloud.popupwinder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹出框：Builder 给出布局、宽高、背景暗度和填充布局的回调；关闭时恢复背景亮度。
 */
public class CommonPopupWindow extends PopupWindow {

    private final Activity activity;

    private CommonPopupWindow(Context context) {
        super(context);
        // The cast requires an Activity context. Any other Context throws ClassCastException here,
        // because dimming needs the activity's window attributes.
        activity = (Activity) context;
    }

    /**
     * 设置界面背景的透明度（1.0f 为不变暗）
     */
    private void setBackGroundLevel(float level) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // An alpha below 1 fades the whole activity window: 0.5f shows it at half opacity, and
        // 1.0f restores it.
        params.alpha = level;
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss, so the activity returns to full opacity whenever the popup
        // closes through this method.
        setBackGroundLevel(1.0f);
    }

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        /**
         * Width and height stay 0 unless setWidthAndHeight is called.
         */
        private int width;
        private int height;
        private float level = 1.0f;
        private ViewInterface listener;
        private boolean outsideTouchable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResID) {
            this.layoutResId = layoutResID;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.level = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(context);
            // Inflating with a null parent means the layout root's own layout_width and
            // layout_height are not applied. The size comes only from width and height.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 可点外部关闭时取得焦点（可输入、返回键关闭）；否则外部点击交给界面
            popupWindow.setOutsideTouchable(outsideTouchable);
            popupWindow.setFocusable(outsideTouchable);
            if (listener != null) {
                listener.getChildView(view, layoutResId);
            }
            // Dimming happens at creation, not when the popup is shown, so the activity darkens as
            // soon as create returns and stays dark until dismiss.
            popupWindow.setBackGroundLevel(level);
            return popupWindow;
        }
    }
}
