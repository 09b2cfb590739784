/*
 * A fragment that shows the recyclerview_list layout and leaves every data and click hook empty,
 * so it loads nothing and reacts to no input.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.view.View;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseFgt;

public class ShoppingContactFgt extends BaseFgt {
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

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onClick(View view) {

    }
}
