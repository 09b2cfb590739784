/*
 * Shows two groups of order tabs, type "1" and type "2", and only one group is visible at a time.
 * initData gives each group a title list and one ValueaddedServicesOrderFgt per title, links them
 * through a FragmentPagerAdapter to that group's ViewPager and TabLayout, then applies mtype.
 * Tapping a switch label changes mtype and calls changeView again. onStart runs reflex on both
 * TabLayouts to make each tab as wide as its text.
 */
package com.obralio.yhmindcloud.ui.index.services;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.DensityUtils;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.Simple;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ValueaddedServicesOrderAty extends BaseAty {


    @Bind(R.id.tv_change1)
    TextView tvChange1;
    @Bind(R.id.tv_change2)
    TextView tvChange2;
    @Bind(R.id.tab1)
    TabLayout tab1;
    @Bind(R.id.viewpager1)
    ViewPager viewpager1;
    @Bind(R.id.ll_1)
    LinearLayout ll1;
    @Bind(R.id.tab2)
    TabLayout tab2;
    @Bind(R.id.viewpager2)
    ViewPager viewpager2;
    @Bind(R.id.ll_2)
    LinearLayout ll2;


    /**
     * Group "1" ends up with six titles and fragments. Group "2" has five because it has no 待支付
     * tab.
     */
    List<Simple> listtitles1;
    List<Fragment> fragments1;
    List<Simple> listtitles2;
    List<Fragment> fragments2;

    // 当前显示的订单类型："1" 或 "2"
    String mtype="1";

    @Override
    public int getLayoutId() {
        return R.layout.valueadded_services_order_aty;
    }

    @Override
    public void initData() {

        listtitles1 = new ArrayList<>();
        fragments1 = new ArrayList<>();
        listtitles2 = new ArrayList<>();
        fragments2 = new ArrayList<>();

        tab1.setTabMode(TabLayout.MODE_FIXED);
        tab2.setTabMode(TabLayout.MODE_FIXED);

        // Group "1" titles carry ids "", "1", "2", "3", "4", "5". Group "2" has the same ids
        // without "1".
        setMyData(listtitles1, fragments1, tab1,viewpager1,"1");
        setMyData(listtitles2, fragments2, tab2,viewpager2,"2");


        changeView();

    }

    @Override
    public void requestData() {

    }


    @OnClick({R.id.tv_change1, R.id.tv_change2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change1:

                // mtype changes only when the other type is current, so tapping the label that is
                // already selected does nothing.
                if("2".equals(mtype)){
                    mtype="1";
                    changeView();
                }


                break;
            case R.id.tv_change2:

                if("1".equals(mtype)){
                    mtype="2";
                    changeView();
                }

                break;
        }
    }


    /**
     * The selected label is larger, 20sp for label 1 or 18sp for label 2, and the other drops to
     * 16sp. For any mtype other than "1" or "2", the sizes stay as they were and both containers
     * are hidden.
     */
    public void  changeView(){
        tvChange1.setSelected("1".equals(mtype));
        tvChange2.setSelected("2".equals(mtype));

        if("1".equals(mtype)){
            tvChange1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tvChange2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }else if ("2".equals(mtype)){
            tvChange1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvChange2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }

        ll1.setVisibility("1".equals(mtype)?View.VISIBLE:View.GONE);

        ll2.setVisibility("2".equals(mtype)?View.VISIBLE:View.GONE);

    }

    /**
     * listtitles is cleared but fragments and tabs are only appended to, so each group is set up
     * by one call from initData.
     */
    public void setMyData(final List<Simple> listtitles, final List<Fragment> fragments, final TabLayout tab, ViewPager viewpager,String xtype) {

        listtitles.clear();
        listtitles.add(new Simple("全部", ""));

        if ("1".equals(xtype)) {
            listtitles.add(new Simple("待支付", "1"));
        }
        listtitles.add(new Simple("待接单", "2"));
        listtitles.add(new Simple("进行中", "3"));
        listtitles.add(new Simple("已完成", "4"));
        listtitles.add(new Simple("已取消", "5"));


        // Fragment i pairs with title i. getItem and getPageTitle rely on the two lists sharing
        // indexes.
        for (int i = 0; i < listtitles.size(); i++) {
            ValueaddedServicesOrderFgt fragment = ValueaddedServicesOrderFgt.newInstance(listtitles.get(i).getId(),xtype);
            fragments.add(fragment);
        }

        // These tabs are replaced afterwards, because setupWithViewPager rebuilds the tabs from
        // the adapter's page titles.
        for (int i = 0; i < listtitles.size(); i++) {
            tab.addTab(tab.newTab().setText(listtitles.get(i).getName()));
        }



        // Both groups share one FragmentManager. FragmentPagerAdapter tags each fragment with its
        // ViewPager's id plus its position, so the two pagers' fragments stay apart.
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



    public void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp10 = DensityUtils.dp2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Removing padding makes the tab width equal to the text width set below.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // A width of 0 means the text is not laid out yet. measure(0, 0) uses
                        // unspecified specs, which gives the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距 注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // For example, 120 px of text gives a 120 px wide tab with dp10 on each
                        // side, so the indicator beneath is also 120 px.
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
        // This runs on every onStart, so the tab sizes are applied again each time the screen
        // becomes visible.
        reflex(tab1);
        reflex(tab2);
    }
}
