/*
 * Only inflates its layout. Its initData and requestData are empty, so it loads nothing.
 */
package com.obralio.yhmindcloud.ui.shopping;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;

/**
 * 售后申请
 */
public class ShoppingAfterApplicationAty extends BaseAty {
    @Override
    public int getLayoutId() {
        return R.layout.shopping_after_application_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
