/*
 * Builds a shop page whose categories come from one Index.getType request. Each category becomes a
 * tab over a ViewPager of child fragments, and also a cell in a five-column picker grid inside the
 * llChange panel. onSuccess puts the returned categories between a fixed "推荐" entry with id "-1"
 * and a fixed "其它" entry with id "10000". setTabLayout then rebuilds the tabs, pages and grid from
 * that one listtitles list. The field change holds the selected category id: the tab listener
 * updates it and passes it to the grid adapter, and grid taps select the tab at the same position.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ShoppingTypeNewAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.ShopTypeInfo;
import com.obralio.yhmindcloud.http.Index;
import com.obralio.yhmindcloud.ui.shop.ShoppingGoodsSearchAty;
import com.obralio.yhmindcloud.ui.shop.ShoppingRecommendFgt;
import com.obralio.yhmindcloud.ui.shop.ShoppingTypeGoodFgt;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @description：商城首页
 */

public class ShoppingNewTwoFgt extends BaseFgt implements PtrHandler {

    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.img_more)
    ImageView imgMore;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.ll_change)
    LinearLayout llChange;
    @Bind(R.id.tv_close)
    TextView tvClose;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * fragments and listtitles stay index-aligned: page i shows category i of listtitles.
     */
    List<Fragment> fragments;
    List<ShopTypeInfo> listtitles;
    ShoppingTypeNewAdapter adapter;
    /**
     * Id of the selected category. It starts at "-1", the id of the first fixed entry, so the
     * first cell matches before any tap.
     */
    String change = "-1";

    @Override
    public int getLayoutId() {
        return R.layout.shopping_new_two_fgt;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        listtitles = new ArrayList<>();
        fragments = new ArrayList<>();
        // The grid and the tabs share listtitles, so a position in one matches the same position
        // in the other.
        adapter = new ShoppingTypeNewAdapter(R.layout.text_list_two_item, listtitles);
        adapter.setMchange(change);
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(getActivity().getResources().getColor(R.color.white))
                .size(0).build());
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                // Stores the tapped id, selects the tab at the same position and hides the picker.
                // Selecting the tab fires onTabSelected unless that tab is already selected.
                // Before any tabs exist, only the id is stored and the panel is closed.
                change = adapter.getData().get(position).getId();
                if (tabLayout.getTabCount() > 0)
                    tabLayout.getTabAt(position).select();
                llChange.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void requestData() {
        // Request code 0 sends the response to the case 0 branch of onSuccess.
        new Index().getType(this, 0);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh is never allowed here, which is why onRefreshBegin can stay empty.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

    }

    @OnClick({R.id.tv_search, R.id.img_more, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Opens ShoppingGoodsSearchAty with no extras.
                startActivity(ShoppingGoodsSearchAty.class, null);
                break;
            case R.id.img_more:
                // img_more opens the picker panel and tv_close hides it again.
                llChange.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_close:
                llChange.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Both lists are cleared so a repeated response rebuilds them instead of
                // appending. For example, three returned categories give five entries, with "推荐"
                // at 0 and "其它" at 4.
                listtitles.clear();
                fragments.clear();
                ShopTypeInfo xinfo = new ShopTypeInfo();
                xinfo.setCname("推荐");
                xinfo.setId("-1");
                listtitles.add(xinfo);
                listtitles.addAll(AppJsonUtil.getArrayList(result, ShopTypeInfo.class));
                ShopTypeInfo xinfo2 = new ShopTypeInfo();
                xinfo2.setCname("其它");
                xinfo2.setId("10000");
                listtitles.add(xinfo2);
                setTabLayout();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    public void setTabLayout() {
        // Tabs are created only when none exist; otherwise the existing tabs are relabelled by
        // index.
        if (tabLayout.getTabCount() == 0) {
            for (int j = 0; j < listtitles.size(); j++) {
                tabLayout.addTab(tabLayout.newTab().setText(listtitles.get(j).getCname()));
            }
        } else {
            for (int i = 0; i < listtitles.size(); i++) {
                tabLayout.getTabAt(i).setText(listtitles.get(i).getCname());
            }
        }
        // More than five entries scroll, and five or fewer share the width. For example, 3
        // categories plus the 2 fixed entries make 5, which is fixed, while 4 make 6, which
        // scrolls.
        tabLayout.setTabMode(listtitles.size() > 5 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);

        // reflex only posts its work, so it runs after the rest of this method, including
        // setupWithViewPager, has finished rebuilding the tabs.
        reflex(tabLayout);
        for (int i = 0; i < listtitles.size(); i++) {
            // Position 0 ("推荐") gets a ShoppingRecommendFgt. Every other position, "其它" included,
            // gets a ShoppingTypeGoodFgt built from its category id.
            if (i == 0) {
                ShoppingRecommendFgt fragment = new ShoppingRecommendFgt();
                fragments.add(fragment);
            } else {
                ShoppingTypeGoodFgt fragment = ShoppingTypeGoodFgt.newInstance(listtitles.get(i).getId());
                fragments.add(fragment);
            }
        }

        // Uses the child fragment manager because these pages are nested inside this fragment.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances, so paging depends on fragments having been
                // filled before the adapter is set.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return listtitles.get(position).getCname();
            }
        };
        viewpager.setAdapter(mAdapter);
        // Links tab selection with page swiping, and takes the tab titles from getPageTitle.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabsFromPagerAdapter(mAdapter);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Uses the tab position to index listtitles directly, relying on tabs and entries
                // matching one to one.
                change = listtitles.get(tab.getPosition()).getId();
                adapter.setMchange(change);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Hands the rebuilt list to the picker grid, which then shows the same entries as the
        // tabs.
        adapter.setNewData(listtitles);
    }


    //更改指示器宽度与文字等宽 使用反射
    public void reflex(final TabLayout tabLayout) {

        // Runs after layout, when tab sizes are known. Child 0 of the TabLayout is the strip that
        // holds one view per tab.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // Converts 10 dp to pixels; at density 3.0 this is 30 pixels.
                    int dp10 = DensityUtils.dp2px(tabLayout.getContext(), 10);//设定左右间距为10dp

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        // The tab view's text view is a private field, so setAccessible is needed
                        // to read it. If the field is absent, NoSuchFieldException ends the loop.
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Removes the tab view's own padding so its width can match the text
                        // width.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // Text that has not been laid out reports width 0, so it is measured
                        // without constraints to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //tab宽度与文字等宽，左右间距为10dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each tab becomes as wide as its text, with 10 dp on each side. For
                        // example, 120-pixel text at density 3.0 takes 30 + 120 + 30 = 180 pixels.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    // A failure stops the remaining tabs from being adjusted and only logs the
                    // stack trace, so those tabs keep their default sizes.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
