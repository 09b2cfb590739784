/*
 * Shows one shop's goods in a two-column grid, filtered by a type chosen from four tabs, and opens
 * a goods detail screen when an item is tapped. initData takes the shop id from the hosting
 * ShoppingAty and sets up the grid and adapter over the list field. requestData and each tab tap
 * send shopManagement with request code 0, and onSuccess refills list for that code and shows the
 * empty label when nothing came back. ptype is the shared filter state: onViewClicked sets it,
 * showChange mirrors it in the tab highlights, and every request reads it.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.ShopManagementInfo;
import com.obralio.yhmindcloud.bean.ShoppingGoodsInfo;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShoppingGoodsFgt extends BaseFgt {
    @Bind(R.id.tv_1)
    TextView           tv1;
    @Bind(R.id.ll_1)
    LinearLayout       ll1;
    @Bind(R.id.tv_2)
    TextView           tv2;
    @Bind(R.id.ll_2)
    LinearLayout       ll2;
    @Bind(R.id.tv_3)
    TextView           tv3;
    @Bind(R.id.ll_3)
    LinearLayout       ll3;
    @Bind(R.id.tv_4)
    TextView           tv4;
    @Bind(R.id.ll_4)
    LinearLayout       ll4;
    @Bind(R.id.recyclerview)
    RecyclerView       recyclerview;
    @Bind(R.id.tv_list_null)
    TextView           tvListNull;
    /**
     * Shop id read from the host activity in initData and sent with every request.
     */
    String shopid = "";
    /**
     * Current type filter: empty for the first tab, then "1", "3" and "2" for tabs two to four.
     */
    String ptype = "";
    List<ShoppingGoodsInfo> list;
    ShoppingGoodsListAdapter adapter;
    ShopManagementInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.shopping_goods_fgt;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // The cast requires the fragment to be hosted by ShoppingAty, and shopid must already be
        // set there when initData runs.
        ShoppingAty mainActivity = (ShoppingAty) getActivity();
        shopid = mainActivity.shopid;
        // Runs before any request so the first tab, which matches the empty ptype, starts
        // highlighted.
        showChange();
        list = new ArrayList<>();
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
        adapter = new ShoppingGoodsListAdapter(R.layout.shopping_goods_list_item1,list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The listener's own parameter shadows the adapter field, hence the explicit outer
                // reference. position indexes the adapter's current data, which onSuccess sets to
                // list.
                bundle.putString("id", ((ShoppingGoodsInfo) ShoppingGoodsFgt.this.adapter.getData().get(position)).getId());
                startActivity(ShoppingGoodsDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // Code 0 routes the reply to the case 0 branch of onSuccess; the two empty strings are
        // extra arguments left blank.
        new Shop().shopManagement(shopid, ptype, "", "", this, 0);
    }

    @Override
    public void onUserVisible() {

    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                ptype = "";
                showChange();
                showLoadingDialog("");
                new Shop().shopManagement(shopid, ptype, "", "", this, 0);
                break;
            case R.id.ll_2:
                ptype = "1";
                showChange();
                showLoadingDialog("");
                new Shop().shopManagement(shopid, ptype, "", "", this, 0);
                break;
            // Tab order and ptype values differ: the third row sends "3" and the fourth sends "2",
            // and showChange ties tv3 and tv4 to those same values.
            case R.id.ll_3:
                ptype = "3";
                showChange();
                showLoadingDialog("");
                new Shop().shopManagement(shopid, ptype, "", "", this, 0);
                break;
            case R.id.ll_4:
                ptype = "2";
                showChange();
                showLoadingDialog("");
                new Shop().shopManagement(shopid, ptype, "", "", this, 0);
                break;
        }
    }

    public void showChange() {
        // Exactly one tab is selected for each of the four ptype values; for example, ptype "3"
        // selects only tv3.
        tv1.setSelected(Toolkit.isEmpty(ptype));
        tv2.setSelected("1".equals(ptype));
        tv3.setSelected("3".equals(ptype));
        tv4.setSelected("2".equals(ptype));
    }

    @Override
    public void onSuccess(String t, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing first means a reply without goods leaves the grid empty instead of
                // showing the previous filter's items.
                list.clear();
                info = AppJsonUtil.getObject(t, ShopManagementInfo.class);
                if (!Toolkit.listIsEmpty(info.getGoods())) {
                    list.addAll(info.getGoods());
                }
                adapter.setNewData(list);
                // The empty label is shown only when the refreshed list has no items, and is
                // hidden otherwise.
                tvListNull.setVisibility(Toolkit.listIsEmpty(list) ? View.VISIBLE : View.GONE);
                break;
        }
        super.onSuccess(t, call, response, what);
    }
}
