/*
 * Order-management screen that only supplies its list layout. initData and requestData are empty,
 * so it loads no data.
 */
package com.obralio.yhmindcloud.ui.shopping;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;

/**
 * 我的店铺-订单管理
 */
public class ShoppingOrderManagementAty extends BaseAty {
    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
