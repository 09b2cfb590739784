/*
 * Hosts the application-record list: it sets the title and adds one
 * MyNewOrderApplicationRecordFgt, built with an empty argument, into the fl_content container,
 * while requestData loads nothing.
 */
package com.obralio.yhmindcloud.ui.mine.order;

import android.widget.TextView;

import butterknife.Bind;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;

/**
 * 申请记录
 */
public class MyNewOrderApplicationRecordAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("申请记录");
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, MyNewOrderApplicationRecordFgt.newInstance("")).commit();
    }

    @Override
    public void requestData() {

    }
}
