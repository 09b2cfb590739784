/*
 * Shows a fixed three-page history screen. initData builds three titled entries, creates one
 * EvaluateFgt per entry from its id, and gives them to a ViewPager whose tabs are read from the
 * same entries. listtitles and fragments are filled in the same loop, so the page at position i
 * takes its title from listtitles[i]. requestData does nothing here.
 */
package com.obralio.yhmindcloud.ui.index.evaluate;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.Simple;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录：每个处理状态一页 EvaluateFgt
 */
public class EvaluateHistoricalRecordAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    List<Simple> listtitles;
    List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.tab_viewpager_layout;
    }

    @Override
    public void initData() {
        tvTitle.setText("历史记录");
        listtitles = new ArrayList<>();
        // "全部" (all) passes an empty id, and the other entries pass "1" and "2", so each page gets
        // its processing-status filter from its entry.
        listtitles.add(new Simple("全部", ""));
        listtitles.add(new Simple("未处理", "1"));
        listtitles.add(new Simple("已处理", "2"));
        fragments = new ArrayList<>();
        for (int i = 0; i < listtitles.size(); i++) {
            fragments.add(EvaluateFgt.newInstance(listtitles.get(i).getId()));
        }
        // Fixed mode spreads the three tabs across the full width instead of scrolling them.
        tab.setTabMode(TabLayout.MODE_FIXED);
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        });
        // Runs after setAdapter so that the tab layout can create one tab per page from
        // getPageTitle.
        tab.setupWithViewPager(viewpager);
    }

    @Override
    public void requestData() {

    }
}
