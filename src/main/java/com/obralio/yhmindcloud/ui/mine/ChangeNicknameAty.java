package com.obralio.yhmindcloud.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.http.User;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改昵称
 */
public class ChangeNicknameAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.et_nickname)
    EditText etNickname;

    String nickname = "";

    @Override
    public int getLayoutId() {
        return R.layout.change_nickname_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("修改昵称");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            nickname = getIntent().getExtras().getString("nickname");
        }
        etNickname.setText(nickname);
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.tv_right})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_right:
                nickname = etNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    showToast("请输入昵称");
                    break;
                }
                showLoadingDialog("");
                new User().update(nickname, 2, this, 0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
