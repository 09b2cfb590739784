/*
 * Collects an owner's name and ID card number and passes them on without any request. The confirm
 * button checks both inputs, starts AddHouseAty with them in a Bundle under "name" and "id_card",
 * and closes this form.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;

/**
 * 业主信息：姓名和身份证号交给添加房屋
 */
public class MyHouseOwnerAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_id_card)
    EditText etIdCard;

    @Override
    public int getLayoutId() {
        return R.layout.my_house_owner_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("业主信息");
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                String name = etName.getText().toString().trim();
                String id_card = etIdCard.getText().toString().trim();
                // Name is checked first, so if both inputs are empty only the name toast appears.
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                    break;
                }
                // Both values are trimmed, so input that is only spaces fails these checks.
                if (TextUtils.isEmpty(id_card)) {
                    showToast("请输入身份证号");
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("id_card", id_card);
                startActivity(AddHouseAty.class, bundle);
                // finish runs after the start, so going back from AddHouseAty skips this form.
                finish();
                break;
        }
    }
}
