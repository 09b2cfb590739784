/*
 * Shows a shop's promotions under three tabs (coupons, discounts and group buys), each with its
 * own RecyclerView, adapter and list. The hosting ShoppingAty supplies the shop id. The selected
 * tab's id string in mystate decides which list is visible and is also sent as the request code.
 * The response therefore returns to onSuccess as 1, 2 or 3 and refills the matching list. Coupon
 * rows can be claimed in place and goods rows open the details screen. After layout, the tab views
 * are resized so the indicator matches each title's width.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.obralio.yhmindcloud.adapter.ShoppingCouponsAdapter;
import com.obralio.yhmindcloud.adapter.ShoppingGoodsListAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.ShopManagementInfo;
import com.obralio.yhmindcloud.bean.ShoppingCouponsInfo;
import com.obralio.yhmindcloud.bean.ShoppingGoodsInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商城-商场-活动
 */
public class ShoppingActivityFgt extends BaseFgt{
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @Bind(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @Bind(R.id.recyclerview3)
    RecyclerView recyclerview3;

    /**
     * Holds the id of the selected tab, "1", "2" or "3". Integer.valueOf turns it into the request
     * code, so it must stay numeric.
     */
    String mystate = "1";
    ShoppingCouponsAdapter adapter1;
    ShoppingGoodsListAdapter adapter2;
    ShoppingGoodsListAdapter adapter3;
    List<ShoppingCouponsInfo> list1;
    List<ShoppingGoodsInfo> list2;
    List<ShoppingGoodsInfo> list3;
    /**
     * Tab titles and ids, in the same order as the tabs, so a tab's position indexes this list.
     */
    List<Simple> mtitle;
    String shopid="";
    ShopManagementInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.shopping_activity_fgt;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // The host activity must be a ShoppingAty, or this cast throws. The shop id is read once
        // here and reused by every request.
        ShoppingAty mainActivity= (ShoppingAty) getActivity();
        shopid=mainActivity.shopid;
        mtitle=new ArrayList<>();
        // The tabs are added before the listener is attached. The first tab's automatic selection
        // therefore sends no request, and the first load is left to requestData.
        initTab();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The list is switched first, so the new tab's list shows its old rows until the
                // response replaces them.
                mystate=mtitle.get(tab.getPosition()).getId();
               showList();
                showLoadingDialog("");
                // Passes the tab id both as a parameter and, parsed, as the request code. For
                // example, the discount tab sends "2" and its response arrives at case 2.
                new Shop().mactivity(shopid,mystate, UserManger.getId(), ShoppingActivityFgt.this, Integer.valueOf(mystate));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        list1=new ArrayList<>();
        list2=new ArrayList<>();
        list3=new ArrayList<>();
        adapter1=new ShoppingCouponsAdapter(R.layout.coupons_list_item,list1);
        recyclerview1.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).size(getResources().getDimensionPixelSize(R.dimen.y10)).color(getResources().getColor(R.color.white)).build());
        recyclerview1.setAdapter(adapter1);
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_state:
                        // Coupons already marked "1" are skipped. Any other value sends a claim
                        // request with code 4, which onSuccess's switch does not handle.
                        if(!"1".equals(adapter1.getData().get(position).getIs_receive())){
                            showLoadingDialog("");
                            new Shop().receive(adapter1.getData().get(position).getId(), UserManger.getId(),ShoppingActivityFgt.this,4);
                            // The row is marked claimed and redrawn at once, without waiting for
                            // the claim response.
                            list1.get(position).setIs_receive("1");
                            adapter1.notifyItemChanged(position);
                        }
                        break;
                }
            }
        });
        recyclerview2.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview2.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).size(0).build());
        adapter2=new ShoppingGoodsListAdapter(R.layout.shopping_goods_list_item3,list2);
        recyclerview2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both goods lists open the details screen with the row's id under the key "id".
                Bundle bundle=new Bundle();
                bundle.putString("id",adapter2.getData().get(position).getId());
                startActivity(ShoppingGoodsDetailsAty.class,bundle);
            }
        });
        // Group buys use a two-column grid. The other two lists are single-column.
        recyclerview3.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerview3.addItemDecoration(new GridSpacingItemDecoration(2,
                getActivity().getResources().getDimensionPixelSize(R.dimen.y10), false));
        adapter3=new ShoppingGoodsListAdapter(R.layout.shopping_goods_list_item1,list3);
        adapter3.setChange("2");
        recyclerview3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",adapter3.getData().get(position).getId());
                startActivity(ShoppingGoodsDetailsAty.class,bundle);
            }
        });
    }
    /**
     * Exactly one list is visible for mystate values "1" to "3". Any other value hides all three.
     */
    public void showList(){
        recyclerview1.setVisibility(("1".equals(mystate))?View.VISIBLE:View.GONE);
        recyclerview2.setVisibility(("2".equals(mystate))?View.VISIBLE:View.GONE);
        recyclerview3.setVisibility(("3".equals(mystate))?View.VISIBLE:View.GONE);
    }

    @Override
    public void requestData() {
        // Uses the current mystate, which is the first tab's "1" after initTab, so the coupon list
        // loads first.
        showLoadingContentDialog();
        new Shop().mactivity(shopid,mystate, UserManger.getId(), ShoppingActivityFgt.this, Integer.valueOf(mystate));
    }

    @Override
    public void onUserVisible() {

    }

    /**
     * Each case clears its list before refilling, so a repeat request replaces rows rather than
     * appending them. The single empty-state text reflects only the selected tab's response.
     */
    @Override
    public void onSuccess(String t, Call call, Response response, int what) {
        switch (what){
            case 1:
                list1.clear();
                // All three responses parse into ShopManagementInfo. Each case reads a different
                // list from it: coupons, discounts or groups.
                info= AppJsonUtil.getObject(t,ShopManagementInfo.class);
                if(!Toolkit.listIsEmpty(info.getCoupons()))list1.addAll(info.getCoupons());
                adapter1.setNewData(list1);
                if("1".equals(mystate))tvListNull.setVisibility(Toolkit.listIsEmpty(list1)?View.VISIBLE:View.GONE);
                break;
            case 2:
                list2.clear();
                info= AppJsonUtil.getObject(t,ShopManagementInfo.class);
                if(!Toolkit.listIsEmpty(info.getDiscount()))list2.addAll(info.getDiscount());
                adapter2.setNewData(list2);
                if("2".equals(mystate))tvListNull.setVisibility(Toolkit.listIsEmpty(list2)?View.VISIBLE:View.GONE);
                break;
            case 3:
                list3.clear();
                info= AppJsonUtil.getObject(t,ShopManagementInfo.class);
                if(!Toolkit.listIsEmpty(info.getGroup()))list3.addAll(info.getGroup());
                adapter3.setNewData(list3);
                if("3".equals(mystate))tvListNull.setVisibility(Toolkit.listIsEmpty(list3)?View.VISIBLE:View.GONE);
                break;

        }
        super.onSuccess(t, call, response, what);
    }

    /**
     * mtitle is cleared and refilled only while the tab bar has no tabs. Its entries and the tabs
     * are created in the same order, so positions match.
     */
    public void initTab() {
        mtitle.clear();
        if(tabLayout.getTabCount()==0){
            mtitle.add(new Simple("优惠卷","1"));
            mtitle.add(new Simple("折扣","2"));
            mtitle.add(new Simple("拼团","3"));
            for (int i = 0; i < mtitle.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(mtitle.get(i).getName()));
            }
        }
        reflex(tabLayout);
        // Starts on the first entry, id "1", so the coupon list is visible before any tab event.
        mystate=mtitle.get(0).getId();
        showList();
    }
    /**
     * Posted so it runs after the tab strip has been laid out. The loop is inside the try, so a
     * missing field stops the remaining tabs from being resized.
     */
    public void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // Converts 10dp to pixels for the gap on each side of every tab.
                    int dp10 = DensityUtils.dp2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        // Padding is removed so the tab view's width equals its text width plus
                        // nothing else.
                        tabView.setPadding(0, 0, 0, 0);
                        //字多宽线就多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        if (width == 0) {
                            // measure(0, 0) passes UNSPECIFIED specs, so a text view not yet laid
                            // out reports its natural width.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为10dp  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each tab becomes exactly as wide as its title, with a 10dp margin on
                        // each side. For example, a 60px title takes 60px plus two margins.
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

}
