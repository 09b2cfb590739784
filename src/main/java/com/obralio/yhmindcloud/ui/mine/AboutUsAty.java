package com.obralio.yhmindcloud.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.bumptech.glide.Glide;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.AboutUsInfo;
import com.obralio.yhmindcloud.http.Agreement;

import okhttp3.Call;
import okhttp3.Response;

public class AboutUsAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.ll_agreement)
    LinearLayout llAgreement;
    @Bind(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @Bind(R.id.ll_service_phone)
    LinearLayout llServicePhone;
    @Bind(R.id.tv_copyright)
    TextView tvCopyright;
    @Bind(R.id.tv_company_name)
    TextView tvCompanyName;
    @Bind(R.id.tv_version_title)
    TextView tvVersionTitle;
    /**
     * This stays null until request 0 succeeds; the click handlers check it before using it.
     */
    AboutUsInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.about_us_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("关于我们");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Agreement().about_us(this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, AboutUsInfo.class);

                // Glide shows the bundled logo as a placeholder while the remote image loads.
                Glide.with(this).load(info.getLogo()).placeholder(R.drawable.imgv_logo).into(ivLogo);
                // The version title is fixed text and is not taken from the response.
                tvVersionTitle.setText("优活智慧云");
                tvPhoneNumber.setText(info.getCustomer_service());
                tvCopyright.setText(info.getTonow());
                tvCompanyName.setText(info.getCompany());

                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    @OnClick({R.id.ll_agreement, R.id.ll_service_phone})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_agreement:
                // Without loaded data the click is ignored, because the clause text comes from
                // info.
                if (info!=null){
                    Bundle bundle  = new Bundle();
                    bundle.putString("content",info.getClause());
                    startActivity(UsageAgreementAty.class,bundle);
                }

                break;
            case R.id.ll_service_phone:
                // the service number is only known once the page data has loaded
                if (info == null) {
                    break;
                }
                // Above 22 means API 23 or later, where permissions are granted at run time; lower
                // levels go straight to the dialer.
                if (Build.VERSION.SDK_INT > 22) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 0 is matched in onRequestPermissionsResult, which opens
                        // the dialer whether or not the permission is granted.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
                    } else {
                        callPhone(info.getCustomer_service());
                    }
                } else {
                    callPhone(info.getCustomer_service());
                }
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is prefixed with "tel:" so the dialer receives a phone URI.
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // An empty grantResults array, as when the request is interrupted, is treated as a
                // denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//允许
                    callPhone(info.getCustomer_service());
                } else {
                    showToast("无拨打电话权限");
                    // After a denial the user is shown a toast, and the dialer still opens.
                    callPhone(info.getCustomer_service());
                }
                break;
        }
    }
}
