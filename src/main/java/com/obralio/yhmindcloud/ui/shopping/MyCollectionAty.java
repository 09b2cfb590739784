/*
 * Shows the user's saved goods and saved shops as two tabs over two lists, with a manage mode for
 * removing entries. mtype picks the tab ("1" goods, "2" shops) and also serves as the request code
 * for loading it. So onSuccess case 1 fills the goods list and case 2 the shop list, while code 3
 * marks a finished removal and reloads the current tab. mstate ("0" browsing, "1" managing) drives
 * the header label and the adapters' selection mode. On the goods tab only, it also shows the
 * bottom bar with select-all and cancel.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ShoppingGoodsListAdapter;
import com.obralio.yhmindcloud.adapter.ShoppingStoreListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.CollectioonInfo;
import com.obralio.yhmindcloud.bean.CollectioonTwoInfo;
import com.obralio.yhmindcloud.bean.ShopManagementInfo;
import com.obralio.yhmindcloud.bean.ShoppingGoodsInfo;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的收藏
 */
public class MyCollectionAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_goods)
    TextView tvGoods;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @Bind(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    @Bind(R.id.tv_change_all)
    TextView tvChangeAll;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Both flags are strings compared with equals. mtype must stay a numeric string, because
     * Integer.valueOf turns it into the request code.
     */
    String mstate = "0";
    String mtype = "1";
    List<ShoppingGoodsInfo> list1;
    List<ShopManagementInfo> list2;
    ShoppingGoodsListAdapter adapter1;
    ShoppingStoreListAdapter adapter2;
    CollectioonInfo info;
    CollectioonTwoInfo info2;

    @Override
    public int getLayoutId() {
        return R.layout.my_collection_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("收藏");
        // mstate is still "0" here, so the header starts as 管理.
        tvRight.setText("0".equals(mstate) ? "管理" : "完成");
        tvRight.setVisibility(View.VISIBLE);

        // showType touches only views, so calling it before the lists and adapters exist is fine.
        showType();

        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        adapter1 = new ShoppingGoodsListAdapter(R.layout.shopping_goods_list_item2, list1);
        adapter1.setChange(mstate);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this));
        recyclerview1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        recyclerview1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // list1 is the list the adapter was built on and refilled with, so position
                // indexes the tapped row.
                bundle.putString("id", list1.get(position).getId());
                startActivity(ShoppingGoodsDetailsAty.class, bundle);
            }
        });
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_change:
                        // Flips the row's selection flag and redraws only that row. myChangeNum is
                        // then called just to update the select-all view; its id string is
                        // discarded.
                        adapter1.getData().get(position).setMchange(!adapter1.getData().get(position).isMchange());
                        adapter1.notifyItemChanged(position);
                        myChangeNum();
                        break;
                }
            }
        });

        adapter2 = new ShoppingStoreListAdapter(R.layout.shopping_store_list_item, list2);
        adapter2.setMchange(mstate);
        recyclerview2.setLayoutManager(new LinearLayoutManager(this));
        recyclerview2.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        recyclerview2.setAdapter(adapter2);
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_cancel://取消收藏
                        showLoadingDialog("");
                        // Removing a shop sends that row's id with type "2" under request code 3.
                        // On success, onSuccess reloads the current tab.
                        new Shop().cancelCollection(UserManger.getId(), adapter2.getData().get(position).getId(), "2", MyCollectionAty.this,3);
                        break;
                    case R.id.tv_goshop://去购物
                        Bundle bundle=new Bundle();
                        bundle.putString("id",adapter2.getData().get(position).getId());
                        startActivity(ShoppingAty.class,bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Integer.valueOf(mtype) gives 1 or 2, which tells onSuccess which list the reply fills.
        new Shop().viewCollection(UserManger.getId(), mtype, this, Integer.valueOf(mtype));
    }

    /**
     * Reloads the current tab every time the activity restarts from stopped, not only at first
     * load.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        showLoadingContent();
        new Shop().viewCollection(UserManger.getId(), mtype, this, Integer.valueOf(mtype));
    }

    @OnClick({R.id.tv_right, R.id.tv_cancel, R.id.tv_goods, R.id.tv_change_all, R.id.tv_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_all:
                setAllChange();
                break;
            case R.id.tv_cancel://取消收藏
                // myChangeNum runs twice: once for the test and once for the payload. With items
                // of cid 7 and 9 selected, the payload is "7,9". Nothing is sent when no item is
                // selected.
                if (!Toolkit.isEmpty(myChangeNum())) {
                    showLoadingDialog("");
                    // Goods removal sends the joined cids with "1" through cancelZhouse. Its
                    // success also arrives as code 3.
                    new Shop().cancelZhouse(UserManger.getId(), myChangeNum(), "1", MyCollectionAty.this,3);
                }
                break;
            case R.id.tv_goods://商品
                // A tab switch reloads only when the tab actually changes. Unlike requestData, it
                // does not show the loading view.
                if (!"1".equals(mtype)) {
                    mtype = "1";
                    showType();
                    new Shop().viewCollection(UserManger.getId(), mtype, this, Integer.valueOf(mtype));
                }
                break;
            case R.id.tv_shop://店铺
                if (!"2".equals(mtype)) {
                    mtype = "2";
                    showType();
                    new Shop().viewCollection(UserManger.getId(), mtype, this, Integer.valueOf(mtype));
                }
                break;
            case R.id.tv_right:
                // Toggles the mode and pushes it to both adapters so every row redraws. The bottom
                // bar appears only on the goods tab in manage mode.
                if ("0".equals(mstate)) {
                    mstate = "1";
                } else {
                    mstate = "0";
                }
                tvRight.setText("0".equals(mstate) ? "管理" : "完成");
                llBtn.setVisibility("1".equals(mtype) && "1".equals(mstate) ? View.VISIBLE : View.GONE);
                adapter1.setChange(mstate);
                adapter1.notifyDataSetChanged();
                adapter2.setMchange(mstate);
                adapter2.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            // For the goods reply, list1 is cleared before parsing, then refilled and handed back
            // to adapter1. Both tab labels take counts from the reply, e.g. 商品(3) and 店铺(2).
            // myChangeNum then rechecks select-all against the new items.
            case 1:
                list1.clear();
                info = AppJsonUtil.getObject(result, CollectioonInfo.class);
                tvGoods.setText("商品(" + info.getGoods() + ")");
                tvShop.setText("店铺(" + info.getManagement() + ")");
                list1.addAll(info.getData());
                adapter1.setNewData(list1);
                tvListNull.setVisibility(Toolkit.listIsEmpty(list1) ? View.VISIBLE : View.GONE);
                myChangeNum();
                break;
            case 2:
                // The shop reply mirrors case 1 for list2, but it leaves the selection state
                // alone, since only goods rows carry it.
                list2.clear();
                info2 = AppJsonUtil.getObject(result, CollectioonTwoInfo.class);
                tvGoods.setText("商品(" + info2.getGoods() + ")");
                tvShop.setText("店铺(" + info2.getManagement() + ")");
                list2.addAll(info2.getData());
                adapter2.setNewData(list2);
                tvListNull.setVisibility(Toolkit.listIsEmpty(list2) ? View.VISIBLE : View.GONE);
                break;
            case 3://取消收藏
                // A removal of either kind has succeeded. This reloads whichever tab is showing,
                // which refreshes both the counts and the list.
                new Shop().viewCollection(UserManger.getId(), mtype, this, Integer.valueOf(mtype));
                break;
        }
        // The reply is passed on to the base class after the local handling, for every request
        // code.
        super.onSuccess(result, call, response, what);
    }

    /**
     * Brings the tab highlight, the visible list and the bottom bar into line with mtype and
     * mstate. Callers set mtype before calling it.
     */
    public void showType() {
        tvGoods.setSelected("1".equals(mtype));
        tvShop.setSelected("2".equals(mtype));
        recyclerview1.setVisibility("1".equals(mtype) ? View.VISIBLE : View.GONE);
        recyclerview2.setVisibility("2".equals(mtype) ? View.VISIBLE : View.GONE);
        llBtn.setVisibility("1".equals(mtype) && "1".equals(mstate) ? View.VISIBLE : View.GONE);
    }

    /**
     * 已选商品的cid，以逗号分隔，并刷新全选状态
     */
    public String myChangeNum() {
        // A comma goes before every id but the first, so selected cids 4 and 8 give "4,8".
        // changeAll starts true and any unselected item clears it. So an empty list leaves
        // select-all shown as selected.
        String changeIds = "";
        boolean changeAll = true;
        for (int i = 0; i < list1.size(); i++) {
            if (list1.get(i).isMchange()) {
                changeIds += (Toolkit.isEmpty(changeIds) ? "" : ",") + list1.get(i).getCid();
            } else {
                changeAll = false;
            }
        }
        tvChangeAll.setSelected(changeAll);
        Log.d("lxm", "changeIds=" + changeIds);
        return changeIds;
    }

    /**
     * 全选
     */
    public void setAllChange() {
        // Inverts the select-all view's current state and applies it to every goods item. For
        // example, a tap while it is unselected selects every item and marks the view selected. No
        // myChangeNum call is needed, because each flag now matches the view.
        boolean mAll = false;
        if (!tvChangeAll.isSelected()) {
            mAll = true;
        }
        tvChangeAll.setSelected(mAll);
        for (int i = 0; i < list1.size(); i++) {
            list1.get(i).setMchange(mAll);
        }
        adapter1.notifyDataSetChanged();
    }
}
