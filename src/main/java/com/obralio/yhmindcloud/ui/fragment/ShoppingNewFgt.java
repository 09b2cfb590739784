/*
 * Shows a shop home page: a banner carousel, a four-column grid of mall entries and a two-column
 * grid of goods, all filled from one index request. initData must build the lists and adapters
 * first. requestData and pull-to-refresh both call Shop.mindex with request code 0, and onSuccess
 * parses that result into info and hands it to myData. myData refills the two shared lists and
 * pushes them into their adapters, while the banner is only built the first time its list is
 * empty. Tapping a grid item opens its URL through an ACTION_VIEW intent.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.GoodsNewAdapter;
import com.obralio.yhmindcloud.adapter.ShoppingAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.ShoppingInfo;
import com.obralio.yhmindcloud.bean.ShoppingNewIndexInfo;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;
import com.obralio.yhmindcloud.view.UriImageHolderView;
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
 * @description：商城首页
 */

public class ShoppingNewFgt extends BaseFgt implements PtrHandler {

    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @Bind(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.ll_shopping)
    LinearLayout llShopping;
    /**
     * adapter1 shows list1 (mall entries) in recyclerview1; adapter2 shows list2 (goods) in
     * recyclerview2.
     */
    ShoppingAdapter adapter1;
    GoodsNewAdapter adapter2;
    List<ShoppingInfo> list1;
    List<ShoppingNewIndexInfo.GoodssBean.DataBean> list2;
    /**
     * Holds the banner image addresses. Once filled it stays non-empty, so later refreshes skip
     * setBanner.
     */
    List<String> list_banner;

    /**
     * Holds the latest parsed index response. myData and setBanner read it, so it must be set
     * before either runs.
     */
    ShoppingNewIndexInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.shopping_new_fgt;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // Sets up the pull-to-refresh frame, then registers this fragment so that
        // checkCanDoRefresh and onRefreshBegin are called.
        PtrInitHelper.initPtr(getActivity(), ptrFrame);
        ptrFrame.setPtrHandler(this);
        list_banner = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        adapter1 = new ShoppingAdapter(R.layout.shopping_new_list_item, list1);
        recyclerview1.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerview1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(getActivity().getResources().getColor(R.color.white))
                .size(0).build());
        recyclerview1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's URL is parsed as-is and sent as an ACTION_VIEW intent, so whichever
                // app handles that scheme opens it.
                Uri uri = Uri.parse(adapter1.getData().get(position).getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


        adapter2 = new GoodsNewAdapter(R.layout.goods_new_list_item, list2);
        recyclerview2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Each goods cell gets half of the screen width left after subtracting the x45 dimension.
        // For example, a 1080-pixel screen with x45 at 45 pixels gives (1080 - 45) / 2 = 517,
        // since integer division drops the half pixel.
        adapter2.setMwidth((Toolkit.getScreenWidth(getActivity()) - getActivity().getResources().getDimensionPixelSize(R.dimen.x45)) / 2);
        // Adds spacing of the x15 dimension between the cells of the two columns.
        recyclerview2.addItemDecoration(new GridSpacingItemDecoration(2, getActivity().getResources().getDimensionPixelSize(R.dimen.x15), false));
        recyclerview2.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Uri uri = Uri.parse(adapter2.getData().get(position).getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    @Override
    public void requestData() {
        // The loading dialog is shown only here; a pull refresh relies on the pull header instead.
        showLoadingContentDialog();
        new Shop().mindex(this, 0);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks the scroll view nsv rather than the content view passed in, so a pull starts only
        // when nsv is already scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, nsv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Uses the same request and code 0 as requestData, so the result goes through the same
        // onSuccess branch.
        new Shop().mindex(this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // refreshComplete runs whether or not parsing yields an object. A null info leaves
                // the current lists and views as they were.
                info = AppJsonUtil.getObject(result, ShoppingNewIndexInfo.class);
                ptrFrame.refreshComplete();
                if (info != null)
                    myData();
                break;
            default:
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Also ends the pull header on failure, so the header does not stay in its refreshing
        // state.
        ptrFrame.refreshComplete();
    }

    /**
     * @description：数据处理
     */
    public void myData() {
        // The banner is built only while list_banner is empty, so it is set up once and later
        // refreshes do not rebuild it.
        if (Toolkit.listIsEmpty(list_banner))
            setBanner();
        // Clearing before refilling makes a refresh replace the entries instead of appending to
        // them. A missing malls or goods list leaves the matching grid empty.
        list1.clear();
        list2.clear();
        if (!Toolkit.listIsEmpty(info.getMalls())) {
            list1.addAll(info.getMalls());
        }
        adapter1.setNewData(list1);

        // getGoodss is checked for null first because the goods list sits one level inside it.
        if (info.getGoodss() != null && !Toolkit.listIsEmpty(info.getGoodss().getData())) {
            list2.addAll(info.getGoodss().getData());
        }
        adapter2.setNewData(list2);
    }

    /**
     * @description：设置广告banner
     */
    private void setBanner() {
        list_banner.clear();
        // Takes only each banner's img value, in response order, as the pages.
        for (int i = 0; i < info.getBanners().size(); i++) {
            list_banner.add(info.getBanners().get(i).getImg());
        }
        //自定义你的Holder，实现更多复杂的界面，不一定是图片翻页，其他任何控件翻页亦可。
        banner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        // Each page is drawn by a UriImageHolderView given one entry of
                        // list_banner.
                        return new UriImageHolderView();
                    }
                }, list_banner)
                //设置指示器图标与对齐方式
                .setPageIndicator(new int[]{R.drawable.shape_circle_null_white, R.drawable.shape_circle_white}, 0)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    // Banner taps are accepted but do nothing.
                    @Override
                    public void onItemClick(int position) {

                    }
                });
        // Moves the banner to its next page every 8000 milliseconds, that is, every 8 seconds.
        banner.startTurning(8000);
    }

}
