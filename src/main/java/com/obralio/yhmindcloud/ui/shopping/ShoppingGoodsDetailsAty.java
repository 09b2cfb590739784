/*
 * Shows one goods item fetched by the id in the launching intent: a square image banner, prices,
 * coupons and an HTML introduction. Depending on the activity type it adds a discount countdown or
 * a group-buy section with open groups. requestData sends the details request, and onSuccess
 * dispatches every reply by its request code; the details reply in turn triggers the
 * collection-state request. The spec choice and quantity live in changeInfo and myNum, which the
 * spec popup, the buy bars and the group list share. The spec list is fetched once and reused from
 * list3.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ShoppingCouponsAdapter;
import com.obralio.yhmindcloud.adapter.ShoppingGoodsGaugeAdapter;
import com.obralio.yhmindcloud.adapter.ShoppingPeopleGrouponAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShoppingCouponsInfo;
import com.obralio.yhmindcloud.bean.ShoppingGoodsDetailsInfo;
import com.obralio.yhmindcloud.bean.ShoppingGoodsGaugeInfo;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.utils.MyDateUtil;
import com.obralio.yhmindcloud.utils.UserManger;
import com.obralio.yhmindcloud.view.UriImageHolderView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商品详情
 */
public class ShoppingGoodsDetailsAty extends BaseAty {
    /**
     * The binder fills these views, so each id must exist in shopping_goods_details_aty with the
     * declared type or binding fails.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_cart_num)
    TextView tvCartNum;
    @Bind(R.id.rl_cart)
    RelativeLayout rlCart;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.tv_price3)
    TextView tvPrice3;
    @Bind(R.id.cv_time)
    CountdownView cvTime;
    @Bind(R.id.ll_timer)
    LinearLayout llTimer;
    @Bind(R.id.tv_people_num)
    TextView tvPeopleNum;
    @Bind(R.id.tv_price4)
    TextView tvPrice4;
    @Bind(R.id.cv_time2)
    CountdownView cvTime2;
    @Bind(R.id.ll_timer2)
    LinearLayout llTimer2;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.img_share)
    ImageView imgShare;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_price2)
    TextView tvPrice2;
    @Bind(R.id.tv_buy_num)
    TextView tvBuyNum;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ll_discounts)
    LinearLayout llDiscounts;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.ll_change)
    LinearLayout llChange;
    @Bind(R.id.ll_groupon)
    LinearLayout llGroupon;
    @Bind(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @Bind(R.id.tv_comment_num)
    TextView tvCommentNum;
    @Bind(R.id.tv_comment_good)
    TextView tvCommentGood;
    @Bind(R.id.ll_comment_num)
    LinearLayout llCommentNum;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_comment_name)
    TextView tvCommentName;
    @Bind(R.id.tv_comment_content)
    TextView tvCommentContent;
    @Bind(R.id.tv_comment_time)
    TextView tvCommentTime;
    @Bind(R.id.ll_comment)
    LinearLayout llComment;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.sv_all)
    NestedScrollView svAll;
    @Bind(R.id.tv_shopping)
    TextView tvShopping;
    @Bind(R.id.tv_consult)
    TextView tvConsult;
    @Bind(R.id.tv_collect)
    TextView tvCollect;
    @Bind(R.id.tv_add_cart)
    TextView tvAddCart;
    @Bind(R.id.tv_price_one)
    TextView tvPriceOne;
    @Bind(R.id.ll_one_buy)
    LinearLayout llOneBuy;
    @Bind(R.id.tv_buy)
    TextView tvBuy;
    @Bind(R.id.tv_price_groupon)
    TextView tvPriceGroupon;
    @Bind(R.id.ll_groupon_buy)
    LinearLayout llGrouponBuy;

    /**
     * Countdown length in milliseconds, recomputed from the discount end time or the group
     * timestamp each time details are rendered.
     */
    long mytime=0;
    /**
     * Goods id from the intent extra "id". It stays empty when there are no extras and is sent
     * as-is in the details, collection and cart requests.
     */
    String mid="";
    /**
     * Holds "1" after a successful add and "2" after a cancel; any value other than "1" makes the
     * collect button send an add request.
     */
    String collection = "";//是否已经收藏的字段
    /**
     * The popup buttons keep it between 1 and 9999, and it resets to 1 whenever another spec is
     * picked.
     */
    int myNum = 1;//所选商品数量
    ShoppingCouponsAdapter adapter;
    ShoppingPeopleGrouponAdapter adapter2;
    /**
     * Every coupon from the details reply; the strip adapter gets at most the first three, while
     * the popup gets this whole list.
     */
    List<ShoppingCouponsInfo> list;
    /**
     * Open group entries shown in recyclerview2, each given an end time computed locally.
     */
    List<ShoppingGoodsDetailsInfo.GroupBean.ArrangeBean> list2;
    /**
     * Spec list from the gauge request; while it is non-empty, showMyGoodsChange reuses it instead
     * of requesting again.
     */
    List<ShoppingGoodsGaugeInfo> list3;
    ShoppingGoodsDetailsInfo info;
    /**
     * Currently chosen spec. It starts as an empty object, so the checks below test its id rather
     * than null to tell whether a spec was chosen.
     */
    ShoppingGoodsGaugeInfo changeInfo;
    /**
     * Both popups share this one field, so close buttons and dismiss calls act on whichever popup
     * was shown last.
     */
    CommonPopupWindow popupWindow;
    @Override
    public int getLayoutId() {
        return R.layout.shopping_goods_details_aty;
    }

    /**
     * Reads the goods id, sizes the banner, builds both list adapters with their click handling
     * and configures the WebView. It only sets up views; data arrives later through requestData
     * and onSuccess.
     */
    @Override
    public void initData() {

        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("商品详情");
        rlCart.setVisibility(View.VISIBLE);

        // The height is set equal to the screen width, so a 1080 px wide screen gives a 1080 px
        // tall banner and square images. The cast requires the banner's parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) banner.getLayoutParams();
        linearParams.height= Toolkit.getScreenWidth(this);
        banner.setLayoutParams(linearParams);

        list = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        changeInfo = new ShoppingGoodsGaugeInfo();
        // A horizontal strip keeps the coupon previews in one row, and tapping any of them opens
        // the full coupon popup whatever its position.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new ShoppingCouponsAdapter(R.layout.text_red_list_item,list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showPopupWindow1();
            }
        });

        adapter2 = new ShoppingPeopleGrouponAdapter(R.layout.shopping_people_groupon_list_item,list2);
        recyclerview2.setLayoutManager(new LinearLayoutManager(this));
        // A divider size of 0 keeps the decoration but draws no visible gap.
        recyclerview2.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        recyclerview2.setAdapter(adapter2);
        // Joining an open group with a chosen spec opens order confirmation as type "2" at the
        // group price, passing that group's pid. Without a spec it opens the picker instead, so
        // the user must tap again after choosing.
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_ok:
                        if (changeInfo != null&&(!Toolkit.isEmpty(changeInfo.getId()))) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", changeInfo.getId());
                            bundle.putString("price", changeInfo.getGroup_price());
                            bundle.putString("num", "" + myNum);
                            bundle.putString("type", "2");
                            bundle.putString("pid", adapter2.getData().get(position).getPid());
                            startActivity(ShoppingBuyConfirmOrderAty.class, bundle);
                        } else {
                            showMyGoodsChange();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // A transparent background lets the page behind show until the HTML content paints.
        webview.setBackgroundColor(0);
        WebSettings settings = webview.getSettings();
        // JavaScript, caching, file access and a wide viewport with overview mode let the
        // introduction HTML run scripts and scale to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
    }

    /**
     * Shows the loading state and asks for the details with request code 0, which onSuccess
     * handles in case 0.
     */
    @Override
    public void requestData() {
        showLoadingContent();
        new Shop().goodsDetails(mid, UserManger.getId(), this, 0);
    }

    /**
     * Dispatches by request code: 0 details, 2 spec list, 3 collection state, 4 and 5 add and
     * cancel collection, 6 add to cart. Other codes, such as 1 from claiming a coupon, only reach
     * the base handler.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // A null parse result skips rendering, but the collection-state request below is
                // still sent.
                info = AppJsonUtil.getObject(result, ShoppingGoodsDetailsInfo.class);
                if (info != null){
                    myData();
                }
                // Sent only after the details reply, so the collect label is set after the rest of
                // the page.
                new Shop().collection(UserManger.getId(), mid, "1", this, 3);
                break;
            case 2:
                list3.clear();
                // Replaces rather than appends the spec list, then opens the picker that reads it.
                list3.addAll(AppJsonUtil.getArrayList(result, ShoppingGoodsGaugeInfo.class));
                showPopupWindow2();
                break;
            case 3:
                // State reported by the server; "1" shows the collected label and anything else
                // shows the plain label.
                collection = AppJsonUtil.getResultInfo(result).getShow_data();
                tvCollect.setText("1".equals(collection)?"已收藏":"收藏");
                break;
            case 4:
                // The state is set locally from the request code, not read from the response body.
                collection = "1";
                tvCollect.setText("1".equals(collection)?"已收藏":"收藏");
                break;
            case 5:
                collection = "2";
                tvCollect.setText("1".equals(collection)?"已收藏":"收藏");
                break;
            case 6:
                showToast("添加成功");
                break;
            default:
                break;
        }
        // The base handler runs after the case work for every code.
        super.onSuccess(result, call, response, what);
    }

    /**
     * Renders info into the page and is called only with non-null info. Activity type "1" shows
     * the plain price and "2" the discount timer. Type "3" shows the group section and list plus
     * the buy-alone and group-buy bars, and hides add-to-cart and buy.
     */
    public void myData() {
        // Cleared first so that a repeated render does not duplicate coupons.
        list.clear();
        setBanner();
        llTimer.setVisibility("2".equals(info.getActivity_type())?View.VISIBLE: View.GONE);
        llTimer2.setVisibility("3".equals(info.getActivity_type())?View.VISIBLE: View.GONE);
        tvPrice.setVisibility("1".equals(info.getActivity_type())?View.VISIBLE: View.GONE);
        llGroupon.setVisibility("3".equals(info.getActivity_type())?View.VISIBLE: View.GONE);
        recyclerview2.setVisibility("3".equals(info.getActivity_type())?View.VISIBLE: View.GONE);
        tvName.setText(info.getGoods_name());
        // A small yuan sign followed by the price, built as HTML.
        tvPrice.setText(Html.fromHtml("<font ><small>￥</small></font><font >"+info.getPrices().getPrice()+"</font>"));
        // Type "1" shows the market price as the struck-out reference; other types show the
        // regular price, so a price of 99 shows the original-price label followed by 99.
        tvPrice2.setText("1".equals(info.getActivity_type())?("市场价:"+info.getPrices().getMarket_price()+"元"):("原价:"+info.getPrices().getPrice()+"元"));
        // setFlags replaces the paint's flags with strike-through alone, so the reference price is
        // drawn crossed out.
        tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvBuyNum.setText(info.getBuy_number() + "人购买");
        // With 5 coupons, listx receives coupons 0 to 2; with 3 or fewer, list itself goes to the
        // adapter.
        List<ShoppingCouponsInfo> listx = new ArrayList<>();
        if (!Toolkit.listIsEmpty(info.getCoupons())) list.addAll(info.getCoupons());
        if (list.size()<=3){
            listx = list;
        }else {
            listx.add(list.get(0));
            listx.add(list.get(1));
            listx.add(list.get(2));
        }
        adapter.setNewData(listx);
        // Visibility depends on the full list, so the row shows whenever at least one coupon
        // exists.
        llDiscounts.setVisibility(Toolkit.listIsEmpty(list) ? View.GONE: View.VISIBLE);
        // The introduction is rendered from a string with no base URL, so relative links in it
        // have nothing to resolve against.
        webview.loadDataWithBaseURL(null, info.getIntroduce(), "text/html", "UTF-8", null);

        tvAddCart.setVisibility("3".equals(info.getActivity_type())?View.GONE:View.VISIBLE);
        tvBuy.setVisibility("3".equals(info.getActivity_type())?View.GONE:View.VISIBLE);
        llOneBuy.setVisibility("3".equals(info.getActivity_type())?View.VISIBLE:View.GONE);
        llGrouponBuy.setVisibility("3".equals(info.getActivity_type())?View.VISIBLE:View.GONE);
        if ("2".equals(info.getActivity_type())) {//折扣
            if (!Toolkit.listIsEmpty(info.getDiscount())) {
                tvPrice3.setText("折扣价：￥"+info.getPrices().getZhekou());
                // Milliseconds from now until the end time of the first discount entry; only index
                // 0 is used.
                mytime = MyDateUtil.getTimeExpend(MyDateUtil.getCurrentTime2(), info.getDiscount().get(0).getEnd_time());
                Log.d("lxm", "mtime="+mytime);
                // An end time already in the past gives a negative difference, which is clamped to
                // 0 so the countdown starts at zero.
                if (mytime<0) mytime=0;
                cvTime.start(mytime);
            }
        }else if ("3".equals(info.getActivity_type())) {//拼团
            // Cleared on each render before the new group entries are copied in.
            list2.clear();
            if (info.getGroup()!=null) {
                tvPeopleNum.setText(info.getGroup().getGroup_count()+"人团");
                tvPrice4.setText("￥"+info.getPrices().getGroup_price());
                if (!Toolkit.isEmpty(info.getGroup().getSjc())) {
                    // Converts seconds to milliseconds, so "3600" starts a one-hour countdown;
                    // Long.valueOf throws on a non-numeric value.
                    mytime = Long.valueOf(info.getGroup().getSjc())*1000;
                    Log.d("lxm", "mytime="+mytime+"........"+info.getGroup().getSjc());
                    cvTime2.start(mytime);
                }
                if (!Toolkit.listIsEmpty(info.getGroup().getArrange())) {
                    list2.addAll(info.getGroup().getArrange());
                    // Writes an end time into each entry so that it carries its own deadline. The
                    // constant 1000*60*60*24 is 86,400,000 and fits in an int before it widens to
                    // long.
                    for (int i = 0; i<list2.size();i++) {
                        // 结束时间为下单时间后24小时
                        long mytime0 = 1000*60*60*24+MyDateUtil.getTimeMillis(list2.get(i).getBuy_time());
                        list2.get(i).setEnd_time(mytime0);
                    }
                    adapter2.setNewData(list2);
                }
                // The bottom bars start with prices that do not depend on a spec; confirming a
                // spec in the picker replaces them.
                tvPriceOne.setText(info.getPrices().getPrice());
                tvPriceGroupon.setText(info.getPrices().getGroup_price());
            }
        }
    }

    /**
     * Collects one path per goods image and hands them to the banner; getGoods_imgs must be
     * non-null for the loop.
     */
    private void setBanner() {
        List<String> list_banner = new ArrayList<>();
        for (int i = 0; i < info.getGoods_imgs().size(); i++) {
            list_banner.add(info.getGoods_imgs().get(i).getPath());
        }
        // Each page gets a new UriImageHolderView, and the indicators use the outline and filled
        // circle drawables, centred horizontally.
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new UriImageHolderView();
            }
        }, list_banner)
                .setPageIndicator(new int[]{R.drawable.shape_circle_null_white, R.drawable.shape_circle_white},0)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    // Tapping a banner item does nothing.
                    @Override
                    public void onItemClick(int position) {

                    }
                });
        // Auto-scrolls every 8000 ms, so each page stays 8 seconds.
        banner.startTurning(8000);
    }

    /**
     * One handler serves every bound click. Ids without a case, such as tv_consult, img_share,
     * ll_groupon, ll_comment and ll_comment_num, do nothing.
     */
    @OnClick({R.id.tv_shopping, R.id.tv_consult, R.id.tv_collect, R.id.tv_add_cart, R.id.tv_buy, R.id.rl_cart
            , R.id.ll_groupon_buy, R.id.ll_one_buy, R.id.ll_discounts, R.id.ll_change, R.id.ll_comment_num, R.id.ll_comment
            , R.id.img_share, R.id.ll_groupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cart:
                startActivity(ShoppingCartAty.class, null);
                break;
            case R.id.tv_shopping://跳店铺
                // Opening the store needs the loaded details for the shop id, so taps before
                // loading are ignored.
                if (info == null) break;
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", info.getMid());
                startActivity(ShoppingAty.class, bundle1);
                break;
            case R.id.tv_collect:
                // Toggles based on the cached flag; the label changes only when the add or cancel
                // reply arrives with code 4 or 5.
                if ("1".equals(collection)){//已收藏
                    showLoadingDialog("");
                    new Shop().cancelCollection(UserManger.getId(), mid, "1", this, 5);
                }else {
                    showLoadingDialog("");
                    new Shop().addCollection(UserManger.getId(), mid, "1", this, 4);
                }
                break;
            // Add to cart and buy both open the spec picker, whose own buttons finish the action.
            case R.id.tv_add_cart:
                showMyGoodsChange();
                break;
            case R.id.tv_buy:
                showMyGoodsChange();
                break;
            case R.id.ll_groupon_buy:
                // Starting a new group uses type "2", the spec's group price and an empty pid,
                // unlike joining an open group, which passes its pid.
                if (changeInfo != null&&(!Toolkit.isEmpty(changeInfo.getId()))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", changeInfo.getId());
                    bundle.putString("price", changeInfo.getGroup_price());
                    bundle.putString("num", "" + myNum);
                    bundle.putString("type", "2");
                    bundle.putString("pid", "");
                    startActivity(ShoppingBuyConfirmOrderAty.class, bundle);
                } else {
                    showMyGoodsChange();
                }
                break;
            case R.id.ll_one_buy:
                // Buying alone uses type "1" and the regular spec price; both bars fall back to
                // the picker when no spec id is chosen.
                if (changeInfo != null&&(!Toolkit.isEmpty(changeInfo.getId()))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", changeInfo.getId());
                    bundle.putString("price", changeInfo.getPrice());
                    bundle.putString("num", "" + myNum);
                    bundle.putString("type", "1");
                    bundle.putString("pid", "");
                    startActivity(ShoppingBuyConfirmOrderAty.class, bundle);
                } else {
                    showMyGoodsChange();
                }
                break;

            case R.id.ll_discounts:
                showPopupWindow1();
                break;
            case R.id.ll_change:
                showMyGoodsChange();
                break;
            default:
                break;
        }
    }

    /**
     * Needs the details loaded. The first call fetches specs with code 2, and later calls open the
     * picker from the cached list3, so the spec list is not refreshed while the screen lives.
     */
    public void showMyGoodsChange() {
        if (info == null) return;
        if(Toolkit.listIsEmpty(list3)){
            showLoadingDialog("");
            new Shop().goodsGauge(info.getId() + "",this,2);
        }else {
            showPopupWindow2();
        }
    }

    /**
     * Coupon popup, anchored full width to the bottom of ll_all; it shares popupWindow with the
     * spec picker.
     */
    public void showPopupWindow1() {
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_list_botton_layout, 0.6f, -1, -2, viewInterface);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(findViewById(R.id.ll_all), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Spec picker popup, with the same placement and dim factor as the coupon popup.
     */
    public void showPopupWindow2() {
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_shopping_change_layout, 0.6f, -1, -2, viewInterface);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(findViewById(R.id.ll_all), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fills whichever popup layout was inflated, switching on its layout id so one callback serves
     * both popups.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_list_botton_layout:
                    TextView tvClose1 = (TextView) view.findViewById(R.id.tv_popup_close);
                    tvClose1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });

                    RecyclerView recyclerView_p1 = (RecyclerView) view.findViewById(R.id.recyclerview_popup);
                    // The popup adapter uses list directly, so claiming a coupon here changes the
                    // same objects the strip shows.
                    final ShoppingCouponsAdapter adapter_p1 = new ShoppingCouponsAdapter(R.layout.coupons_list_item,list);
                    recyclerView_p1.setLayoutManager(new LinearLayoutManager(ShoppingGoodsDetailsAty.this));
                    recyclerView_p1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(ShoppingGoodsDetailsAty.this)
                            .size(getResources().getDimensionPixelSize(R.dimen.y10))
                            .color(getResources().getColor(R.color.white))
                            .build());
                    recyclerView_p1.setAdapter(adapter_p1);
                    adapter_p1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                            switch (view.getId()) {
                                case R.id.tv_state:
                                    // Only unclaimed coupons send a claim request with code 1. The
                                    // item is marked "1" at once, so a second tap on it does
                                    // nothing.
                                    if (!"1".equals(list.get(position).getIs_receive())) {
                                        showLoadingDialog("");
                                        new Shop().receive(list.get(position).getId(), UserManger.getId(), ShoppingGoodsDetailsAty.this, 1);
                                        list.get(position).setIs_receive("1");
                                        adapter_p1.notifyItemChanged(position);
                                    }

                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    break;

                case R.layout.popup_shopping_change_layout:
                    ImageView imgClose2 = (ImageView) view.findViewById(R.id.img_delete);
                    imgClose2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });

                    final SimpleDraweeView simpleDraweeView_p2 = (SimpleDraweeView) view.findViewById(R.id.simpledraweeview_popup);
                    final TextView tvPrice_p2 = (TextView) view.findViewById(R.id.tv_goods_price);
                    final TextView tvName_p2 = (TextView) view.findViewById(R.id.tv_goods_name);
                    TextView tvadd_p2 = (TextView) view.findViewById(R.id.tv_add);
                    final TextView tvNum_p2 = (TextView) view.findViewById(R.id.tv_popup_num);
                    TextView tvSubtract_p2 = (TextView) view.findViewById(R.id.tv_subtract);
                    TextView tvPopupAddCart = (TextView) view.findViewById(R.id.tv_popup_add_cart);
                    TextView tvPopupBuy = (TextView) view.findViewById(R.id.tv_popup_buy);
                    TextView tvPopupOk = (TextView) view.findViewById(R.id.tv_popup_ok);
                    // Activity type "3" shows only the OK button; other types show add-to-cart and
                    // buy.
                    tvPopupAddCart.setVisibility("3".equals(info.getActivity_type())?View.GONE:View.VISIBLE);
                    tvPopupBuy.setVisibility("3".equals(info.getActivity_type())?View.GONE:View.VISIBLE);
                    tvPopupOk.setVisibility("3".equals(info.getActivity_type())?View.VISIBLE:View.GONE);
                    if (!Toolkit.listIsEmpty(list3)) {
                        // Every opening preselects the first spec when it is in stock, overwriting
                        // any earlier choice. In mode "3" the displayed price is the group price.
                        if ("2".equals(list3.get(0).getBan())) changeInfo = list3.get(0);
                        simpleDraweeView_p2.setImageURI(list3.get(0).getGoods_imgs());
                        tvPrice_p2.setText("￥"+("3".equals(info.getActivity_type())?list3.get(0).getGroup_price():list3.get(0).getPrice()));
                        tvName_p2.setText(list3.get(0).getGoods_name());
                    }

                    // Shows the kept quantity, so reopening the picker keeps the previous count.
                    tvNum_p2.setText(myNum + "");
                    tvadd_p2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The upper bound is 9999, and the compound assignment both updates
                            // myNum and supplies the new text.
                            if (myNum < 9999) {
                                tvNum_p2.setText((myNum += 1) + "");
                            }
                        }
                    });
                    tvSubtract_p2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The lower bound is 1, so the quantity never drops to zero.
                            if (myNum > 1) {
                                tvNum_p2.setText((myNum -= 1) + "");
                            }
                        }
                    });
                    tvPopupAddCart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLoadingDialog("");
                            // Sends the shop id, goods id, spec id, quantity and spec price with
                            // code 6, then closes the popup without waiting for the reply.
                            new Shop().addCart(UserManger.getId(), info.getMid(), mid, changeInfo.getId(),
                                    myNum+"", changeInfo.getPrice(),ShoppingGoodsDetailsAty.this,6);
                            popupWindow.dismiss();
                        }
                    });
                    // Buys alone at the spec price as type "1"; the popup stays open.
                    tvPopupBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", changeInfo.getId());
                            bundle.putString("price", changeInfo.getPrice());
                            bundle.putString("num", "" + myNum);
                            bundle.putString("type", "1");
                            bundle.putString("pid", "");
                            startActivity(ShoppingBuyConfirmOrderAty.class, bundle);
                        }
                    });
                    // Copies the choice to the page. The spec label joins name and quantity with
                    // no separator, so name "Red" and quantity 2 give "Red2".
                    tvPopupOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tvChange.setText(changeInfo.getGoods_name()+myNum);
                            tvPriceOne.setText(changeInfo.getPrice());
                            tvPriceGroupon.setText(changeInfo.getGroup_price());
                        }
                    });

                    RecyclerView recyclerView_p2 = (RecyclerView) view.findViewById(R.id.recyclerview_popup);
                    // A three-column grid over list3.
                    final ShoppingGoodsGaugeAdapter adapter_p2 = new ShoppingGoodsGaugeAdapter(R.layout.tag_gray_item,list3);
                    // Tells the grid which spec id is current, or gives it an empty string when no
                    // spec id is set.
                    adapter_p2.setChange(Toolkit.isEmpty(changeInfo.getId())?"":changeInfo.getId());
                    recyclerView_p2.setLayoutManager(new GridLayoutManager(ShoppingGoodsDetailsAty.this,3));
                    recyclerView_p2.addItemDecoration(new HorizontalDividerItemDecoration.Builder(ShoppingGoodsDetailsAty.this)
                            .size(getResources().getDimensionPixelSize(R.dimen.y10))
                            .color(getResources().getColor(R.color.white))
                            .build());
                    recyclerView_p2.setAdapter(adapter_p2);
                    adapter_p2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Only specs whose ban is "2" can be chosen. Picking one updates the
                            // page label, the grid's current id, the popup image, price and name,
                            // and resets the quantity to 1.
                            if ("2".equals(list3.get(position).getBan())) {
                                changeInfo = list3.get(position);
                                tvChange.setText(list3.get(position).getGoods_name());
                                adapter_p2.setChange(changeInfo.getId());
                                adapter_p2.notifyDataSetChanged();

                                simpleDraweeView_p2.setImageURI(changeInfo.getGoods_imgs());
                                tvPrice_p2.setText("￥"+("3".equals(info.getActivity_type())?changeInfo.getGroup_price():changeInfo.getPrice()));
                                tvName_p2.setText(changeInfo.getGoods_name());
                                myNum = 1;
                                tvNum_p2.setText(myNum + "");
                            }else {
                                // Any other ban value leaves the choice unchanged and shows a
                                // toast.
                                showToast("暂时无货");
                            }
                        }
                    });
                    break;

                default:
                    break;
            }
        }
    };
}
