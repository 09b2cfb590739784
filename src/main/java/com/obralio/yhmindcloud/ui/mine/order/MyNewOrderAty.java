/*
 * Shows the user's orders as three swipeable tabs, each backed by a MyNewOrderFgt given an id
 * string, with a header button that opens MyNewOrderAddAty. initData creates the title and
 * fragment lists before calling setMyData, which fills them, so that order must hold. Those two
 * lists feed both the pager adapter and the tab labels.
 */
package com.obralio.yhmindcloud.ui.mine.order;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.Simple;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单（淘宝、京东、拼多多）
 */
public class MyNewOrderAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Labels and ids, index-aligned with fragments: entry i here belongs to the fragment at
     * position i.
     */
    List<Simple> listtitles;
    List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.my_new_order_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("我的订单");
        tvRight.setText("订单未显示");
        tvRight.setVisibility(View.VISIBLE);
        listtitles = new ArrayList<>();
        fragments = new ArrayList<>();
        tab.setTabMode(TabLayout.MODE_FIXED);
        setMyData();
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                startActivity(MyNewOrderAddAty.class, null);
                break;
        }
    }

    public void setMyData() {
        listtitles.clear();
        // Each Simple pairs a tab label (All, Settled, Expired) with the id handed to that tab's
        // fragment: "", "3" and "-1".
        listtitles.add(new Simple("全部", ""));
        listtitles.add(new Simple("已结算", "3"));
        listtitles.add(new Simple("已失效", "-1"));
        for (int i = 0; i < listtitles.size(); i++) {
            fragments.add(MyNewOrderFgt.newInstance(listtitles.get(i).getId()));
        }
        for (int i = 0; i < listtitles.size(); i++) {
            tab.addTab(tab.newTab().setText(listtitles.get(i).getName()));
        }
        // getItem returns the prebuilt fragment at a position rather than creating one, and
        // getPageTitle reads listtitles, so both lists must hold the same count.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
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
        // setupWithViewPager removes the tabs added above and rebuilds them from the adapter's
        // page titles; setTabsFromPagerAdapter then fills them from the same titles again.
        tab.setupWithViewPager(viewpager);
        tab.setTabsFromPagerAdapter(mAdapter);
    }
}
