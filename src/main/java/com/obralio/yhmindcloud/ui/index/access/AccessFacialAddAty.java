/*
 * Registers a face photo through two chained requests. The user picks or takes a photo through
 * BasePhotoAty, cropped square, and takeSuccess keeps the compressed file and previews it. Confirm
 * uploads the file under request code 0. That reply's "path" is then sent with the user id and the
 * "id" extra under code 1, and that reply's message is shown before the screen closes.
 */
package com.obralio.yhmindcloud.ui.index.access;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TResult;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BasePhotoAty;
import com.obralio.yhmindcloud.http.VisitorPass;
import com.obralio.yhmindcloud.utils.UserManger;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 添加人脸：先上传图片，再把图片地址登记到房屋（id）
 */
public class AccessFacialAddAty extends BasePhotoAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;

    /**
     * Empty when there are no extras; if extras exist without "id", getString returns null.
     */
    String mid = "";
    /**
     * Null until a photo is taken successfully; confirm refuses to submit while it is null.
     */
    File file;

    @Override
    public int getLayoutId() {
        return R.layout.access_facial_add_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("人脸识别");
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.simpledraweeview, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simpledraweeview://选择照片
                setCropp(true);
                // 1:1 crop.
                setCropAspect(1, 1);
                initPhotoDialog();
                break;
            case R.id.btn_ok://提交
                if (file == null) {
                    showToast("请选择人脸照片");
                } else {
                    showLoadingDialog("");
                    new VisitorPass().uploadfile(file, this, 0);
                }
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // A new pick replaces the previous file and preview.
        file = new File(result.getImage().getCompressPath());
        simpledraweeview.setImageURI(Uri.fromFile(file));
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0://图片地址
                new VisitorPass().uploadface(UserManger.getId(), AppJsonUtil.getString(result, "path"), mid, this, 1);
                // Returns early, skipping super.onSuccess for the upload step; the base handling
                // runs only once the registration reply arrives.
                return;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
