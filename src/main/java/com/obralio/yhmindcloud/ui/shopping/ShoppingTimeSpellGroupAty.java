/*
 * Lists group-buy goods in a two-column grid, filtered by a category tab. Loading happens in two
 * stages. First, requestData fetches the categories with request code 0. onSuccess puts an "all"
 * entry with an empty id in front of them and builds the tabs, then setTabLayout requests goods
 * for entry 0 with code 1. Selecting a tab later sets mid from listtype at that tab's position and
 * requests goods again. Tab positions index listtype directly, so the two must stay in the same
 * order.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ShoppingGoodsListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShoppingGoodsInfo;
import com.obralio.yhmindcloud.bean.ShoppingTypeInfo;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 限时拼团商品列表，按商品分类筛选
 */
public class ShoppingTimeSpellGroupAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    ShoppingGoodsListAdapter adapter;
    List<ShoppingGoodsInfo> list;
    /**
     * Entry i backs tab i, and entry 0 is always the synthetic "all" item.
     */
    List<ShoppingTypeInfo> listtype;
    String mid = "";

    @Override
    public int getLayoutId() {
        return R.layout.shopping_time_spell_group_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("限时拼团");
        listtype = new ArrayList<>();
        list = new ArrayList<>();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 类型id为空代表全部
                mid=listtype.get(tab.getPosition()).getId();
                showLoadingDialog("");
                // Request code 1 routes this response to the goods branch of onSuccess.
                new Shop().pinTuan(mid, ShoppingTimeSpellGroupAty.this,1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // The grid spacing comes from the y10 dimension resource rather than a fixed pixel value.
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.y10),
                false));
        adapter = new ShoppingGoodsListAdapter(R.layout.shopping_goods_list_item1,
                list);
        adapter.setChange("2");
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                // 跳到商品详情页
                Bundle bundle = new Bundle();
                // Reads the item from the adapter's own data, which setNewData points at list.
                bundle.putString("id", ((ShoppingGoodsInfo) adapter.getData().get(position)).getId());
                startActivity(ShoppingGoodsDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 routes this response to the category branch of onSuccess.
        new Shop().shopClassify(this, 0);
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:// 商品分类
                listtype.clear();

                // This entry is added before the server's categories so it always sits at index 0
                // and maps to the first tab.
                ShoppingTypeInfo info = new ShoppingTypeInfo();
                info.setId("");
                info.setTitle("全部");
                listtype.add(info);

                listtype.addAll(AppJsonUtil.getArrayList(result, ShoppingTypeInfo.class));
                setTabLayout();
                break;
            case 1:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, ShoppingGoodsInfo.class));
                // setNewData receives the same list that was just refilled, so the adapter and
                // list stay one object.
                adapter.setNewData(list);
                tvListNull.setVisibility(Toolkit.listIsEmpty(list) ? View.VISIBLE : View.GONE);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * 设置商品分类
     */
    public void setTabLayout() {
        // On the first load a tab is added for each category. On later loads the existing tabs 0
        // to size-1 are relabelled in place.
        if (tabLayout.getTabCount() == 0) {
            for (int i = 0; i < listtype.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(listtype.get(i).getTitle()));
            }
        } else {
            for (int i = 0; i < listtype.size(); i++) {
                tabLayout.getTabAt(i).setText(listtype.get(i).getTitle());
            }
        }

        // More than five entries, counting "all", switch the strip to scrolling. For example, 4
        // server categories plus "all" make 5, which stays fixed.
        tabLayout.setTabMode(listtype.size() > 5 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        reflex(tabLayout);

        // Entry 0 is the "all" item, so the first goods request is sent with an empty id.
        mid = listtype.get(0).getId();
        new Shop().pinTuan(mid, this,1);
    }

    /**
     * 设置tablayout的tab宽度为自适应的，而不是均等。在分类数据加载后执行
     */
    public void reflex(final TabLayout tabLayout) {

        // Posting delays the work until the tab views have been attached, so their widths can
        // usually be read.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // The 10 dp side margin is converted to pixels once and applied to every tab.
                    int dp10 = DensityUtils.dp2px(tabLayout.getContext() /* context */, 10/* dp */);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Clearing the padding makes each tab exactly as wide as its text.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是 ：字多宽线就多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // A width of 0 means the text has not been laid out yet. measure(0, 0)
                        // passes unspecified specs, which gives the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距,注意这里不能使用Padding,因为源码中线的宽度是根据  tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        // Redraws the tab with its new width and margins.
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    // Failures are only logged, and the tabs are left as they were at that point.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });


    }
}
