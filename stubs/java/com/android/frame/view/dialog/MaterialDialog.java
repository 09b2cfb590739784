// Stand-in for the app's base library (com.android.frame), which is not served: a title, a message and
// two buttons (cancel, confirm); a button closes the dialog and then runs its callback.
package com.android.frame.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    public interface DialogBtnCallBack {
        void dialogBtnOnClick();
    }

    private final TextView title;
    private final TextView message;
    private final TextView cancel;
    private final TextView confirm;
    private DialogBtnCallBack cancelCallBack;
    private DialogBtnCallBack confirmCallBack;

    public MaterialDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(4 * density);
        layout.setBackgroundDrawable(background);
        layout.setMinimumWidth((int) (280 * density));

        title = new TextView(context);
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        title.setVisibility(View.GONE);
        layout.addView(title);
        message = new TextView(context);
        message.setTextSize(15);
        message.setTextColor(0xFF666666);
        message.setPadding(0, padding / 2, 0, padding / 2);
        layout.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancel = button(context, "取消", padding);
        confirm = button(context, "确定", padding);
        buttons.addView(cancel);
        buttons.addView(confirm);
        layout.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelCallBack != null) {
                    cancelCallBack.dialogBtnOnClick();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmCallBack != null) {
                    confirmCallBack.dialogBtnOnClick();
                }
            }
        });
    }

    private static TextView button(Context context, String text, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(15);
        button.setTextColor(0xFF333333);
        button.setPadding(padding, padding / 2, 0, padding / 2);
        return button;
    }

    public MaterialDialog setMDTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public MaterialDialog setMDMessage(String text) {
        message.setText(text);
        return this;
    }

    public MaterialDialog setMDCancelBtnText(String text) {
        cancel.setText(text);
        return this;
    }

    public MaterialDialog setMDConfirmBtnText(String text) {
        confirm.setText(text);
        return this;
    }

    /** colorRes: a colour resource, e.g. R.color.tv_blue */
    public MaterialDialog setMDConfirmBtnTextColor(int colorRes) {
        confirm.setTextColor(getContext().getResources().getColor(colorRes));
        return this;
    }

    public MaterialDialog setMDOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public MaterialDialog setMDCancelBtnClick(DialogBtnCallBack callBack) {
        cancelCallBack = callBack;
        return this;
    }

    public MaterialDialog setMDConfirmBtnClick(DialogBtnCallBack callBack) {
        confirmCallBack = callBack;
        return this;
    }
}
