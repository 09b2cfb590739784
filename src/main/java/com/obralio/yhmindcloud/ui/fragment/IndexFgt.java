/*
 * Drives a home screen: a grid of shortcut buttons, an auto-scrolling shortcut row, a banner, a
 * notice marquee, an ad image and three lists (shopping, news, activities), all filled from one
 * home request. initData sizes views from the screen width and builds adapters and click routing
 * once. requestData, onUserVisible and pull-to-refresh each send the home request with what 0.
 * onSuccess parses that response into info, fires follow-up requests 11 (ad image) and 12 (shop
 * links) and rebuilds the sections through myData. Click handlers read the shared fields info,
 * service_call, jdurl and pddurl, so what they do depends on which responses have arrived.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.Toolkit;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.AutoPollAdapter;
import com.obralio.yhmindcloud.adapter.CommunityActivityAdapter;
import com.obralio.yhmindcloud.adapter.CommunityNewsListAdapter;
import com.obralio.yhmindcloud.adapter.ShoppingAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.CommunityActivityInfo;
import com.obralio.yhmindcloud.bean.CommunityNewsInfo;
import com.obralio.yhmindcloud.bean.IndexInfo;
import com.obralio.yhmindcloud.bean.ShoppingInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Index;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.commonality.ChangeBiotopeAty;
import com.obralio.yhmindcloud.ui.commonality.WebviewAty;
import com.obralio.yhmindcloud.ui.community.CommunityActivityDetailsAty;
import com.obralio.yhmindcloud.ui.homemaking.HomeHelpAty;
import com.obralio.yhmindcloud.ui.index.access.AccessListAty;
import com.obralio.yhmindcloud.ui.index.access.AccessVisitorAty;
import com.obralio.yhmindcloud.ui.index.handy.HandyServiceAty;
import com.obralio.yhmindcloud.ui.index.news.CommunityNewsAty;
import com.obralio.yhmindcloud.ui.index.news.CommunityNewsDetailsAty;
import com.obralio.yhmindcloud.ui.index.payfees.HouseMyListNewAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAddressAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAty;
import com.obralio.yhmindcloud.ui.index.services.ValueaddedServicesAty;
import com.obralio.yhmindcloud.ui.mine.MessageAty;
import com.obralio.yhmindcloud.ui.mine.NotificationDetailAty;
import com.obralio.yhmindcloud.ui.parking.ParkingPaymentAty;
import com.obralio.yhmindcloud.ui.shop.ShoppingGoodsNewListTwoAty;
import com.obralio.yhmindcloud.utils.UserManger;
import com.obralio.yhmindcloud.view.AutoPollRecyclerTwoView;
import com.obralio.yhmindcloud.view.UriImageHolderView3;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Also serves as the PtrHandler for ptrFrame: checkCanDoRefresh decides whether a pull may start,
 * and onRefreshBegin reloads the home data.
 */
public class IndexFgt extends BaseFgt implements PtrHandler {
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.banner)
    ConvenientBanner<String> banner;
    @Bind(R.id.tv_mysteward)
    TextView tvMysteward;
    @Bind(R.id.tv_pay_fees)
    TextView tvPayFees;
    @Bind(R.id.tv_parking_payment)
    TextView tvParkingPayment;
    @Bind(R.id.tv_repairs)
    TextView tvRepairs;
    @Bind(R.id.tv_open_door)
    TextView tvOpenDoor;
    @Bind(R.id.tv_visitors_traffic)
    TextView tvVisitorsTraffic;
    @Bind(R.id.tv_valueadded_services)
    TextView tvValueaddedServices;
    @Bind(R.id.tv_rent_sale)
    TextView tvRentSale;
    @Bind(R.id.tv_handy_service)
    TextView tvHandyService;
    @Bind(R.id.tv_news)
    TextView tvNews;
    @Bind(R.id.img_more1)
    ImageView imgMore1;
    @Bind(R.id.ll_1)
    LinearLayout ll1;
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @Bind(R.id.img_more2)
    ImageView imgMore2;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @Bind(R.id.img_more3)
    ImageView imgMore3;
    @Bind(R.id.ll_3)
    LinearLayout ll3;
    @Bind(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Set in initData from getActivity(); every fgtTofgt call in the click handlers depends on
     * that cast having run.
     */
    MainActivity mainActivity;
    /**
     * Holds the last parsed home response and stays null until the first what-0 success. myData
     * and the banner listener read it, while setMyClick checks it for null before using it.
     */
    IndexInfo info;
    /**
     * The four lists are created once in initData and handed to their views; setBanner and myData
     * clear and refill them on each home response.
     */
    List<String> list_banner;
    List<ShoppingInfo> list1;
    ShoppingAdapter adapter1;
    List<CommunityNewsInfo> list2;
    CommunityNewsListAdapter adapter2;
    List<CommunityActivityInfo> list3;
    CommunityActivityAdapter adapter3;
    @Bind(R.id.ll_index)
    LinearLayout llIndex;
    @Bind(R.id.recyclerview0)
    AutoPollRecyclerTwoView recyclerview0;
    String uid = "";//用户id
    String community_id = "";//小区id

    @Override
    public int getLayoutId() {
        return R.layout.index_fgt;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * One-time setup: reads the selected community, wires pull-to-refresh, creates the lists and
     * adapters, and sizes views from the screen width. The response handlers fill lists and
     * adapters made here, so this must run before the first home response arrives.
     */
    @Override
    public void initData() {
        // Without a selected community, tvChange keeps its layout text and community_id stays
        // empty for the home request.
        if (UserManger.getCommunity() != null) {
            tvChange.setText(UserManger.getCommunity().getArea_name());
            community_id = UserManger.getCommunity().getId();
        }
        // uid is read only here; later reloads reuse this value.
        uid = UserManger.getId();
        mainActivity = (MainActivity) getActivity();
        // PtrInitHelper prepares ptrFrame before the handler is attached; from then on, pull
        // gestures are decided by checkCanDoRefresh and handled by onRefreshBegin.
        PtrInitHelper.initPtr(getActivity(), ptrFrame);
        ptrFrame.setPtrHandler(this);
        list_banner = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        setListLcm();
        // setTvWidth casts each button's params to LinearLayout.LayoutParams, so the nine buttons
        // must sit directly inside LinearLayouts.
        setTvWidth();
        //获取banner图屏幕的宽度
        int width = Toolkit.getScreenWidth(getActivity()) - getActivity().getResources().getDimensionPixelSize(R.dimen.x30);
        //设置banner图的宽和高 banner图为 335 x 130
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // Integer arithmetic keeps the 335:130 ratio. For a 1050 px width, 1050 * 130 / 335 = 407
        // px, with the remainder dropped. Multiplying first avoids the zero that 130 / 335 would
        // give on its own.
        params.height = width * 130 / 335;
        banner.setLayoutParams(params);

        //获取图片广告的宽度
        int width2 = Toolkit.getScreenWidth(getActivity()) - getActivity().getResources().getDimensionPixelSize(R.dimen.y20);
        //设置图片的宽和高 图片为 355 x 60
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) simpledraweeview.getLayoutParams();
        // Width and height are both set; with width2 = 1065 px the height is 1065 * 60 / 355 = 180
        // px.
        params2.width = width2;
        params2.height = width2 * 60 / 355;
        simpledraweeview.setLayoutParams(params2);
        //************************************购物********************************
        adapter1 = new ShoppingAdapter(R.layout.imgv_list_two_item, list1);
        //设置Item条目的宽度
        adapter1.setMwidth((Toolkit.getScreenWidth(getActivity()) - getActivity().getResources().getDimensionPixelSize(R.dimen.x60)) / 4);
        // Four columns match the item width given to adapter1 above, a quarter of the screen width
        // less x60.
        recyclerview1.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // A size-0 divider adds no visible gap between grid rows.
        recyclerview1.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getActivity())
                .color(getActivity().getResources().getColor(R.color.white))
                .size(0)
                .build());
        // recyclerview上面设置适配器
        recyclerview1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries whose url is "-1" are the three fixed shop entries that myData adds, and
                // they are routed by id. Any other url is opened with an ACTION_VIEW intent.
                if ("-1".equals(adapter1.getData().get(position).getUrl())) {
                    if ("1".equals(adapter1.getData().get(position).getId())) {
                        // jdurl and pddurl are only set by the what 12 response, so a tap before
                        // it arrives does nothing.
                        if (Toolkit.isEmpty(jdurl)) {
                            return;
                        }
                        Uri uri = Uri.parse(jdurl);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    } else if ("2".equals(adapter1.getData().get(position).getId())) {
                        if (Toolkit.isEmpty(pddurl)) {
                            return;
                        }
                        Uri uri = Uri.parse(pddurl);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    } else {
                        // Any id other than "1" and "2" with url "-1" (in practice the id "3"
                        // entry from myData) opens the goods list, with type "1" and the entry id
                        // as sourcetype.
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "1");
                        bundle.putString("sourcetype", adapter1.getData().get(position).getId());
                        startActivity(ShoppingGoodsNewListTwoAty.class, bundle);
                    }

                } else {
                    // The server-supplied mall url is handed to whichever installed app handles
                    // its scheme.
                    Uri uri = Uri.parse(adapter1.getData().get(position).getUrl());
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                }
            }
        });
        //************************************社区新闻********************************
        adapter2 = new CommunityNewsListAdapter(R.layout.community_news_list_item, list2);
        recyclerview2.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview2.setAdapter(adapter2);
        recyclerview2.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getActivity())
                .size(getContext().getResources().getDimensionPixelSize(R.dimen.y1))
                .color(getResources().getColor(R.color.line_color))
                .build());
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the news detail for the id of the tapped row.
                bundle.putString("id", list2.get(position).getId());
                startActivity(CommunityNewsDetailsAty.class, bundle);
            }
        });
        //************************************小区活动********************************
        adapter3 = new CommunityActivityAdapter(R.layout.community_activity_two_list_item, list3);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation turns the activity list into a single row that scrolls sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview3.setLayoutManager(layoutManager);
        recyclerview3.addItemDecoration(new VerticalDividerItemDecoration
                .Builder(getActivity())
                .size(0)
                .build());
        recyclerview3.setAdapter(adapter3);
        // The parameter is named madapter so that adapter3 is read from the field; the id comes
        // from the adapter's current data.
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter3.getData().get(position).getId());
                startActivity(CommunityActivityDetailsAty.class, bundle);
            }
        });
    }

    /**
     * Both start empty and are overwritten on every what-12 response, which is requested after
     * every successful home response.
     */
    String jdurl = "", pddurl = "";

    @Override
    public void requestData() {
        // The initial load shows a loading dialog; onUserVisible and onRefreshBegin send the same
        // what-0 request without one.
        showLoadingContentDialog();
        new Index().allHome(uid, community_id, this, 0);
    }

    @Override
    public void onUserVisible() {
        // Re-reads the selected community each time the tab becomes visible, so a community chosen
        // elsewhere is picked up before reloading.
        if (UserManger.getCommunity() != null) {
            tvChange.setText(UserManger.getCommunity().getArea_name());
            community_id = UserManger.getCommunity().getId();
        }
        new Index().allHome(uid, community_id, this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may start only when PtrDefaultHandler finds that nsv cannot scroll further up,
        // that is, when it sits at its top.
        return true && PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, nsv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Same request as requestData; the pull spinner is stopped by refreshComplete in onSuccess
        // case 0 or in onError.
        new Index().allHome(uid, community_id, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // The what code tells which request answered: 0 is the home data, 1 the steward phone, 11
        // the ad image and 12 the shop links.
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, IndexInfo.class);
                // refreshComplete runs whatever getObject returns, so the spinner stops even when
                // parsing yields null.
                ptrFrame.refreshComplete();
                // These follow-up requests go out on every home response, so the ad image and shop
                // links refresh with each reload.
                new Index().getyx(this, 11);
                new Index().getMallIndexUrl(UserManger.getId(), this, 12);
                // A null info skips myData, and the views keep the data from the previous
                // response.
                if (null != info) {
                    myData();
                }
                break;
            case 1:
                // Caching the number lets later steward taps open the popup without a new request.
                // The popup opens even when the value is empty, and then shows "暂无电话".
                service_call = AppJsonUtil.getString(result, "service_call");
                showPopupWindow();
                break;
            case 11:
                // show_data from the result wrapper is used directly as the image URI for
                // simpledraweeview.
                String imgUrl = AppJsonUtil.getResultInfo(result).getShow_data();
                simpledraweeview.setImageURI(imgUrl);
                break;
            case 12:
                jdurl = AppJsonUtil.getString(result, "jdurl");
                pddurl = AppJsonUtil.getString(result, "pddurl");

                break;
        }
        // super.onSuccess runs after every case, including what codes the switch does not list.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Stops the pull spinner for whichever request failed, after the base class has handled
        // the error.
        ptrFrame.refreshComplete();
    }

    /**
     * 数据
     */
    public void myData() {
        // Only onSuccess calls this, and only after its null check, so info is non-null
        // throughout.
        setBanner();
        // When there is no latest notice, tvNews and the marquee keep their previous content.
        if (info.getZxgg() != null) {
            tvNews.setText(info.getZxgg().getTitle());
            setNotification();
        }
        // Clearing before refilling keeps repeated responses from stacking duplicate rows.
        list1.clear();
        list2.clear();
        list3.clear();

        // The three fixed entries come first, with ids 3, 1 and 2 in that order and url "-1". They
        // therefore fill the first three grid cells ahead of any server mall items, and the shop
        // click listener routes them by id.
        ShoppingInfo shoppingInfo3 = new ShoppingInfo();
        shoppingInfo3.setId("3");
        shoppingInfo3.setName("淘宝");
        shoppingInfo3.setUrl("-1");
        list1.add(shoppingInfo3);
        ShoppingInfo shoppingInfo4 = new ShoppingInfo();
        shoppingInfo4.setId("1");
        shoppingInfo4.setName("京东");
        shoppingInfo4.setUrl("-1");

        list1.add(shoppingInfo4);
        ShoppingInfo shoppingInfo5 = new ShoppingInfo();
        shoppingInfo5.setId("2");
        shoppingInfo5.setName("拼多多");
        shoppingInfo5.setUrl("-1");
        list1.add(shoppingInfo5);
        //购物
        if (!Toolkit.listIsEmpty(info.getMall())) {
            // Server mall items are appended after the fixed three; two mall items, for example,
            // give a five-cell list.
            list1.addAll(info.getMall());
        }

        adapter1.setNewData(list1);


        //社区新闻
        if (!Toolkit.listIsEmpty(info.getSyxw())) {
            list2.addAll(info.getSyxw());
        }
        adapter2.setNewData(list2);
        //小区活动
        if (!Toolkit.listIsEmpty(info.getActivity())) {
            list3.addAll(info.getActivity());
        }
        adapter3.setNewData(list3);
    }

    @OnClick({R.id.tv_change, R.id.tv_mysteward, R.id.tv_pay_fees, R.id.tv_parking_payment,
            R.id.tv_repairs, R.id.tv_open_door, R.id.tv_visitors_traffic, R.id.tv_valueadded_services,
            R.id.tv_rent_sale, R.id.tv_handy_service, R.id.tv_news, R.id.img_more1, R.id.img_more2,
            R.id.img_more3, R.id.simpledraweeview})
    public void onViewClicked(View view) {
        // A new bundle is made on each click; only the tv_change and tv_news cases put values into
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_change://切换小区
                // Opens ChangeBiotopeAty with type "3" and an empty id.
                bundle.putString("type", "3");
                bundle.putString("id", "");
                startActivity(ChangeBiotopeAty.class, bundle);
                break;
            case R.id.simpledraweeview:
                // The ad image and img_more1 both switch MainActivity to page 2.
                mainActivity.fgtTofgt(2);
                break;
            case R.id.tv_mysteward://我的管家
                // Same flow as setMyClick case 1: the first tap fetches the steward phone as what
                // 1, and later taps reuse the cached service_call.
                if (Toolkit.isEmpty(service_call)) {
                    showLoadingDialog("");
                    new Index().steward(UserManger.getId(), this, 1);
                } else {
                    showPopupWindow();
                }

                break;
            case R.id.tv_pay_fees://物业缴费
                startActivity(HouseMyListNewAty.class, null);
                break;
            // These two buttons only show a toast here, while entries 3 and 6 of the auto-scroll
            // row check the community's function flags.
            case R.id.tv_parking_payment: //停车缴费
                showToast("开发中");
                break;
            case R.id.tv_repairs://报事报修
                startActivity(RepairAty.class, null);
                break;
            case R.id.tv_open_door://一键开门
                // Opens AccessListAty directly, while the auto-scroll row's door entry goes to
                // RepairAddressAty with type "1".
                startActivity(AccessListAty.class, null);
                break;
            case R.id.tv_visitors_traffic://访客通行
                showToast("开发中");
                break;
            case R.id.tv_valueadded_services://增值服务
                startActivity(ValueaddedServicesAty.class, null);
                break;
            case R.id.tv_rent_sale://租售中心
                mainActivity.fgtTofgt(1);
                break;
            case R.id.tv_handy_service://便民服务
                startActivity(HandyServiceAty.class, null);
                break;
            case R.id.tv_news: //通知公告
                bundle.putString("type", "2");
                bundle.putString("title", "通知公告");
                startActivity(MessageAty.class, bundle);
                break;
            case R.id.img_more1: //购物
                mainActivity.fgtTofgt(2);
                break;
            case R.id.img_more2://新闻
                startActivity(CommunityNewsAty.class, null);
                break;
            case R.id.img_more3://活动
                mainActivity.fgtTofgt(3);
                break;
        }
    }

    /**
     * 设置Banner图
     */
    private void setBanner() {
        // Cleared first so that a reload replaces the banner pages instead of adding to them.
        list_banner.clear();
        if ((!Toolkit.listIsEmpty(info.getSylb()))) {
            for (int i = 0; i < info.getSylb().size(); i++) {
                list_banner.add(info.getSylb().get(i).getPath());
            }
        } else {
            // With no banners, one blank entry is added so setPages still receives a page; tapping
            // it does nothing, because the listener rechecks getSylb().
            list_banner.add("");
        }

        // Pages are rebuilt on each response, with UriImageHolderView3 drawing each string entry;
        // startTurning then flips them every 8000 ms.
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new UriImageHolderView3();
            }
        }, list_banner)
                //设置圆点指示器
                .setPageIndicator(new int[]{R.drawable.shape_circle_null_white, R.drawable.shape_circle_white}, 0)
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The position indexes getSylb() directly, which matches list_banner
                        // because list_banner was filled from it in the same order.
                        if ((!Toolkit.listIsEmpty(info.getSylb()))) {
                            // Type 1 opens WebviewAty only when href contains "http" and is longer
                            // than 10 characters; a type-1 item failing either check matches none
                            // of the later branches and does nothing.
                            if ("1".equals(info.getSylb().get(position).getJump_type()) && !Toolkit.isEmpty(info.getSylb().get(position).getHref()) && info.getSylb().get(position).getHref().contains("http") && info.getSylb().get(position).getHref().length() > 10) {//跳转html地址, 跳转地址（链接时是：http:或https....）
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "2");
                                bundle.putString("id", info.getSylb().get(position).getHref());
                                startActivity(WebviewAty.class, bundle);
                            } else if ("2".equals(info.getSylb().get(position).getJump_type())) { //跳转详情
                                if (Toolkit.isEmpty(info.getSylb().get(position).getJump_id())) {
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("type", "2");
                                    bundle2.putString("title", "通知公告");
                                    startActivity(MessageAty.class, bundle2);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", info.getSylb().get(position).getJump_id());
                                    startActivity(NotificationDetailAty.class, bundle);
                                }

                            } else if ("3".equals(info.getSylb().get(position).getJump_type())) {//跳转活动页，有id时跳转具体某一活动详情
                                if (Toolkit.isEmpty(info.getSylb().get(position).getJump_id())) {
                                    mainActivity.fgtTofgt(3);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", info.getSylb().get(position).getJump_id());
                                    startActivity(CommunityActivityDetailsAty.class, bundle);
                                }
                            } else if ("4".equals(info.getSylb().get(position).getJump_type())) { //跳转消息中心页面
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("type", "2");
                                bundle2.putString("title", "通知公告");
                                startActivity(MessageAty.class, bundle2);
                            } else if ("5".equals(info.getSylb().get(position).getJump_type())) {//跳转活动页
                                mainActivity.fgtTofgt(3);
                            }
                        }
                    }
                });

        // 开始自动翻页
        banner.startTurning(8000);
    }

    /**
     * list0 and adapter0 back the auto-scroll row built in setListLcm.
     */
    List<Simple> list0;

    AutoPollAdapter adapter0;
    String service_call = "";//客服电话

    /**
     * Builds the auto-scrolling shortcut row. The second field of each entry runs 1 to 10 in the
     * same order as the cases in setMyClick; keep the two in step.
     */
    public void setListLcm() {
        // A new list and adapter are created on each call.
        list0 = new ArrayList<Simple>();
        list0.clear();
        list0.add(new Simple("我的管家", "1", "imgv_mysteward_icon"));
        list0.add(new Simple("物业缴费", "2", "imgv_pay_fees_icon"));
        list0.add(new Simple("停车缴费", "3", "imgv_parking_payment_icon"));
        list0.add(new Simple("报事报修", "4", "imgv_repairs_icon"));
        list0.add(new Simple("一键开门", "5", "imgv_open_door_icon"));
        list0.add(new Simple("访客通行", "6", "imgv_visitors_traffic_icon"));
        list0.add(new Simple("增值服务", "7", "imgv_valueadded_services_icon"));
        list0.add(new Simple("租售中心", "8", "imgv_rent_sale_icon"));
        list0.add(new Simple("便民服务", "9", "imgv_handy_service_icon"));
        list0.add(new Simple("家政服务", "10", "imgv_homemaking_icon"));
        //创建adapter
        adapter0 = new AutoPollAdapter(getContext(), list0);
        //设置Item条目的宽度
        recyclerview0.setwidthx(DensityUtils.dp2px(getContext(), 80));
        //盛放的容器（横向，纵向）
        recyclerview0.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        //recyclerView添加自定义分割线
        recyclerview0.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getContext())
                .size(0)
                .build());
        // The adapter is attached and the item width set to 80 dp before start() is called on the
        // view.
        recyclerview0.setAdapter(adapter0);
        //点击回调
        adapter0.setCallBackListener(new AutoPollAdapter.CallBackListener() {
            @Override
            public void callBack(View view, int i) {
                // Row taps are forwarded to setMyClick with the int the adapter reports.
                setMyClick(i);
            }
        });

        recyclerview0.start();
    }

    /**
     * Cases 3, 5 and 6 read info.getFunction(), so they open their feature only after a home
     * response has been parsed.
     */
    public void setMyClick(int postion) {
        // A value outside 1 to 10 matches no case and does nothing.
        switch (postion) {
            case 1://我的管家
                if (Toolkit.isEmpty(service_call)) {
                    showLoadingDialog("");
                    new Index().steward(UserManger.getId(), this, 1);
                } else {
                    showPopupWindow();
                }
                break;
            case 2://物业缴费
                startActivity(HouseMyListNewAty.class, null);
                break;
            case 3://停车缴费
                // Only the exact value "1" opens the screen; an empty or any other value shows the
                // toast, as does a null info.
                if (info != null && !Toolkit.isEmpty(info.getFunction().getParking()) && "1".equals(info.getFunction().getParking())) {
                    startActivity(ParkingPaymentAty.class, null);
                } else {
                    showToast("该小区暂未开放此功能");
                }
                break;
            case 4://报事报修
                startActivity(RepairAty.class, null);
                break;
            case 5://一键开门
                // A door value of "1" opens RepairAddressAty with type "1", not the AccessListAty
                // screen used by the tv_open_door button.
                if (info != null && !Toolkit.isEmpty(info.getFunction().getOpen_door()) && "1".equals(info.getFunction().getOpen_door())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    startActivity(RepairAddressAty.class, bundle);
                } else {
                    showToast("该小区暂未开放此功能");
                }
                break;
            case 6://访客通行
                if (info != null && !Toolkit.isEmpty(info.getFunction().getVisitors()) && "1".equals(info.getFunction().getVisitors())) {
                    startActivity(AccessVisitorAty.class, null);
                } else {
                    showToast("该小区暂未开放此功能");
                }
                break;
            case 7://增值服务
                startActivity(ValueaddedServicesAty.class, null);
                break;
            case 8://租售中心
                mainActivity.fgtTofgt(1);
                break;
            case 9://便民服务
                startActivity(HandyServiceAty.class, null);
                break;
            case 10://家政服务
                // Home-help has a row entry only; none of the bound buttons leads here.
                startActivity(HomeHelpAty.class, null);
                break;
        }
    }

    //通知公告跑马灯代码
    @Bind(R.id.simpleMarqueeView)
    SimpleMarqueeView simpleMarqueeView;

    /**
     * Shows one title in the marquee. A title longer than 23 characters is cut to its first 20
     * plus "...", so a 30-character title becomes 23 characters, while titles of 21 to 23
     * characters are shown whole.
     */
    public void setNotification() {
        List<String> list = new ArrayList<>();
        if (info.getZxgg().getTitle().length() > 23) {
            list.add(info.getZxgg().getTitle().substring(0, 20) + "...");
        } else {
            list.add(info.getZxgg().getTitle());
        }
        // A new factory is built on each response and replaces the previous one before flipping
        // starts.
        SimpleMF<String> marqueeFactory = new SimpleMF<>(getContext());
        marqueeFactory.setData(list);
        simpleMarqueeView.setMarqueeFactory(marqueeFactory);
        simpleMarqueeView.startFlipping();
        // A tap anywhere on the marquee opens the notice list, not the single notice.
        marqueeFactory.setOnItemClickListener(new MarqueeFactory.OnItemClickListener<TextView, String>() {
            @Override
            public void onItemClickListener(MarqueeFactory.ViewHolder<TextView, String> holder) {
                //在这里进行点击事件的处理
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "2");
                bundle2.putString("title", "通知公告");
                startActivity(MessageAty.class, bundle2);
            }

        });
    }

    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;

    /**
     * Each of the nine buttons gets a quarter of the available width, so four fit across one row.
     */
    public void setTvWidth() {

        setmWidth(tvMysteward, 4);
        setmWidth(tvPayFees, 4);
        setmWidth(tvParkingPayment, 4);
        setmWidth(tvRepairs, 4);
        setmWidth(tvOpenDoor, 4);
        setmWidth(tvVisitorsTraffic, 4);
        setmWidth(tvValueaddedServices, 4);
        setmWidth(tvRentSale, 4);
        setmWidth(tvHandyService, 4);

    }

    /**
     * Recomputes the available width on each call: for 1050 px and i = 4 it sets 262 px, with
     * integer division dropping the remainder. tv must carry LinearLayout.LayoutParams, or the
     * cast throws.
     */
    private void setmWidth(TextView tv, int i) {
        //可用的屏幕宽度
        int width3 = Toolkit.getScreenWidth(getActivity()) - getActivity().getResources().getDimensionPixelSize(R.dimen.x30);
        //按钮宽度为可用宽度的 1/i
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) tv.getLayoutParams();
        params3.width = width3 / i;
        tv.setLayoutParams(params3);
    }


    /**
     * Reused between calls: showPopupWindow hands the previous instance to the base helper and
     * keeps whatever it returns.
     */
    CommonPopupWindow popupWindow;

    public void showPopupWindow() {
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_steward_layout, 0.5f, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Fills the popup when its layout is set up, reading service_call at that moment, so the popup
     * shows whatever the what-1 response stored.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_steward_layout://管家电话
                    TextView tvpName = (TextView) view.findViewById(R.id.tv_phone_name);
                    TextView tvpPhone = (TextView) view.findViewById(R.id.tv_phone_number);
                    // setFlags replaces the paint's flags with the underline flag alone.
                    tvpPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    tvpPhone.setText(service_call);
                    tvpName.setText(Toolkit.isEmpty(service_call) ? "暂无电话" : "电话：");
                    tvpPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismisses the popup first, then opens the call dialog for the stored
                            // number.
                            popupWindow.dismiss();
                            callDialog("客服", service_call);
                        }
                    });
                    break;
            }
        }
    };
}
