/*
 * Shows a two-column grid of goods with pull-to-refresh, load-more paging and several sort
 * choices. The launching intent picks one of two sources: type "0" queries by pid and id through
 * getGoodType, and type "1" queries an area by id through getAreaDetail, which also supplies the
 * title and banner image. Every request reads the shared change field, which holds the current
 * sort code, and the page field, which counts the pages loaded. Replies arrive in onSuccess, where
 * the request code separates first-page results (0, 2) from next-page results (1, 3).
 */
package com.obralio.yhmindcloud.ui.shop;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.GoodsTwoNewAdapter;
import com.obralio.yhmindcloud.adapter.TagTextListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShopGoodsInfo;
import com.obralio.yhmindcloud.bean.ShopGoodsPrefectureInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Index;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商品列表页
 */

public class ShoppingGoodsNewListAty extends BaseAty implements PtrHandler {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_change1)
    TextView tvChange1;
    @Bind(R.id.tv_change2)
    TextView tvChange2;
    @Bind(R.id.tv_change3)
    TextView tvChange3;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.img_top)
    ImageView imgTop;
    List<ShopGoodsInfo> list;
    GoodsTwoNewAdapter adapter;
    List<Simple> listtype;
    TagTextListAdapter tagAdapter;
    /**
     * mid, mtype, imgUrl and pid are filled from the intent extras; if mtype is neither "0" nor
     * "1", setHttpOne and setHttpTwo send nothing.
     */
    String mid = "";//id
    /**
     * Sort code: "1" to "4" belong to tvChange1's popup, "5"/"6" to tvChange2 and "7"/"8" to
     * tvChange3.
     */
    String change = "1";
    String mtype = "0";
    String imgUrl = "";
    String pid = "";

    /**
     * Number of the last page loaded. Each first-page result resets it to 1, and it goes up only
     * when a next page brings items.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.shopping_goods_new_list_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mtype = getIntent().getExtras().getString("type");
            mid = getIntent().getExtras().getString("id");
            tvTitle.setText(getIntent().getExtras().getString("name"));
            if ("1".equals(mtype)) imgUrl = getIntent().getExtras().getString("img");
            if ("0".equals(mtype)) pid = getIntent().getExtras().getString("pid");
        }
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        int width = Toolkit.getScreenWidth(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) simpledraweeview.getLayoutParams();
        // Keeps the banner at a 355:60 width-to-height ratio. On a 1080 px screen, 60 * 1080 / 355
        // gives 182 after integer division.
        params.height = 60 * width / 355;
        simpledraweeview.setLayoutParams(params);

        simpledraweeview.setVisibility("1".equals(mtype) ? View.VISIBLE : View.GONE);
        simpledraweeview.setImageURI(imgUrl);
        // tvChange2 starts selected, so its first tap sets change to "5"; tvChange3 starts
        // unselected, so its first tap gives "8".
        tvChange2.setSelected(true);
        list = new ArrayList<>();
        listtype = new ArrayList<>();
        setMyTypeList();
        // list is still empty here, so this call only sets the tab highlights and sends no
        // request; requestData makes the first load.
        setChandeType();
        adapter = new GoodsTwoNewAdapter(R.layout.goods_two_new_list_item, list);
        View mview = View.inflate(this, R.layout.list_null_layout, null);
        TextView tvNull = (TextView) mview.findViewById(R.id.tv_list_null);
        tvNull.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.imgv_null_orange), null, null);
        tvNull.setText("商品还在搬运中，敬请期待...");
        adapter.setEmptyView(mview);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // Each card gets half of what is left of the screen width after the x49 dimension. For
        // example, a 1080 px screen with x49 at 40 px gives (1080 - 40) / 2 = 520.
        adapter.setMwidth((Toolkit.getScreenWidth(this) - getResources().getDimensionPixelSize(R.dimen.x49)) / 2);
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.x15), true));
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the tapped item from the adapter's data, which includes any pages appended
                // by load-more. A blank user_type is sent as an empty string.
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
                // Requests page + 1 with the current sort; onSuccess raises page only if that page
                // has items.
                setHttpTwo();
            }
        }, recyclerview);
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        setHttpOne();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests pull-down against recyclerview instead of the content view passed in, so a refresh
        // starts only when the grid is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Reloads page 1 with the current sort; onSuccess or onError closes the header afterwards.
        setHttpOne();
    }

    @OnClick({R.id.tv_change1, R.id.tv_change2, R.id.tv_change3, R.id.img_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change1:
                showPopupWindow2(view);
                break;
            case R.id.tv_change2:
                // When change is not already "5" or "6", the first tap only switches to this tab
                // and keeps its selection. Later taps flip the selection, so change swaps between
                // "5" and "6".
                if ("5".equals(change) || "6".equals(change))
                    tvChange2.setSelected(tvChange2.isSelected() ? false : true);
                change = tvChange2.isSelected() ? "5" : "6";
                setChandeType();
                break;
            case R.id.img_top:
                // imgTop is shown once a further page has been added and hidden again after a
                // page-1 reload.
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.tv_change3:
                // Same rule as tvChange2, with "7" and "8".
                if ("7".equals(change) || "8".equals(change))
                    tvChange3.setSelected(tvChange3.isSelected() ? false : true);
                change = tvChange3.isSelected() ? "7" : "8";
                setChandeType();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Codes 0 and 2 are page-1 results. They replace the list, re-enable load-more
                // after any earlier loadMoreEnd, close the refresh header and reset page to 1.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, "result", ShopGoodsInfo.class));
                adapter.setNewData(list);
                adapter.setEnableLoadMore(true);
                ptrFrame.refreshComplete();
                page = 1;
                imgTop.setVisibility(View.GONE);
                break;
            case 1:
                List<ShopGoodsInfo> plist = new ArrayList<>();
                plist = AppJsonUtil.getArrayList(result, "result", ShopGoodsInfo.class);
                if (plist.size() > 0) {
                    page++;
                    adapter.addData(plist);
                    adapter.loadMoreComplete();
                    imgTop.setVisibility(View.VISIBLE);
                } else {
                    // An empty page ends load-more and leaves page unchanged; a later page-1
                    // reload turns load-more back on.
                    adapter.loadMoreEnd();
                }
                break;
            case 2:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, "result", ShopGoodsInfo.class));
                adapter.setNewData(list);
                adapter.setEnableLoadMore(true);
                ptrFrame.refreshComplete();
                page = 1;
                // Besides the goods list, area replies carry an area object whose title and guide
                // image replace the title taken from the intent and the banner URL.
                ShopGoodsPrefectureInfo xinfo = AppJsonUtil.getObject(result, ShopGoodsPrefectureInfo.class);
                tvTitle.setText(xinfo.getArea().getTitle());
                simpledraweeview.setImageURI(xinfo.getArea().getGuide_map());
                imgTop.setVisibility(View.GONE);
                break;
            case 3:
                List<ShopGoodsInfo> plist1 = new ArrayList<>();
                plist1 = AppJsonUtil.getArrayList(result, "result", ShopGoodsInfo.class);
                if (plist1.size() > 0) {
                    page++;
                    adapter.addData(plist1);
                    adapter.loadMoreComplete();
                    imgTop.setVisibility(View.VISIBLE);
                } else {
                    adapter.loadMoreEnd();
                }
                break;
        }
        // The base class handler runs after the list update, whatever the request code.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Closes the refresh header on any failure so it does not stay open.
        ptrFrame.refreshComplete();
    }

    /**
     * 获取商品
     */
    public void setHttpOne() {
        // Parameter mapping shared with setHttpTwo: the third argument is change itself for "1" to
        // "4" and "" otherwise. The fourth is "2" for "7" and "1" for "8", and the fifth is "2"
        // for "5" and "1" for "6", so at most one of the three is non-empty. For example, change
        // "6" sends "", "", "1".
        if ("0".equals(mtype)) {
            // Always asks for page "1" and tags the reply 0 here, or 2 for the area source below.
            new Index().getGoodType(pid, "1",
                    ("1".equals(change) || "2".equals(change) || "3".equals(change) || "4".equals(change)) ? change : "",
                    "7".equals(change) ? "2" : "8".equals(change) ? "1" : "",
                    "5".equals(change) ? "2" : "6".equals(change) ? "1" : "",
                    mid, this, 0);
        } else if ("1".equals(mtype)) {
            new Index().getAreaDetail(mid, "1",
                    ("1".equals(change) || "2".equals(change) || "3".equals(change) || "4".equals(change)) ? change : "",
                    "7".equals(change) ? "2" : "8".equals(change) ? "1" : "",
                    "5".equals(change) ? "2" : "6".equals(change) ? "1" : "", this, 2);
        }
    }

    /**
     * 获取商品
     */
    public void setHttpTwo() {
        if ("0".equals(mtype)) {
            // Asks for the page after the last one loaded; with page at 3 this sends "4", tagged 1
            // here or 3 for the area source.
            new Index().getGoodType(pid, (page + 1) + "",
                    ("1".equals(change) || "2".equals(change) || "3".equals(change) || "4".equals(change)) ? change : "",
                    "7".equals(change) ? "2" : "8".equals(change) ? "1" : "",
                    "5".equals(change) ? "2" : "6".equals(change) ? "1" : "",
                    mid, this, 1);
        } else if ("1".equals(mtype)) {

            new Index().getAreaDetail(mid, (page + 1) + "",
                    ("1".equals(change) || "2".equals(change) || "3".equals(change) || "4".equals(change)) ? change : "",
                    "7".equals(change) ? "2" : "8".equals(change) ? "1" : "",
                    "5".equals(change) ? "2" : "6".equals(change) ? "1" : "", this, 3);
        }
    }

    public void setMyTypeList() {
        // Cleared first so that repeated calls do not duplicate the popup entries.
        listtype.clear();
        listtype.add(new Simple("综合排序", "1", "综合"));
        listtype.add(new Simple("优惠券面值由高到低", "3", "券由高到低"));
        listtype.add(new Simple("优惠券面值由低到高", "2", "券由低到高"));
        listtype.add(new Simple("可获得优活豆由高到低", "4", "豆由高到低"));
    }

    /**
     * 切换类型
     */
    public void setChandeType() {
        Log.d("ShopGoodsList", "........change.........." + change);
        // tvChange1 is selected for codes "1" to "4", and tvChange2 or tvChange3 turns blue only
        // for its own pair of codes.
        tvChange1.setSelected("1".equals(change) || "2".equals(change) || "3".equals(change) || "4".equals(change));
        tvChange2.setTextColor("5".equals(change) || "6".equals(change) ? getResources().getColor(R.color.tv_blue) : getResources().getColor(R.color.tv_black));
        tvChange3.setTextColor("7".equals(change) || "8".equals(change) ? getResources().getColor(R.color.tv_blue) : getResources().getColor(R.color.tv_black));
        // Reloads page 1 only when goods are already shown; with an empty list, including before
        // the first load, no request is sent.
        if (!Toolkit.listIsEmpty(list))
            setHttpOne();
    }

    /**
     * popupwindow
     */
    CommonPopupWindow popupWindow;

    public void showPopupWindow2(View view) {
        // Passes the current popupWindow (null on first use) to the base class's showPopupWindow
        // and keeps the result for the dismiss calls in viewInterface. The popup opens 10 px below
        // the tapped tab.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_list_layout, 1.0f, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAsDropDown(view, 0, 10);
    }

    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_list_layout:
                    /**
                     * layoutResId为resId
                     * 获取popupwindow中的控件,根据需求再加点击事件
                     */
                    View vClose = view.findViewById(R.id.v_close);
                    vClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    RecyclerView recyclerView_popup = (RecyclerView) view.findViewById(R.id.recyclerview);
                    // A new adapter is built each time this layout is filled and is given the
                    // current change so it can mark the active option.
                    tagAdapter = new TagTextListAdapter(R.layout.text_list_three_item, listtype);
                    tagAdapter.setChange(change);
                    recyclerView_popup.setLayoutManager(new LinearLayoutManager(ShoppingGoodsNewListAty.this));
                    recyclerView_popup.addItemDecoration(new HorizontalDividerItemDecoration.Builder(ShoppingGoodsNewListAty.this)
                            .size(getResources().getDimensionPixelSize(R.dimen.y1))
                            .color(getResources().getColor(R.color.line_shallow_color))
                            .build());
                    recyclerView_popup.setAdapter(tagAdapter);
                    tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The chosen option's id becomes change and its remark becomes
                            // tvChange1's text. setChandeType then reloads page 1 if goods are
                            // shown.
                            change = tagAdapter.getData().get(position).getId();
                            tvChange1.setText(tagAdapter.getData().get(position).getRemark());
                            tagAdapter.setChange(change);
                            tagAdapter.notifyDataSetChanged();
                            setChandeType();
                            popupWindow.dismiss();
                        }
                    });
                    break;
            }
        }
    };
}
