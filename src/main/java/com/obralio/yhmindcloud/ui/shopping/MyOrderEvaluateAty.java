/*
 * Shows one order's goods and either lets the user rate and review them (type "0") or displays a
 * saved review (type "1"). initData reads the type and the order from the intent extras, fills the
 * image and name, and switches which widgets are visible. requestData fetches the saved review
 * only in view mode. A submit sends the order id, the text and the star count with request code 0.
 * On success, code 0 closes any open MyOrderDetailsAty and this screen, and code 1 fills the
 * rating, text and time from the JSON result.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.android.frame.util.Toolkit;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.MyOrderInfo;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.view.RatingBar;

import okhttp3.Call;
import okhttp3.Response;

public class MyOrderEvaluateAty extends BaseAty {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_name)
    LinearLayout llName;
    @Bind(R.id.ratingbar)
    RatingBar ratingbar;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    MyOrderInfo info;
    /**
     * Starts at 5 and changes only through the rating listener, so a submit without touching the
     * bar sends "5".
     */
    int star = 5;
    /**
     * Stays "" when there are no extras, which makes every "0" or "1" check below false.
     */
    String mtype = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window instead of resizing it, so the keyboard does not cover the
        // focused review field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_order_evaluate_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mtype = getIntent().getExtras().getString("type");
            info = (MyOrderInfo) getIntent().getExtras().getSerializable("info");
        }
        tvTitle.setText("商品评价");
        if (info != null) {
            simpledraweeview.setImageURI(info.getGoods_imgs());
            tvName.setText(info.getGoods_name());
        }
        // Example: type "0" shows the editor and submit button and hides llContent. Type "1" does
        // the reverse, and any other value hides all three.
        etContent.setVisibility("0".equals(mtype) ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility("0".equals(mtype) ? View.VISIBLE : View.GONE);
        llContent.setVisibility("1".equals(mtype) ? View.VISIBLE : View.GONE);
        // The bar takes taps only in write mode; in view mode it changes only through setStar.
        ratingbar.setClickable("0".equals(mtype));
        ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The cast truncates, so a rating of 3.5 is stored as 3.
                star = (int) ratingCount;
            }
        });
    }

    @Override
    public void requestData() {
        if ("1".equals(mtype)) {
            showLoadingContent();
            // View mode needs an info extra, since its id is read here to load the saved review
            // with request code 1.
            new Shop().MineOrderPj(info.getId(), this, 1);
        }
    }

    @OnClick({R.id.ll_name, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The text is trimmed and sent even when empty, and star goes as its decimal
                // string, e.g. "4".
                String mcontent = etContent.getText().toString().trim();
                showLoadingDialog("");
                new Shop().addComments(info.getId(), mcontent, star + "", this, 0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // After a successful submit, any open order-details activity is closed along with
                // this screen.
                if (AppManger.getInstance().isAddActivity(MyOrderDetailsAty.class)) {
                    AppManger.getInstance().killActivity(MyOrderDetailsAty.class);
                }
                finish();
                break;
            case 1:
                String mstar = AppJsonUtil.getString(result, "star");
                String mtime = AppJsonUtil.getString(result, "create_time");
                String mcontent = AppJsonUtil.getString(result, "content");
                if (!Toolkit.isEmpty(mstar)) {
                    // Only a non-empty star value reaches Float.valueOf; when it is empty, the bar
                    // keeps its current rating.
                    ratingbar.setStar(Float.valueOf(mstar));
                }
                tvContent.setText(mcontent);
                tvTime.setText(mtime);
                break;
        }
        // The base handler runs after the case handling for every request code.
        super.onSuccess(result, call, response, what);
    }
}
