/*
 * Builds a news screen whose tabs come from the server. initData only creates empty lists and sets
 * scrollable tabs. requestData calls Notice.newsLable with request code 0, and onSuccess turns the
 * returned array into one CommunityNewsListFgt per label. The pager adapter and tab strip are
 * attached only after that response, so the pager has no adapter until the labels arrive.
 */
package com.obralio.yhmindcloud.ui.index.news;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Notice;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 社区新闻：每个栏目标签一页 CommunityNewsListFgt
 */
public class CommunityNewsAty extends BaseAty {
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
        tvTitle.setText("社区新闻");
        listtitles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Scrollable mode is used because the number of labels is set by the response and may not
        // fit across the width.
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Notice().newsLable(this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Code 0 is the one passed to newsLable, and any other code only reaches the base handler
        // below.
        switch (what) {
            case 0:
                // Both lists are cleared before refilling, so a repeated response replaces the
                // pages instead of appending. For example, 4 labels yield exactly 4 fragments,
                // with each fragment's index matching its title's index.
                listtitles.clear();
                listtitles.addAll(AppJsonUtil.getArrayList(result, Simple.class));
                fragments.clear();
                for (int i = 0; i < listtitles.size(); i++) {
                    fragments.add(CommunityNewsListFgt.newInstance(listtitles.get(i).getId()));
                }
                // A fresh adapter is built on each response so that it reads the rebuilt lists,
                // and getCount follows fragments.size().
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
                tab.setupWithViewPager(viewpager);
                break;
        }
        // The base handler runs after the view updates for every request code.
        super.onSuccess(result, call, response, what);
    }
}
