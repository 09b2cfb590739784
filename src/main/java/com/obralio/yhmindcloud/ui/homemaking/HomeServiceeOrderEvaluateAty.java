/*
 * Lets the user rate and review a home-service order, or shows a review already given, depending
 * on the "type" extra: "0" is the rating form and "1" the read-only view. initData reads the
 * "type" and "info" extras, fills the service header, switches views and tracks the chosen star
 * count. In mode "1", requestData fetches the stored review with code 1, and onSuccess fills the
 * stars, text and time from it. Submitting sends an evaluate request with code 0, and its success
 * closes HomeServiceeOrderDetailsAty if AppManger reports it open, then finishes this screen.
 */
package com.obralio.yhmindcloud.ui.homemaking;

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
import com.obralio.yhmindcloud.bean.HomeServiceeOrderInfo;
import com.obralio.yhmindcloud.http.Services;
import com.obralio.yhmindcloud.view.RatingBar;

import okhttp3.Call;
import okhttp3.Response;

public class HomeServiceeOrderEvaluateAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_type)
    TextView tvType;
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
    /**
     * If the intent has no extras this stays "", so the form is hidden, the record block is hidden
     * and no review is fetched.
     */
    String mtype = "";//1-详情,0-点评

    HomeServiceeOrderInfo.DataBean info;
    /**
     * Starts at 5 so that submitting without touching the rating sends five stars.
     */
    int star = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window when the soft keyboard opens so the review field stays in
        // view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_servicee_order_evaluate_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mtype = getIntent().getExtras().getString("type");
            info = (HomeServiceeOrderInfo.DataBean) getIntent().getExtras().getSerializable("info");
        }
        tvTitle.setText("服务评价");
        if (info != null) {
            tvName.setText(info.getService_detail().getName());
            tvType.setText("0".equals(info.getService_detail().getIs_to_door()) ? "不到家" : "1".equals(info.getService_detail().getIs_to_door()) ? "到家" : "");
            simpledraweeview.setImageURI(info.getService_detail().getHead_imgs());
        }
        etContent.setVisibility("0".equals(mtype) ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility("0".equals(mtype) ? View.VISIBLE : View.GONE);
        llContent.setVisibility("1".equals(mtype) ? View.VISIBLE : View.GONE);

        // Clickable is set true only in mode "0"; in mode "1" the stars only show the fetched
        // value.
        ratingbar.setClickable("0".equals(mtype));
        ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float count) {
                // The cast drops any fraction, so a reported 3.5 is stored as 3.
                star = (int) count;
            }
        });
    }

    @Override
    public void requestData() {
        // Only mode "1" loads the existing review; mode "0" needs nothing from the server beyond
        // the order passed in.
        if ("1".equals(mtype)) {
            showLoadingContent();
            new Services().orders_evaluate(info.getId(), this, 1);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                if (AppManger.getInstance().isAddActivity(HomeServiceeOrderDetailsAty.class)) {
                    AppManger.getInstance().killActivity(HomeServiceeOrderDetailsAty.class);
                }
                finish();
                break;
            case 1:
                // The star, create_time and content keys are read straight from the response body
                // of the code 1 request.
                String mstar = AppJsonUtil.getString(result, "star");
                String mtime = AppJsonUtil.getString(result, "create_time");
                String mcontent = AppJsonUtil.getString(result, "content");
                // An empty star string is skipped because Float.valueOf("") would throw a
                // NumberFormatException.
                if (!Toolkit.isEmpty(mstar)) {
                    ratingbar.setStar(Float.valueOf(mstar));
                }
                tvContent.setText(mcontent);
                tvTime.setText(mtime);
                break;
        }
        // The base class's handling runs after this switch for both codes.
        super.onSuccess(result, call, response, what);
    }

    @OnClick({R.id.btn_submit, R.id.ll_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The review text is trimmed but may be empty; it is sent as is.
                String mcontent = etContent.getText().toString().trim();
                showLoadingDialog("");
                //评级, 评论内容
                new Services().evaluate(info.getId(), star + "", mcontent, this, 0);
                // The star count goes out as a string, so a rating of 4 is sent as "4", and code 0
                // routes the reply to the case 0 branch of onSuccess.
                break;
        }
    }
}
