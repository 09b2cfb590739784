/*
 * Screen that only inflates the wait_review_aty layout; initData and requestData are empty, so it
 * loads no data of its own.
 */
package com.obralio.yhmindcloud.ui.mine;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;

public class WaitReviewAty extends BaseAty {
    @Override
    public int getLayoutId() {
        return R.layout.wait_review_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
