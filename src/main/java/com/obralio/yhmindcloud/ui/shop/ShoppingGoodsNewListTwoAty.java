/*
 * Shows a two-column grid of goods with pull-to-refresh and paging, and the "type" extra picks
 * where the goods come from. initData reads the extras and wires the grid, adapter, empty view and
 * listeners. requestData and pull-to-refresh both ask setHttp for page 1 with code 0, and
 * load-more asks for page+1 with code 1. onSuccess uses that code to replace or append the data.
 * getGoods picks its JSON key from the same mtype that chose the request, so the two must stay in
 * step.
 */
package com.obralio.yhmindcloud.ui.shop;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.GoodsTwoNewAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShopGoodsInfo;
import com.obralio.yhmindcloud.http.Index;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商品列表页："type"为"1"时按"sourcetype"取淘宝推荐好物，否则取首页推荐商品
 */
public class ShoppingGoodsNewListTwoAty extends BaseAty implements PtrHandler {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.img_top)
    ImageView imgTop;
    /**
     * Backing list handed to the adapter; onSuccess clears and refills it whenever a page-one
     * result arrives.
     */
    List<ShopGoodsInfo> list;
    GoodsTwoNewAdapter adapter;
    /**
     * These stay empty without extras; if extras exist but lack "type", getString gives null,
     * which "1".equals treats like any non-"1" value.
     */
    String mtype = "";
    String sourcetype = "";
    /**
     * Last page loaded; it only rises when a load-more reply holds at least one item, so an empty
     * or failed load-more asks for the same page+1 again.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.shopping_goods_new_list_two_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mtype = getIntent().getExtras().getString("type");
            sourcetype = getIntent().getExtras().getString("sourcetype");
        }
        // For other types the title is set later in onSuccess from the response's "title" field.
        if ("1".equals(mtype)) tvTitle.setText("淘宝推荐好物");
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new GoodsTwoNewAdapter(R.layout.goods_two_new_list_item, list);
        View mview = View.inflate(this, R.layout.list_null_layout, null);
        TextView tvNull = (TextView) mview.findViewById(R.id.tv_list_null);
        tvNull.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.imgv_null_orange), null, null);
        tvNull.setText("商品还在搬运中，敬请期待...");
        adapter.setEmptyView(mview);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // Cell width for two columns: (screen width - x49) / 2 in integer pixels, e.g. a 1080 px
        // screen with x49 = 49 px gives (1080 - 49) / 2 = 515.
        adapter.setMwidth((Toolkit.getScreenWidth(this) - getResources().getDimensionPixelSize(R.dimen.x49)) / 2);
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.x15), true));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.getData().get(position).getGoods_id());
                bundle.putString("sourcetype", adapter.getData().get(position).getSourcetype());
                bundle.putString("user_type", Toolkit.isEmpty(adapter.getData().get(position).getUser_type()) ? "" : adapter.getData().get(position).getUser_type());
                startActivity(ShoppingGoodsNewDetailsAty.class, bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                showLoadingDialog("");
                // Code 1 makes onSuccess append this page instead of replacing the list.
                setHttp((page + 1) + "", 1);
            }
        }, recyclerview);
        // Stops the load-more footer from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        setHttp("1", 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The pull can only start while the grid is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        setHttp("1", 0);
    }

    @OnClick({R.id.img_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top:
                recyclerview.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // A page-one reply replaces everything, turns load-more back on in case an earlier
                // loadMoreEnd switched it off, and resets page so the next load-more asks for page
                // 2.
                list.clear();
                list.addAll(getGoods(result));
                adapter.setNewData(list);
                adapter.setEnableLoadMore(true);
                ptrFrame.refreshComplete();
                page = 1;
                imgTop.setVisibility(View.GONE);
                if (!"1".equals(mtype)) tvTitle.setText(AppJsonUtil.getString(result, "title"));
                break;
            case 1:
                List<ShopGoodsInfo> plist = getGoods(result);
                // An empty page ends paging; a non-empty one advances page and shows the
                // back-to-top button.
                if (plist.size() > 0) {
                    page++;
                    adapter.addData(plist);
                    adapter.loadMoreComplete();
                    imgTop.setVisibility(View.VISIBLE);
                } else {
                    adapter.loadMoreEnd();
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Ends the refresh spinner after any failed request, whether it was page one or a
        // load-more.
        ptrFrame.refreshComplete();
    }

    /**
     * what is the request code that comes back in onSuccess and onError and chooses replace (0) or
     * append (1).
     */
    public void setHttp(String mpage, int what) {
        if ("1".equals(mtype)) {
            new Index().taobaoGoods(mpage, sourcetype, this, what);
        } else {
            new Index().getList(mpage, this, what);
        }
    }

    public List<ShopGoodsInfo> getGoods(String result) {
        // Type "1" replies carry the goods under "result", all others under "data".
        return AppJsonUtil.getArrayList(result, "1".equals(mtype) ? "result" : "data", ShopGoodsInfo.class);
    }
}
