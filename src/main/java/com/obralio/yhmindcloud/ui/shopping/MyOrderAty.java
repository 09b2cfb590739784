/*
 * Shows the user's orders as one swipeable page per status, with a tab bar above and a search box.
 * initData builds the pages through setMyData before jumping to the index from "change", because
 * setCurrentItem needs the adapter in place first. Pressing Enter in the search box opens
 * MyOrderSearchAty with the trimmed text, and an empty entry only shows a toast. requestData does
 * nothing.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.Toolkit;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.Simple;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单，"change"为打开时的标签位置
 */
public class MyOrderAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Titles paired with the status id handed to each page; fragments is filled in the same order,
     * so index i of both lists is the same tab.
     */
    List<Simple> listtitles;
    List<Fragment> fragments;
    /**
     * Without extras this stays 0, the first tab, whose status id is the empty string.
     */
    int change = 0;

    @Override
    public int getLayoutId() {
        return R.layout.my_order_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            change = getIntent().getExtras().getInt("change");
        }
        tvTitle.setText("我的订单");
        listtitles = new ArrayList<>();
        fragments = new ArrayList<>();
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        setMyData();
        viewpager.setCurrentItem(change);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String goods_name = etSearch.getText().toString().trim();
                    if (!Toolkit.isEmpty(goods_name)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", goods_name);
                        bundle.putString("type", "1");
                        startActivity(MyOrderSearchAty.class, bundle);
                    } else {
                        showToast("请输入商品名称");
                    }
                }
                // Returning false leaves the key for the EditText to handle as usual.
                return false;
            }
        });
    }

    @Override
    public void requestData() {

    }

    /**
     * The order of these entries is the tab order; the second value of each is the status id
     * passed to MyOrderFgt.newInstance.
     */
    public void setMyData() {
        listtitles.clear();
        listtitles.add(new Simple("全部", ""));
        listtitles.add(new Simple("待支付", "1"));
        listtitles.add(new Simple("待成团", "4"));
        listtitles.add(new Simple("待发货", "2"));
        listtitles.add(new Simple("待收货", "3"));
        listtitles.add(new Simple("已完成", "6"));
        for (int i = 0; i < listtitles.size(); i++) {
            fragments.add(MyOrderFgt.newInstance(listtitles.get(i).getId()));
        }
        for (int i = 0; i < listtitles.size(); i++) {
            tab.addTab(tab.newTab().setText(listtitles.get(i).getName()));
        }
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // All pages are created up front and kept in fragments; the adapter only hands
                // them out by position.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return listtitles.get(position).getName();
            }
        };
        viewpager.setAdapter(mAdapter);
        // Links the tab bar and the pager so tapping a tab or swiping a page moves the other.
        tab.setupWithViewPager(viewpager);
        tab.setTabsFromPagerAdapter(mAdapter);
    }
}
