/*
 * Shows one shop category page: a grid of subcategories on top and a paged two-column goods grid
 * below, with sort tabs and a back-to-top button. The category id from newInstance's arguments
 * drives the requests: requestData and pull-to-refresh fetch subcategories under code 0, whose
 * reply then loads goods page 1 under code 1, and load-more fetches the next page under code 2;
 * onSuccess dispatches on these codes. The shared change string holds the sort, and getGoodsList
 * and the load-more listener turn it into the same three query arguments. Tab taps and popup picks
 * update change and call setChandeType, which restyles the tabs and reloads page 1.
 */
package com.obralio.yhmindcloud.ui.shop;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.GoodsTwoNewAdapter;
import com.obralio.yhmindcloud.adapter.ShoppingTypeTwoAdapter;
import com.obralio.yhmindcloud.adapter.TagTextListAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.ShopGoodsInfo;
import com.obralio.yhmindcloud.bean.ShopTypeInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Index;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShoppingTypeGoodFgt extends BaseFgt {
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @Bind(R.id.tv_change1)
    TextView tvChange1;
    @Bind(R.id.tv_change2)
    TextView tvChange2;
    @Bind(R.id.tv_change3)
    TextView tvChange3;
    @Bind(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.img_top)
    ImageView imgTop;
    /**
     * Category id read from the arguments in initData; sent with every request and passed on as
     * pid when a subcategory is opened.
     */
    String mid = "";
    List<ShopTypeInfo> list1;
    List<ShopGoodsInfo> list2;
    ShoppingTypeTwoAdapter adapter1;
    GoodsTwoNewAdapter adapter2;
    List<Simple> listtype;
    CommonPopupWindow popupWindow;
    TagTextListAdapter tagAdapter;
    String change = "1";// 1-4 排序列表项，5/6 由tvChange2切换，7/8 由tvChange3切换
    /**
     * Number of the last goods page shown; reset to 1 by a first-page reply and raised only when a
     * load-more reply brings items, so after an empty page the next load-more asks for the same
     * page again.
     */
    int page = 1;

    /**
     * Stores the category id under the key "id", which initData reads back into mid.
     */
    public static ShoppingTypeGoodFgt newInstance(String id) {
        ShoppingTypeGoodFgt fragment = new ShoppingTypeGoodFgt();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Both Fresco pipeline caches are emptied before the view is torn down, releasing images
        // kept for the two grids.
        Fresco.getImagePipelineFactory().getImagePipeline().clearMemoryCaches();
        Fresco.getImagePipelineFactory().getImagePipeline().clearCaches();
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.shopping_type_good_fgt;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // Requires the fragment to have been created through newInstance, since the arguments are
        // read without a null check.
        mid = getArguments().getString("id");
        // tvChange2 starts selected, so the first tap on it from another sort mode picks code "5".
        tvChange2.setSelected(true);
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        listtype = new ArrayList<>();

        setMyTypeList();
        // On first creation adapter2 is not built yet here, so this only styles the tabs. The first
        // goods request comes from requestData, after the category reply arrives.
        setChandeType();

        adapter1 = new ShoppingTypeTwoAdapter(R.layout.shopping_new_list_item, list1);
        recyclerview1.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerview1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getActivity().getResources().getColor(R.color.white))
                .size(0)
                .build());
        recyclerview1.setAdapter(adapter1);
        // Opens the subcategory list for the tapped cell, passing this page's id as the parent and
        // type "0"; the appended extra cell sends id "0".
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter1.getData().get(position).getId());
                bundle.putString("name", adapter1.getData().get(position).getCname());
                bundle.putString("pid", mid);
                bundle.putString("type", "0");
                startActivity(ShoppingGoodsNewListAty.class, bundle);
            }
        });


        // Turns off the grid's own nested scrolling, leaving scrolling to nsv, which img_top
        // scrolls back to the top.
        recyclerview2.setNestedScrollingEnabled(false);
        adapter2 = new GoodsTwoNewAdapter(R.layout.goods_two_new_list_item, list2);
        // Shown by adapter2 whenever the goods list is empty, for example when a category has no
        // goods.
        View mview = View.inflate(getContext(), R.layout.list_null_layout, null);
        TextView tvNull = (TextView) mview.findViewById(R.id.tv_list_null);
        tvNull.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.imgv_null_orange), null, null);
        tvNull.setText("商品还在搬运中，敬请期待...");
        adapter2.setEmptyView(mview);
        recyclerview2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Each goods cell gets the screen width less the x49 dimension, halved with integer
        // division for two columns; a 1080px screen and a 49px dimension give (1080 - 49) / 2 =
        // 515px.
        adapter2.setMwidth((Toolkit.getScreenWidth(getActivity()) - getActivity().getResources().getDimensionPixelSize(R.dimen.x49)) / 2);
        recyclerview2.addItemDecoration(new GridSpacingItemDecoration(2, getActivity().getResources().getDimensionPixelSize(R.dimen.x15), true));
        recyclerview2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter2.getData().get(position).getGoods_id());
                bundle.putString("sourcetype", adapter2.getData().get(position).getSourcetype());
                // A missing user type is sent as an empty string rather than null.
                bundle.putString("user_type", Toolkit.isEmpty(adapter2.getData().get(position).getUser_type()) ? "" : adapter2.getData().get(position).getUser_type());
                startActivity(ShoppingGoodsNewDetailsAty.class, bundle);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from the categories: the code 0 reply ends the refresh
                // and then reloads goods page 1.
                new Index().getTypeParent(mid, ShoppingTypeGoodFgt.this, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for page + 1 under code 2 with the same sort arguments getGoodsList builds;
                // page itself only advances once that reply has items.
                new Index().getGoodType(mid, (page + 1) + "",
                        "1".equals(change) || "2".equals(change) || "3".equals(change) || "4".equals(change) ? change : "",
                        "7".equals(change) ? "2" : "8".equals(change) ? "1" : "",
                        "5".equals(change) ? "2" : "6".equals(change) ? "1" : "",
                        "", ShoppingTypeGoodFgt.this, 2);
            }
        });
    }

    @Override
    public void requestData() {
        // Request code 0 routes the reply to the category branch of onSuccess.
        new Index().getTypeParent(mid, this, 0);
    }

    @Override
    public void onUserVisible() {

    }

    @OnClick({R.id.tv_change1, R.id.tv_change2, R.id.img_top, R.id.tv_change3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change1:
                showPopupWindow2(view);
                break;
            case R.id.tv_change2:
                // The tab flips direction only if it is already the active sort; a tap coming from
                // another mode keeps its last direction, and selected then maps to "5", unselected
                // to "6".
                if ("5".equals(change) || "6".equals(change))
                    tvChange2.setSelected(!tvChange2.isSelected());
                change = tvChange2.isSelected() ? "5" : "6";
                setChandeType();
                break;
            case R.id.tv_change3:
                // Same toggle rule as tvChange2: selected gives "7", unselected "8".
                if ("7".equals(change) || "8".equals(change))
                    tvChange3.setSelected(!tvChange3.isSelected());
                change = tvChange3.isSelected() ? "7" : "8";
                setChandeType();
                break;
            case R.id.img_top:
                nsv.fling(0);//防止上滑事件惯性滑动
                nsv.smoothScrollTo(0, 0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what is the request code given when the call was made: 0 for categories, 1 for the first
        // goods page, 2 for the next goods page.
        switch (what) {
            case 0:
                list1.clear();
                list1.addAll(AppJsonUtil.getArrayList(result, ShopTypeInfo.class));
                // The extra cell with id "0" is appended only when the server returned at least
                // one category, so an empty reply leaves the grid empty.
                if (!Toolkit.listIsEmpty(list1)) {
                    ShopTypeInfo xinfo = new ShopTypeInfo();
                    xinfo.setId("0");
                    xinfo.setCname("其它");
                    xinfo.setCicon_url("");
                    list1.add(xinfo);
                }
                adapter1.setNewData(list1);
                // Ends any running pull-to-refresh, then loads goods page 1 with the current sort.
                refreshLayout.finishRefresh();
                getGoodsList();
                break;
            case 1:
                list2.clear();
                list2.addAll(AppJsonUtil.getArrayList(result, "result", ShopGoodsInfo.class));
                adapter2.setNewData(list2);
                // A fresh first page resets paging and hides the back-to-top image.
                page = 1;
                imgTop.setVisibility(View.GONE);
                break;
            case 2:
                List<ShopGoodsInfo> moredata = new ArrayList<>();
                moredata = AppJsonUtil.getArrayList(result, "result", ShopGoodsInfo.class);
                // A non-empty page is appended and reveals the back-to-top image; an empty one
                // finishes load-more as unsuccessful and adds nothing.
                if (moredata.size() > 0) {
                    page++;
                    adapter2.addData(moredata);
                    refreshLayout.finishLoadMore();
                    imgTop.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMore(false);
                }

                break;
        }
        // The base class's handling runs only after the lists and adapters are updated.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Any failed request, whatever its code, stops the pull-to-refresh indicator.
        refreshLayout.finishRefresh();
    }

    /**
     * Requests goods page 1 under code 1, mapping change into three arguments: codes 1-4 pass
     * through as the third, 7/8 become "2"/"1" in the fourth, 5/6 become "2"/"1" in the fifth, and
     * unused ones stay empty. For example change "6" sends "", "", "1", and change "3" sends "3",
     * "", "".
     */
    public void getGoodsList() {
        new Index().getGoodType(mid, "1", "1".equals(change) || "2".equals(change) || "3".equals(change) || "4".equals(change) ? change : "",
                "7".equals(change) ? "2" : "8".equals(change) ? "1" : "",
                "5".equals(change) ? "2" : "6".equals(change) ? "1" : "",
                "", ShoppingTypeGoodFgt.this, 1);
    }

    /**
     * Fills the fixed four-entry sort menu shown by the popup; clearing first keeps repeated calls
     * from duplicating entries.
     */
    public void setMyTypeList() {
        listtype.clear();
        listtype.add(new Simple("综合排序", "1", "综合"));
        listtype.add(new Simple("优惠券面值由高到低", "3", "券由高到低"));
        listtype.add(new Simple("优惠券面值由低到高", "2", "券由低到高"));
        listtype.add(new Simple("可获得优活豆由高到低", "4", "豆由高到低"));
    }

    public void setChandeType() {
        Log.d("lxm", "........change.........." + change);
        // tvChange1 is marked selected for any popup code 1-4, while tvChange2 and tvChange3 only
        // turn blue in their own pairs; their selected state is left alone because it stores the
        // direction.
        tvChange1.setSelected("1".equals(change) || "2".equals(change) || "3".equals(change) || "4".equals(change));
        tvChange2.setTextColor(("5".equals(change) || "6".equals(change)) ? getContext().getResources().getColor(R.color.tv_blue) : getContext().getResources().getColor(R.color.tv_black));
        tvChange3.setTextColor(("7".equals(change) || "8".equals(change)) ? getContext().getResources().getColor(R.color.tv_blue) : getContext().getResources().getColor(R.color.tv_black));
        // Goods reload once the goods list has been set up. Before adapter2 exists, this changes
        // the styling alone.
        if (adapter2 != null)
            getGoodsList();
    }

    public void showPopupWindow2(View view) {
        // The popupWindow field is handed to the base class's showPopupWindow and replaced by what
        // it returns; the window opens below the tapped tab, 10px lower.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_list_layout, 1.0f, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAsDropDown(view, 0, 10);
    }

    // 自定义接口指定childView
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            // Handles the popup layout only; it rebuilds tagAdapter over listtype each time and
            // marks the current change as active.
            switch (layoutResId) {
                case R.layout.popup_list_layout:
                    View vClose = view.findViewById(R.id.v_close);
                    vClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    RecyclerView recyclerView_popup = (RecyclerView) view.findViewById(R.id.recyclerview);
                    tagAdapter = new TagTextListAdapter(R.layout.text_list_three_item, listtype);
                    tagAdapter.setChange(change);
                    recyclerView_popup.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView_popup.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                            .size(getActivity().getResources().getDimensionPixelSize(R.dimen.y1))
                            .color(getActivity().getResources().getColor(R.color.line_shallow_color))
                            .build());
                    recyclerView_popup.setAdapter(tagAdapter);
                    tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The entry's id becomes the sort code and its remark the tab label;
                            // setChandeType then restyles the tabs and reloads goods page 1 before
                            // the popup closes.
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
