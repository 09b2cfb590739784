/*
 * Edits one text field of the user's profile and saves it. initData fills the title, hint and
 * input from item and key, the save button validates and sends User.update with type, and a code-0
 * response closes the screen. A subclass constructor can reassign type, item and key, and the
 * constructor runs before initData, so the same flow edits other fields.
 */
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
 * 修改姓名（ChangeNicknameAty 修改昵称）
 */
public class ChangeNameAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.et_name)
    EditText etName;

    /**
     * Holds the value from the intent at first, and later the trimmed input being saved.
     */
    String name = "";
    /** 修改的项：1 姓名，2 昵称 */
    int type = 1;
    /**
     * Label text used in the title, hint and empty-input toast.
     */
    String item = "姓名";
    /**
     * Intent extra key that supplies the current value.
     */
    String key = "name";

    @Override
    public int getLayoutId() {
        return R.layout.change_name_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("修改" + item);
        etName.setHint("请输入" + item);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            // If extras exist but lack the key, getString returns null and the input shows no
            // text.
            name = getIntent().getExtras().getString(key);
        }
        etName.setText(name);
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.tv_right})
    @Override
    public void onClick(View view) {
        // The base click handling runs before the save logic.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_right:
                name = etName.getText().toString().trim();
                // Input that is only whitespace trims to empty and is rejected with a toast, and
                // no request is sent.
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入" + item);
                    break;
                }
                showLoadingDialog("");
                new User().update(name, type, this, 0);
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
