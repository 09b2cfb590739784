/*
 * Shows a two-column grid of goods for a search keyword, filtered by one of three source tabs held
 * in mtype and ordered by a sort code held in change. Every query goes through setHttpOne for page
 * one or setHttpTwo for the next page, and both build the request from search, change and mtype.
 * Replies return through onSuccess, keyed by the request code passed last (0 first page, 1 next
 * page, 3 session, 4 buy link). Tab taps, sort taps, the sort popup and results from the search
 * screen all update that shared state and then reload. Promoted items fetch a buy link and open it
 * outside this screen, while other items open a details screen.
 */
package com.obralio.yhmindcloud.ui.shop;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.GoodsTwoNewAdapter;
import com.obralio.yhmindcloud.adapter.TagTextListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShopBuyInfo;
import com.obralio.yhmindcloud.bean.ShopGoodsInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Index;
import com.obralio.yhmindcloud.http.TaoBao;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.ui.commonality.WebviewAty;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;
import com.obralio.yhmindcloud.utils.Taoke;
import com.obralio.yhmindcloud.utils.Tools;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;

public class ShoppingGoodsListSearchAty extends BaseAty implements PtrHandler{
    /**
     * mtype picks the source tab, change holds the sort code and search holds the keyword. Sort
     * codes "1" to "4" come from the popup, "5"/"6" from tvChange2 and "7"/"8" from tvChange3.
     */
    String mtype="3",change="1",search="";
    @Override
    public int getLayoutId() {
        return R.layout.shopping_goods_list_search_aty;
    }

    @Override
    public void initData() {
        // Extras from the launching screen replace the default tab and keyword; without extras the
        // screen starts on tab "3" with an empty keyword.
        if(getIntent().getExtras()!=null){
            mtype=getIntent().getExtras().getString("type");
            search=getIntent().getExtras().getString("name");
        }
        PtrInitHelper.initPtr(this,ptrFrame);
        ptrFrame.setPtrHandler(this);
        mHandler = new Handler();
        // Because tvChange2 starts selected, the first tap on it sets change to "5" without
        // flipping its state.
        tvChange2.setSelected(true);
        list=new ArrayList<>();
        listtype=new ArrayList<>();
        tvSearch.setText(search);
        // The sort options and control styling are set up while list is still empty, so
        // setChangeTypeList only styles here and does not start a query.
        setMyTypeList();
        setChangeType();
        setChangeTypeList();
        adapter = new GoodsTwoNewAdapter(R.layout.goods_two_new_list_item, list);
        View mview= View.inflate(this, R.layout.list_null_layout,null);
        TextView tvNull=(TextView) mview.findViewById(R.id.tv_list_null);
        tvNull.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.imgv_null_orange),null,null);
        tvNull.setText("商品还在搬运中，敬请期待...");
        adapter.setEmptyView(mview);
        recyclerview.setLayoutManager(new GridLayoutManager(this,2));
        // Each card gets half of the screen width left after the x49 margin. For example, a 1080
        // px screen with x49 at 49 px gives (1080-49)/2 = 515 px after integer division.
        adapter.setMwidth((Toolkit.getScreenWidth(this)-getResources().getDimensionPixelSize(R.dimen.x49))/2);
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.x15), true));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                // Items of type "2" skip the details screen and go straight to myBuy with their
                // source, id and link. Other items open the details screen, with user_type sent as
                // an empty string when it is missing.
                if("2".equals(adapter.getData().get(position).getType())){
                    myBuy(adapter.getData().get(position).getSourcetype(),adapter.getData().get(position).getGoods_id(),adapter.getData().get(position).getGoods_link());

                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", adapter.getData().get(position).getGoods_id());
                    bundle.putString("sourcetype", adapter.getData().get(position).getSourcetype());
                    bundle.putString("user_type", Toolkit.isEmpty(adapter.getData().get(position).getUser_type()) ? "" : adapter.getData().get(position).getUser_type());
                    startActivity(ShoppingGoodsNewDetailsAty.class, bundle);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                showLoadingDialog("");
                setHttpTwo();
            }
        }, recyclerview);
        // Load-more is turned off when the first page does not fill the visible list, so a short
        // result never asks for page two.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        setHttpOne();

    }
    @Override
    protected void onRestart() {
        // Returning to the screen re-reads the user session with code 3. onSuccess stores its
        // count, which myBuy checks before buying from source "3".
        super.onRestart();
        new Index().getUserSession(UserManger.getId(),this,3);
    }
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the grid cannot scroll further up, so pulling down in
        // the middle of the list just scrolls it.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        setHttpOne();
    }

    @OnClick({R.id.tv_search, R.id.tv_change1, R.id.tv_change2, R.id.tv_change3,R.id.tv_shop1,R.id.tv_shop2,R.id.tv_shop3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                Bundle bundle=new Bundle();
                bundle.putString("type",mtype);
                bundle.putString("name",tvSearch.getText().toString().trim());
                // The search screen receives the current tab and keyword and starts with request
                // code 1, which onActivityResult reads back.
                startActivityForResult(ShoppingGoodsSearchAty.class,bundle,1);
                break;
            case R.id.tv_change1:
                showPopupWindow2(view);
                break;
            case R.id.tv_change2:
                // Tapping the control that is already active flips its direction, while switching
                // to it from another sort keeps its current state. For example, change "1" with
                // tvChange2 selected gives "5", and a second tap deselects it and gives "6".
                if( "5".equals(change)|| "6".equals(change)){
                    tvChange2.setSelected(tvChange2.isSelected()? false : true);
                }
                change=tvChange2.isSelected()?"5" : "6";
                setChangeTypeList();
                break;
            case R.id.tv_change3:
                if( "7".equals(change)|| "8".equals(change)){
                    tvChange3.setSelected(tvChange3.isSelected()? false : true);
                }
                change=tvChange3.isSelected()?"7" : "8";
                setChangeTypeList();
                break;
            case R.id.tv_shop1:
                // A tap on the tab that is already active does nothing; otherwise the tab styling
                // is updated and page one reloads under the loading dialog.
                if(!"3".equals(mtype)){
                    mtype = "3";
                    setChangeType();
                    showLoadingDialog("");
                    setHttpOne();
                }
                break;
            case R.id.tv_shop2:
                if(!"1".equals(mtype)){
                    mtype = "1";
                    setChangeType();
                    showLoadingDialog("");
                    setHttpOne();
                }
                break;
            case R.id.tv_shop3:
                if(!"2".equals(mtype)){
                    mtype = "2";
                    setChangeType();
                    showLoadingDialog("");
                    setHttpOne();
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            // Code 0 replaces the whole list, re-enables load-more after any earlier loadMoreEnd,
            // ends the pull refresh and resets page to 1.
            case 0:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result,"result",ShopGoodsInfo.class));
                adapter.setNewData(list);
                adapter.setEnableLoadMore(true);
                ptrFrame.refreshComplete();
                page=1;
                break;
            case 1:
                List<ShopGoodsInfo> mlist=new ArrayList<>();
                mlist = AppJsonUtil.getArrayList(result,"result",ShopGoodsInfo.class);
                if (mlist.size() > 0) {
                    // page advances only when rows arrive. For example, after page 1 setHttpTwo
                    // asks for "2": a non-empty reply makes page 2, while an empty reply ends
                    // load-more and leaves page at 1.
                    page++;
                    adapter.addData(mlist);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
            case 3:
                // Code 3 is the session reply from onRestart. Its count decides in myBuy whether
                // source "3" first needs authorization, and the follow-up call uses code 5, which
                // this switch does not handle.
                String count=AppJsonUtil.getString(result,"count");
                UserManger.setCount(count);
                new TaoBao().automaticPublishersave(UserManger.getId(),this,5);
                break;
            case 4:
                String mUrl;
                // The buy link from myBuy is opened according to the current tab mtype, not the
                // item's sourcetype. Tab "3" reads the coupon click URL from a ShopBuyInfo, while
                // tabs "1" and "2" read a plain url field.
                if("3".equals(mtype)){
                    ShopBuyInfo xinfo= AppJsonUtil.getObject(result,ShopBuyInfo.class);
                    mUrl=xinfo.getData().getCoupon_click_url();
                    Taoke.showTaobaoDetail(ShoppingGoodsListSearchAty.this,mUrl);
                }
                if("1".equals(mtype)){
                    mUrl=AppJsonUtil.getString(result,"url");
                    openJD(mUrl);
                }
                if("2".equals(mtype)){
                    mUrl=AppJsonUtil.getString(result,"url");
                    openPDD(mUrl);
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Ending the refresh here stops a failed pull-to-refresh from leaving the header open.
        ptrFrame.refreshComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search screen's reply, with request and result code 1, is used; a null Intent
        // or any other code leaves the state unchanged.
        if (null != data) {
            switch (requestCode) {
                case 1:
                    if (resultCode == 1) {
                        mtype = data.getStringExtra("type");
                        search=data.getStringExtra("name");
                        tvSearch.setText(search);
                        setChangeType();
                        setHttpOne();
                    }
                    break;
            }
        }
    }

    public void setHttpOne() {
        // change is split across three arguments, each empty unless change falls in its range.
        // Codes "1"-"4" pass through unchanged, "7"/"8" become "2"/"1" in the next argument, and
        // "5"/"6" become "2"/"1" in the last. For example, change "6" sends "", "", "1". The page
        // is fixed at "1".
        new Index().getKeywordGoods(search,"1", "1".equals(change)||"2".equals(change)||"3".equals(change)||"4".equals(change)?change:"",
                "7".equals(change)?"2":"8".equals(change)?"1":"", "5".equals(change)?"2":"6".equals(change)?"1":"",mtype,UserManger.getId(),this,0);
    }

    public void setHttpTwo() {
        // Uses the same mapping as setHttpOne but asks for page+1 and replies with code 1; page
        // itself only moves in onSuccess.
        new Index().getKeywordGoods(search,(page+1)+"", "1".equals(change)||"2".equals(change)||"3".equals(change)||"4".equals(change)?change:"",
                "7".equals(change)?"2":"8".equals(change)?"1":"", "5".equals(change)?"2":"6".equals(change)?"1":"",mtype,UserManger.getId(),this,1);
    }

    int page = 1;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    GoodsTwoNewAdapter adapter;
    List<ShopGoodsInfo> list;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.tv_shop1)
    TextView tvShop1;
    @Bind(R.id.tv_line1)
    TextView tvLine1;
    @Bind(R.id.tv_shop2)
    TextView tvShop2;
    @Bind(R.id.tv_line2)
    TextView tvLine2;
    @Bind(R.id.tv_shop3)
    TextView tvShop3;
    @Bind(R.id.tv_line3)
    TextView tvLine3;
    @Bind(R.id.tv_change1)
    TextView tvChange1;
    @Bind(R.id.tv_change2)
    TextView tvChange2;
    @Bind(R.id.tv_change3)
    TextView tvChange3;


    /**
     * The active tab is selected and drawn bold at 16 scaled pixels (unit 2) with its underline
     * visible; the other tabs drop to 14 with their underlines gone. Tab "3" also sends a request
     * with code 5.
     */
    public void setChangeType(){
        tvShop1.setSelected("3".equals(mtype));
        tvShop1.setTextSize(2,"3".equals(mtype)?16:14);
        tvShop1.getPaint().setFakeBoldText("3".equals(mtype));
        tvLine1.setVisibility("3".equals(mtype)?View.VISIBLE:View.GONE);

        tvShop2.setSelected("1".equals(mtype));
        tvShop2.setTextSize(2,"1".equals(mtype)?16:14);
        tvShop2.getPaint().setFakeBoldText("1".equals(mtype));
        tvLine2.setVisibility("1".equals(mtype)?View.VISIBLE:View.GONE);

        tvShop3.setSelected("2".equals(mtype));
        tvShop3.setTextSize(2,"2".equals(mtype)?16:14);
        tvShop3.getPaint().setFakeBoldText("2".equals(mtype));
        tvLine3.setVisibility("2".equals(mtype)?View.VISIBLE:View.GONE);
        if("3".equals(mtype)){
            new TaoBao().automaticPublishersave(UserManger.getId(),this,5);
        }

    }

    //popupWindow
    TagTextListAdapter tagAdapter;
    List<Simple> listtype;
    CommonPopupWindow popupWindow;

    /**
     * In each option, the second argument is the code stored in change when it is picked and the
     * third is the short label shown on tvChange1.
     */
    public void setMyTypeList(){
        listtype.clear();
        listtype.add(new Simple("综合排序","1","综合"));
        listtype.add(new Simple("优惠券面值由高到低","3","券由高到低"));
        listtype.add(new Simple("优惠券面值由低到高","2","券由低到高"));
        listtype.add(new Simple("可获得优活豆由高到低","4","豆由高到低"));
    }
    /**
     * tvChange1 shows as selected for popup codes, and each direction control turns blue only
     * while one of its own two codes is active. The reload is skipped while list is empty.
     */
    public void setChangeTypeList(){
        Log.d("lxm","........change.........."+change);
        tvChange1.setSelected("1".equals(change)||"2".equals(change)||"3".equals(change)||"4".equals(change));
        tvChange2.setTextColor(!"5".equals(change)&&!"6".equals(change)?getResources().getColor(R.color.tv_black):getResources().getColor(R.color.tv_blue));
        tvChange3.setTextColor(!"7".equals(change)&&!"8".equals(change)?getResources().getColor(R.color.tv_black):getResources().getColor(R.color.tv_blue));
        if(!Toolkit.listIsEmpty(list)){
            setHttpOne();
        }

    }

    /**
     * Fills the popup each time it is built: a new TagTextListAdapter over listtype marks the
     * current change. Picking a row stores its code and label, reloads through setChangeTypeList
     * and closes the popup.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_list_layout:
                    View vClose = view.findViewById(R.id.v_close);
                    vClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            popupWindow.dismiss();
                        }
                    });
                    RecyclerView recyclerView_popup=(RecyclerView) view.findViewById(R.id.recyclerview);
                    tagAdapter = new TagTextListAdapter(R.layout.text_list_three_item, listtype);
                    tagAdapter.setChange(change);
                    recyclerView_popup.setLayoutManager(new LinearLayoutManager(ShoppingGoodsListSearchAty.this));
                    recyclerView_popup.addItemDecoration(new HorizontalDividerItemDecoration.Builder(ShoppingGoodsListSearchAty. this)
                            .size(getResources().getDimensionPixelSize(R.dimen.y1))
                            .color(getResources().getColor(R.color.line_shallow_color)).build());
                    recyclerView_popup.setAdapter(tagAdapter);
                    tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter mmadapter, View view, int position) {
                            change = tagAdapter.getData().get(position).getId();
                            tvChange1.setText(tagAdapter.getData().get(position).getRemark());
                            tagAdapter.setChange(change);
                            tagAdapter.notifyDataSetChanged();
                            setChangeTypeList();
                            popupWindow.dismiss();
                        }
                    });
                    break;
            }
        }
    };
    public void showPopupWindow2(View view) {
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_list_layout, 1f, -1,-2, viewInterface);
        // The popup opens 10 px below the tapped sort control.
        popupWindow.showAsDropDown(view, 0, 10);
    }
    /**
     * Picks the buy request by sourcetype. Sources "3" and "2" need a goods id, while "1" needs
     * the coupon link, which is sent in the id position. For "3", a stored count of "2" opens
     * authorization instead. Any other combination, such as an empty id, does nothing, and the
     * reply arrives as code 4.
     */
    public void myBuy(String sourcetype,String id,String coupon_link){
        if(!Toolkit.isEmpty(id)&& "3".equals(sourcetype)){
            if("3".equals(sourcetype)&&"2".equals(UserManger.getCount())){
                authorization();
            }else{
                showLoadingDialog("");
                new TaoBao().directhc(UserManger.getId(),id,sourcetype,this,4);
            }
        }else if(!Toolkit.isEmpty(id)&& "2".equals(sourcetype)){
            showLoadingDialog("");
            new TaoBao().directhc(UserManger.getId(),id,sourcetype,this,4);
        }else if(!Toolkit.isEmpty(coupon_link)&& "1".equals(sourcetype)){
            showLoadingDialog("");
            new TaoBao().directhc(UserManger.getId(),coupon_link,sourcetype,this,4);
        }
    }
    /**
     * Opens the in-app web view on a page whose query carries the current user id, titled as an
     * app authorization step.
     */
    public void authorization(){
        Bundle b = new Bundle();
        b.putString("type", "3");
        b.putString("id","http://mall.shop.example/collection/TaoBao/publishersave?user_id="+UserManger.getId());
        b.putString("title","应用授权");
        startActivity(WebviewAty.class, b);
    }
    public void openJD(String url){
        KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
        // Both exceptions are only printed, and the inline status callback ignores every status.
        try {KeplerApiManager.getWebViewService().openJDUrlPage(url, mKeplerAttachParameter, ShoppingGoodsListSearchAty.this, new OpenAppAction() {
            @Override
            public void onStatus(int i) {}},timeOut);
        } catch (KeplerBufferOverflowException e) { e.printStackTrace(); } catch (JSONException e) {e.printStackTrace(); }
    }
    public void openPDD(String url){
        // If the app with the checked package is installed, the first occurrence of the mobile web
        // prefix is rewritten into that app's URI scheme; otherwise the original url is viewed.
        String replaceStr=url.replaceFirst("https://mobile.yangkeduo.com", "pinduoduo://com.xunmeng.pinduoduo");
        Intent intent = new Intent("android.intent.action.VIEW", Tools.isApplicationAvilible(this, "com.xunmeng.pinduoduo") ? Uri.parse(replaceStr): Uri.parse(url));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AlibcTradeSDK.destory();
    }

    /**
     * Requests the phone-state permission only when it is not granted and no rationale is due,
     * with request code 0.
     */
    private void applyIMEI() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.READ_PHONE_STATE)) {
            // 申请获取IMEI权限
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_REQUEST_READ_PHONE_STATE);
        }
    }
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 0;

    KelperTask mKelperTask;
    Handler mHandler;
    public static final int timeOut = 15;
    /**
     * Statuses are posted through mHandler, which initData creates. Status 1 shows the loading
     * dialog; any other status drops mKelperTask and hides the dialog.
     */
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (status == 1) {
                        dialogShow();
                    } else {
                        mKelperTask = null;
                        dialogDiss();
                    }
                }
            });
        }
    };

    LoadingDialog dialog;
    /**
     * The dialog is created once, and cancelling it marks the pending mKelperTask as cancelled if
     * there is one.
     */
    private void dialogShow() {
        if (dialog == null) {
            dialog = new LoadingDialog(this);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if (mKelperTask != null) {
                        mKelperTask.setCancel(true);
                    }
                }
            });
        }
        dialog.show();
    }

    private void dialogDiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
