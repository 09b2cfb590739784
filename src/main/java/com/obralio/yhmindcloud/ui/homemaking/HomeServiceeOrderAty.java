/*
 * Shows service orders in nine swipeable status tabs. setMyData builds one HomeServiceeOrderFgt
 * per status code, feeds those fragments and their titles to a FragmentPagerAdapter, and links the
 * pager to the scrollable TabLayout. requestData does no work here. Each onStart calls reflex,
 * which posts a pass that shrinks every tab to its text width plus 10 dp margins, reading each tab
 * view's private mTextView by reflection.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.DensityUtils;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.Simple;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HomeServiceeOrderAty extends BaseAty {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * listtitles and fragments are parallel by index: pager position i shows fragments[i] titled
     * listtitles[i].
     */
    List<Simple> listtitles;
    List<Fragment> fragments;
    @Override
    public int getLayoutId() {
        return R.layout.home_servicee_order_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("服务订单");
        listtitles = new ArrayList<>();
        fragments = new ArrayList<>();
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        setMyData();
    }
    @Override
    public void requestData() {

    }

    public void setMyData() {
        listtitles.clear();
        // Tab order follows insertion, not code order: position 7 carries code "8" and position 8
        // carries "7", so a position must not be used as a status code.
        listtitles.add(new Simple("全部", "0"));
        listtitles.add(new Simple("待接单", "1"));
        listtitles.add(new Simple("待服务", "2"));
        listtitles.add(new Simple("服务中", "3"));
        listtitles.add(new Simple("待支付", "4"));
        listtitles.add(new Simple("待评价", "5"));
        listtitles.add(new Simple("已完成", "6"));
        listtitles.add(new Simple("取消申请中", "8"));
        listtitles.add(new Simple("已取消", "7"));
        HomeServiceeOrderFgt fragment;
        for (int i = 0; i < listtitles.size(); i++) {
            // Each fragment gets the status code string of its tab, for example "1" for the second
            // tab.
            fragment = HomeServiceeOrderFgt.newInstance(listtitles.get(i).getId());
            fragments.add(fragment);
        }
        for (int i = 0; i < listtitles.size(); i++) {
            // These tabs are added by hand, but setupWithViewPager below fills the tabs from the
            // adapter's getPageTitle, so the titles shown come from the adapter.
            tab.addTab(tab.newTab().setText(listtitles.get(i).getName()));
        }
        // The pre-built fragments are returned by position; getCount and getPageTitle use the same
        // two lists, so their sizes must match.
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
        tab.setupWithViewPager(viewpager);
        tab.setTabsFromPagerAdapter(mAdapter);
    }

    /**
     * The work is posted so that it runs after the tab strip has been laid out. getChildAt(0) is
     * taken to be the strip that holds the tab views. If a tab view has no mTextView field, the
     * exception is printed and the loop stops, so the remaining tabs keep their default size.
     */
    public void reflex(final TabLayout tabLayout) {
        //让指示线宽度与tab文字宽度一致
        tabLayout.post(new Runnable() {
            @Override
            public void run() {

                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // Converts 10 dp to pixels for the current screen density, for example 30 px
                    // at density 3.
                    int dp10 = DensityUtils.dp2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //反射取tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Removing the padding makes the tab exactly as wide as its text.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A width of 0 means the text view has not been laid out yet; measure(0,
                        // 0) uses unspecified specs, which give its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //tab宽度设为文字宽度，左右间距为10dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // For example, text 120 px wide at density 3 gives a tab 120 px wide with
                        // 30 px on each side, taking 180 px of strip.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen applies the tab sizing again after the
        // views are laid out.
        reflex(tab);
    }
}
