/*
 * Shows a shopping recommendation page: an auto-turning image banner, a grid of store shortcuts
 * that can expand and collapse, a list of themed areas, a paged two-column goods grid and a
 * flipper of recent reward notices. initData builds the adapters and click listeners, and
 * requestData then starts a chain of requests. Each onSuccess case is keyed by its request code;
 * it fills its section and fires the next request: 0 banner, 1 index, 2 areas, 3 first goods page,
 * 5 notices. Code 12 is fetched alongside code 1. Pull-to-refresh and load-more reuse codes 3 and
 * 4 and share the page counter.
 */
package com.obralio.yhmindcloud.ui.shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.GoodsTwoNewAdapter;
import com.obralio.yhmindcloud.adapter.ShopPrefectureAdapter;
import com.obralio.yhmindcloud.adapter.ShoppingAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.RollingBroadcastInfo;
import com.obralio.yhmindcloud.bean.ShopBannerInfo;
import com.obralio.yhmindcloud.bean.ShopGoodsInfo;
import com.obralio.yhmindcloud.bean.ShopPrefectureInfo;
import com.obralio.yhmindcloud.bean.ShoppingInfo;
import com.obralio.yhmindcloud.bean.ShoppingNewIndexInfo;
import com.obralio.yhmindcloud.http.Index;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.ui.commonality.WebviewAty;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;
import com.obralio.yhmindcloud.utils.UserManger;
import com.obralio.yhmindcloud.view.UriImageHolderView2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShoppingRecommendFgt extends BaseFgt {
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @Bind(R.id.img_prefecture)
    SimpleDraweeView imgPrefecture;
    @Bind(R.id.tv_prefecture)
    TextView tvPrefecture;
    @Bind(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @Bind(R.id.img_yx)
    ImageView imgYx;
    @Bind(R.id.tv_yx)
    TextView tvYx;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.img_top)
    ImageView imgTop;
    @Bind(R.id.viewflipper)
    ViewFlipper viewflipper;


    /**
     * Backing lists shared between onSuccess, which refills them, and the adapters and click
     * listeners, which read them by position.
     */
    List<ShopBannerInfo> list_banner;
    List<ShopPrefectureInfo> list_banner2;
    /**
     * list1 holds the full shortcut list, and listx holds its collapsed copy of the first nine
     * entries plus a toggle; the grid switches between the two.
     */
    List<ShoppingInfo> list1;
    ShoppingAdapter adapter1;
    ShoppingNewIndexInfo info;
    ShopPrefectureAdapter adapter3;
    List<ShopGoodsInfo> list2;
    GoodsTwoNewAdapter adapter2;
    List<ShoppingInfo> listx;
    List<RollingBroadcastInfo> list_flipper;
    @Override
    public int getLayoutId() {
        return R.layout.shopping_recommend_fgt;
    }

    /**
     * Number of the last goods page loaded; code 3 resets it to 1, and it rises only when a code-4
     * page returns items.
     */
    int page=1;
    /**
     * Links for the shortcuts with id 1 and 2, filled by code 12 and empty until that response
     * arrives.
     */
    String jdurl="";
    String pddurl="";
    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        list_banner = new ArrayList<>();
        list_banner2 = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        listx = new ArrayList<>();
        list_flipper = new ArrayList<>();


        // Banner width is the screen width minus the x30 dimension, and the height keeps a 355:130
        // ratio. For example, a width of 1050 gives 1050*130/355 = 384 after integer division. The
        // same width is passed to the area adapter.
        int width = Toolkit.getScreenWidth(getActivity()) - getActivity().getResources().getDimensionPixelSize(R.dimen.x30);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        params.height = width * 130 / 355;
        banner.setLayoutParams(params);

        adapter1 = new ShoppingAdapter(R.layout.shopping_new_list_item, list1);;
        // Five columns, so a collapsed list of ten entries fills exactly two rows.
        recyclerview1.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerview1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(getActivity().getResources().getColor(R.color.white)).size(0).build());
        recyclerview1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // items without url and image are the expand/collapse toggles
                if (Toolkit.isEmpty(adapter1.getData().get(position).getUrl()) && Toolkit.isEmpty(adapter1.getData().get(position).getImg())) {
                    // In the collapsed listx the toggle sits at index 9, so tapping it shows the
                    // full list1. In list1 the other toggle is appended last, at index 10 or more,
                    // so tapping it collapses the grid again. Example: 3 fixed entries plus 9
                    // malls give list1 12 entries, with the collapse toggle at index 12; listx
                    // holds entries 0-8 and the expand toggle at 9.
                    if (position == 9) {
                        adapter1.setNewData(list1);
                    } else if (position > 9) {
                        adapter1.setNewData(listx);
                    }
                } else {
                    // A url of -1 marks the built-in shortcuts from myData. Ids 1 and 2 open their
                    // stored link through ACTION_VIEW; any other id opens the goods list with that
                    // id as source type.
                    if ("-1".equals(adapter1.getData().get(position).getUrl())) {
                        if ("1".equals(adapter1.getData().get(position).getId())) {
                            Uri uri = Uri.parse(jdurl);
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        }else if("2".equals(adapter1.getData().get(position).getId())){
                            Uri uri = Uri.parse(pddurl);
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "1");
                            bundle.putString("sourcetype", adapter1.getData().get(position).getId());
                            startActivity(ShoppingGoodsNewListTwoAty.class, bundle);
                        }

                    } else {
                        // Every other entry opens its own url through ACTION_VIEW.
                        Uri uri = Uri.parse(adapter1.getData().get(position).getUrl());
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    }
                }
            }
        });

        adapter3 = new ShopPrefectureAdapter(R.layout.shop_prefecture_list_ltem, list_banner2);
        adapter3.setMwidth(width);
        recyclerview3.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview3.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(0).build());
        recyclerview3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the area's goods list, passing its id, title and guide image along with
                // type 1.
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter3.getData().get(position).getId());
                bundle.putString("name", adapter3.getData().get(position).getTitle());
                bundle.putString("img", adapter3.getData().get(position).getGuide_map());
                bundle.putString("type", "1");
                startActivity(ShoppingGoodsNewListAty.class, bundle);
            }
        });

        // With nested scrolling off, the outer NestedScrollView scrolls the grid with the rest of
        // the page, and load-more on the refresh layout appends further pages.
        recyclerview2.setNestedScrollingEnabled(false);
        adapter2 = new GoodsTwoNewAdapter(R.layout.goods_two_new_list_item, list2);
        // Placeholder view the adapter shows while list2 holds no goods.
        View mview = View.inflate(getContext(), R.layout.list_null_layout, null);
        TextView tvNull = (TextView) mview.findViewById(R.id.tv_list_null);
        tvNull.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.imgv_null_orange), null, null);
        tvNull.setText("商品还在搬运中，敬请期待...");
        adapter2.setEmptyView(mview);
        recyclerview2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Each item is half of the screen width less the x49 dimension; integer division drops an
        // odd pixel.
        adapter2.setMwidth((Toolkit.getScreenWidth(getActivity())- getActivity().getResources().getDimensionPixelSize(R.dimen.x49))/2);
        recyclerview2.addItemDecoration(new GridSpacingItemDecoration(2, getActivity().getResources().getDimensionPixelSize(R.dimen.x15), true));
        recyclerview2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter2.getData().get(position).getGoods_id());
                bundle.putString("sourcetype", adapter2.getData().get(position).getSourcetype());
                // user_type is sent as an empty string whenever Toolkit.isEmpty reports it empty.
                bundle.putString("user_type", Toolkit.isEmpty(adapter2.getData().get(position).getUser_type()) ? "" : adapter2.getData().get(position).getUser_type());
                startActivity(ShoppingGoodsNewDetailsAty.class, bundle);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // An empty banner list means the first request chain never filled it, so refresh
                // restarts the chain from code 0. Otherwise only goods page 1 is reloaded under
                // code 3, and that case also reloads the notices.
                if(Toolkit.listIsEmpty(list_banner)){
                    new Index().getBanner(ShoppingRecommendFgt.this,0);
                }else{
                    new Index().getList("1", ShoppingRecommendFgt.this, 3);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the page after the current one. page advances only in case 4, once
                // items arrive, so an empty load asks for the same page again next time.
                new Index().getList((page+1)+"", ShoppingRecommendFgt.this, 4);
            }
        });
    }

    @Override
    public void requestData() {
        // Starts the load chain; onSuccess issues each later request.
        new Index().getBanner(this, 0);
    }

    @Override
    public void onUserVisible() {

    }


    @OnClick({R.id.tv_more, R.id.img_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                startActivity(ShoppingGoodsNewListTwoAty.class, null);
                break;
            case R.id.img_top:
                // fling(0) replaces any ongoing fling with a zero-velocity one before the smooth
                // scroll to the top, so momentum does not carry the view on.
                nsv.fling(0);
                nsv.smoothScrollTo(0, 0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what is the request code given when each call was made. Each case parses its own
        // response, and codes 0 to 3 also issue the next request in the chain.
        switch (what) {
            case 0:
                list_banner.clear();
                list_banner.addAll(AppJsonUtil.getArrayList(result, ShopBannerInfo.class));
                setBanner();
                // The index is requested only after the banner arrives, which keeps the chain in
                // order.
                new Shop().mindex(this,1);
                break;
            case 1:
                info = AppJsonUtil.getObject(result, ShoppingNewIndexInfo.class);
                // Shortcut links load beside the rest of the chain; until code 12 returns, the two
                // link shortcuts open empty links.
                new Index().getMallIndexUrl(UserManger.getId(),this, 12);
                // myData runs only when the index parsed, while the area request below goes out
                // either way.
                if(info!=null){
                    myData();
                }
                new Index().getArea(this,2);
                break;
            case 2:
                list_banner2.clear();
                list_banner2.addAll(AppJsonUtil.getArrayList(result, ShopPrefectureInfo.class));
                adapter3.setNewData(list_banner2);
                new Index().getList("1",this, 3);
                break;
            case 3:
                list2.clear();
                // Goods come from the data array; the icon and title from the same response head
                // the goods section.
                list2.addAll(AppJsonUtil.getArrayList(result, "data", ShopGoodsInfo.class));
                adapter2.setNewData(list2);
                refreshLayout.finishRefresh();
                // A fresh first page resets the counter and hides the back-to-top button until a
                // further page loads.
                page=1;
                imgTop.setVisibility(View.GONE);
                String imgUrl = AppJsonUtil.getString(result, "icon");
                String xtitle = AppJsonUtil.getString(result, "title");
                // Both error and fallback show the camera placeholder, one for a failed load and
                // one for a null URL.
                Glide.with(getContext()).load(imgUrl).error(R.drawable.imgv_camera_orange).fallback(R.drawable.imgv_camera_orange).into(imgYx);
                tvYx.setText(xtitle);
                new Index().rollingBroadcast(ShoppingRecommendFgt.this, 5);
                break;
            case 4:
                List<ShopGoodsInfo> data = new ArrayList<>();
                data = AppJsonUtil.getArrayList(result, "data", ShopGoodsInfo.class);
                // An empty page ends load-more as failed through finishLoadMore(false) and leaves
                // page unchanged.
                if (data.size() > 0) {
                    page++;
                    adapter2.addData(data);
                    refreshLayout.finishLoadMore();
                    imgTop.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
                break;
            case 5:
                list_flipper.clear();
                // The field is replaced by the parsed list. The flipper is rebuilt only when that
                // list has entries; otherwise its previous children stay.
                list_flipper = AppJsonUtil.getArrayList(result, RollingBroadcastInfo.class);
                if(!Toolkit.listIsEmpty(list_flipper)){
                    startFlipping();
                }
                break;
            case 12:
                jdurl = AppJsonUtil.getString(result, "jdurl");
                pddurl = AppJsonUtil.getString(result, "pddurl");
                break;
        }
        // The base handler runs after the switch, so the sections are updated first.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Any failed request ends the pull-to-refresh indicator.
        refreshLayout.finishRefresh();
    }

    public void myData() {
        // Both lists are rebuilt from scratch on each index response, so repeated refreshes do not
        // duplicate entries.
        list1.clear();
        listx.clear();
        // Three fixed shortcuts come first, with ids 3, 1 and 2 and url -1, which the click
        // listener handles specially.
        ShoppingInfo info3 = new ShoppingInfo();
        info3.setId("3");
        info3.setName("淘宝");
        info3.setUrl("-1");
        list1.add(info3);
        ShoppingInfo info4 = new ShoppingInfo();
        info4.setId("1");
        info4.setName("京东");
        info4.setUrl("-1");
        list1.add(info4);
        ShoppingInfo info5 = new ShoppingInfo();
        info5.setId("2");
        info5.setName("拼多多");
        info5.setUrl("-1");
        list1.add(info5);
        if(!Toolkit.listIsEmpty(info.getMalls())){
            list1.addAll(info.getMalls());
        }
        // More than ten entries switches the grid to collapsed mode. listx gets the first nine
        // entries plus an expand toggle at index 9, and a collapse toggle is appended to list1.
        // The toggles have empty img and url, which is how the click listener recognises them. Ten
        // or fewer entries are shown whole, with no toggle.
        if (list1.size() > 10) {
            for (int i = 0; i < 9; i++) {
                listx.add(list1.get(i));
            }
            ShoppingInfo info2 = new ShoppingInfo();
            info2.setImg("");
            info2.setName("更多");
            info2.setUrl("");
            listx.add(info2);
            ShoppingInfo info3x = new ShoppingInfo();
            info3x.setImg("");
            info3x.setName("收缩");
            info3x.setUrl("");
            list1.add(info3x);
            adapter1.setNewData(listx);
        } else {
            adapter1.setNewData(list1);
        }
    }

    private void setBanner() {
        // Image URLs are collected in banner order, so a page position indexes list_banner
        // directly in the click listener.
        final List<String> xlist = new ArrayList<>();
        for (int i = 0; i < list_banner.size(); i++) {
            xlist.add(list_banner.get(i).getImage_url());
        }
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new UriImageHolderView2();
            }
        }, xlist).setPageIndicator(new int[]{R.drawable.shape_circle_null_white, R.drawable.shape_circle_white}, 0)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Jump type 1 opens the web view with the jump url as its id and type 2.
                if("1".equals(list_banner.get(position).getJump_type()) && !Toolkit.isEmpty(list_banner.get(position).getJump_url())){
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    bundle.putString("id",list_banner.get(position).getJump_url());
                    startActivity(WebviewAty.class, bundle);
                }else if("2".equals(list_banner.get(position).getJump_type()) && !Toolkit.isEmpty(list_banner.get(position).getJump_url())){
                    String urlx= list_banner.get(position).getJump_url();
                    // Type 2 takes the text after the last '=' of the url, lowercased, as the area
                    // id; a url ending in id=AB7 gives ab7. With no '=', lastIndexOf returns -1
                    // and the whole url is used.
                    String xid = urlx.substring(urlx.lastIndexOf("=")+1,urlx.length()).toLowerCase();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", xid);
                    bundle.putString("name", "");
                    bundle.putString("img", "");
                    bundle.putString("type", "1");
                    startActivity(ShoppingGoodsNewListAty.class, bundle);
                }else if("3".equals(list_banner.get(position).getJump_type()) && !Toolkit.isEmpty(list_banner.get(position).getSourcetype())){
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list_banner.get(position).getShop_id());
                    bundle.putString("sourcetype", list_banner.get(position).getSourcetype());
                    bundle.putString("user_type", Toolkit.isEmpty(list_banner.get(position).getUser_type()) ? "" : list_banner.get(position).getUser_type());
                    startActivity(ShoppingGoodsNewDetailsAty.class, bundle);
                }else if("4".equals(list_banner.get(position).getJump_type())){

                }
            }
        });
        // Pages turn every 8000 ms until onDestroyView stops the turning.
        banner.startTurning(8000);
    }
    public void startFlipping(){
        // Removing the old children first keeps a repeated notices response from stacking
        // duplicates.
        viewflipper.clearFocus();
        viewflipper.removeAllViews();
        for(int i=0;i<list_flipper.size();i++){
            RollingBroadcastInfo infox = list_flipper.get(i);
            View v = getActivity().getLayoutInflater().inflate(R.layout.viewflipper_list_item,null);
            SimpleDraweeView imgV = v.findViewById(R.id.simpledraweeview);
            TextView tvVname = v.findViewById(R.id.tv_name);
            TextView tvVpeas = v.findViewById(R.id.tv_peas);
            TextView tvVtime = v.findViewById(R.id.tv_time);

            imgV.setImageURI(infox.getUser_avatar());
            tvVname.setText(infox.getUser_name());
            // Each notice shows an avatar, a name, a count followed by a fixed unit label, and a
            // creation time.
            tvVpeas.setText(infox.getNum() + "个优活豆");
            tvVtime.setText(infox.getCreate_time());
            viewflipper.addView(v);
        }
        viewflipper.startFlipping();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner's auto-turning along with the view.
        banner.stopTurning();
    }
}
