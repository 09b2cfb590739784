/*
 * Sets the screen title and adds one ShoppingAfterSaleFgt, created with an empty argument, to the
 * fl_content container; requestData does nothing.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.widget.TextView;

import butterknife.Bind;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;

/**
 * 售后
 */
public class ShoppingAfterSaleManagementAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        // This layout must contain fl_content for the transaction in initData.
        return R.layout.fragment_content_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("售后");
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ShoppingAfterSaleFgt.newInstance("")).commit();
    }

    @Override
    public void requestData() {

    }
}
