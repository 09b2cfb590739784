/*
 * Lists discounted goods by category under a tab bar. requestData loads the categories (what 0).
 * onSuccess puts an all-goods entry with an empty id first, then setTabLayout builds or renames
 * the tabs and requests goods for the selected tab (what 1). Selecting a tab also requests goods
 * for its category. Each goods result replaces the list and shows the empty-list text when nothing
 * came back. reflex then narrows each tab view to its text width once the bar is laid out.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShoppingDiscountZoneAty extends BaseAty {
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
     * Categories in tab order, so a tab's position indexes this list.
     */
    List<ShoppingTypeInfo> listtype;
    /**
     * Category id of the goods being loaded; empty for the all-goods tab.
     */
    String mid = "";
    @Override
    public int getLayoutId() {
        return R.layout.shopping_discount_zone_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("折扣专区");
        listtype = new ArrayList<>();
        list = new ArrayList<>();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used as the listtype index, which holds because tabs are
                // added in listtype order.
                mid = listtype.get(tab.getPosition()).getId();
                showLoadingDialog("");
                new Shop().zheKou(mid, ShoppingDiscountZoneAty.this, 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(0).build());
        adapter = new ShoppingGoodsListAdapter(R.layout.shopping_goods_list_item3, list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the goods details with the tapped row's id.
                bundle.putString("id",((ShoppingGoodsInfo)adapter.getData().get(position)).getId());
                startActivity(ShoppingGoodsDetailsAty.class,bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Shop().shopClassify(this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                listtype.clear();
                // The all-goods entry goes in first with an empty id, so tab 0 always means every
                // category.
                ShoppingTypeInfo info = new ShoppingTypeInfo();
                info.setId("");
                info.setTitle("全部");
                listtype.add(info);
                listtype.addAll(AppJsonUtil.getArrayList(result,ShoppingTypeInfo.class));
                setTabLayout();
                break;
            case 1:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result,ShoppingGoodsInfo.class));
                adapter.setNewData(list);
                // The empty-list text shows only when the response had no goods.
                tvListNull.setVisibility(Toolkit.listIsEmpty(list)?View.VISIBLE:View.GONE);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    public void setTabLayout(){
        // The first load adds tabs; later loads rename the existing tabs by index and add any missing ones.
        if (tabLayout.getTabCount()==0){
            for (int i=0;i<listtype.size();i++){
                tabLayout.addTab(tabLayout.newTab().setText(listtype.get(i).getTitle()));
            }
        }else{
            for (int i=0;i<listtype.size();i++){
                if (tabLayout.getTabAt(i) == null) {
                    tabLayout.addTab(tabLayout.newTab().setText(listtype.get(i).getTitle()));
                } else {
                    tabLayout.getTabAt(i).setText(listtype.get(i).getTitle());
                }
            }
        }
        // More than five tabs, e.g. all plus five categories, scroll; five or fewer share the
        // bar's width.
        tabLayout.setTabMode(listtype.size() > 5 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        reflex(tabLayout);
        // Loads the goods of the selected tab, or of tab 0 when no valid tab is selected.
        int pos = tabLayout.getSelectedTabPosition();
        // Position is -1 when no tab is selected, and that or an out-of-range position falls back
        // to tab 0.
        mid = listtype.get(pos >= 0 && pos < listtype.size() ? pos : 0).getId();
        new Shop().zheKou(mid, this, 1);
    }
    public void reflex(final TabLayout tabLayout) {
        // Posted so that the tab views have been laid out and, where possible, report a real text
        // width.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // The whole loop sits inside the try, so a tab view without an mTextView field
                // stops the resizing at that tab and leaves the rest unchanged.
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    int dp10 = DensityUtils.dp2px(tabLayout.getContext(), 10f);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        //字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // A text view that has not been laid out reports 0, so it is measured
                            // with unspecified specs to get its natural width.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab左右间距，使用LinearLayout.LayoutParams
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        // 10dp on each side takes the place of the padding cleared above.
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
}
