/*
 * Shows a house's unpaid property-fee bills and a list of family members whose balances can be
 * deducted, then drives payment of the selected bills. Every server call passes this activity as
 * the callback plus a request code, and onSuccess dispatches on that code. Code 0 loads the fee
 * data, 1 creates an order from the confirm button, 2 receives WeChat payment parameters and hands
 * them to the WeChat SDK, and 3 polls the order status from onResume. The fields mtotle and morey
 * hold the selected bill sum and the selected deduction sum. getMListChange and setMyMorey each
 * recompute one of these sums, and both rewrite the payable and deducted labels.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.PeasUserListAdapter;
import com.obralio.yhmindcloud.adapter.PropertyFeeAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.PropertyFeeInfo;
import com.obralio.yhmindcloud.bean.WyOrderInfo;
import com.obralio.yhmindcloud.http.Fee;
import com.obralio.yhmindcloud.http.Payingapp;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.utils.MoneyUtils;
import com.obralio.yhmindcloud.utils.MyDateUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HousePayFeesAty extends BaseAty implements PtrHandler{
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_user)
    TextView tvUser;
    @Bind(R.id.tv_prestore_last_time)
    TextView tvPrestoreLastTime;
    @Bind(R.id.tv_prestore_state)
    TextView tvPrestoreState;
    @Bind(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @Bind(R.id.tv_prestore_ok)
    TextView tvPrestoreOk;
    @Bind(R.id.tv_prestore_time)
    TextView tvPrestoreTime;
    @Bind(R.id.tv_prestore_money)
    TextView tvPrestoreMoney;
    @Bind(R.id.tv_due_date)
    TextView tvDueDate;
    @Bind(R.id.tv_deduction_change)
    TextView tvDeductionChange;
    @Bind(R.id.ll_prestore)
    LinearLayout llPrestore;
    @Bind(R.id.img_change_all)
    ImageView imgChangeAll;
    @Bind(R.id.ll_change)
    LinearLayout llChange;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @Bind(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @Bind(R.id.ll_pay_all)
    LinearLayout llPayAll;
    @Bind(R.id.tv_null)
    TextView tvNull;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.tv_all_total)
    TextView tvAllTotal;
    @Bind(R.id.tv_deduction)
    TextView tvDeduction;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * The last parsed fee response; it is replaced on each successful load or refresh and read
     * only by mData.
     */
    PropertyFeeInfo info;

    /**
     * Backing list of adapter1; mData clears and refills it in place, so the adapter keeps the
     * same list object.
     */
    List<PropertyFeeInfo.BillsBeanX> list1;//待缴费用
    /**
     * Backing list of adapter2; getPeasMorey derives each entry's morey string from its gold
     * value.
     */
    List<PropertyFeeInfo.FamilysBean> list2;//抵扣业主

    PropertyFeeAdapter adapter1;
    PeasUserListAdapter adapter2;

    CommonPopupWindow popupWindow;
    /**
     * Set once WeChat payment has been launched. After that, each onResume asks the server for
     * orderid's status, since nothing in this class sets the flag back to false.
     */
    private boolean is_pay=false;

    /**
     * Sum of the selected bills' totals, written only by getMListChange.
     */
    double mtotle=0.00;
    /**
     * Sum of the selected members' deductions, written by setMyMorey; both labels compare it
     * against mtotle.
     */
    double morey=0.00;
    /**
     * Order id from the pre_pay response, reused for the WeChat call and the status poll; it is
     * reset to empty before each parse.
     */
    String orderid="";

    /**
     * House id from the launching intent's "id" extra; it stays empty when no extras are passed.
     */
    String mid="";

    @Override
    public int getLayoutId() {
        return R.layout.house_pay_fees_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras()!=null){
            mid=getIntent().getExtras().getString("id");
        }
        PtrInitHelper.initPtr(this, ptrFrame);

        ptrFrame.setPtrHandler(this);
        tvTitle.setText("费用查缴");
        tvRight.setText("缴费记录");
        tvRight.setVisibility(View.VISIBLE);
        list1=new ArrayList<>();
        list2=new ArrayList<>();
        adapter1=new PropertyFeeAdapter(R.layout.property_fee_list_item,list1);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this));
        recyclerview1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        recyclerview1.setAdapter(adapter1);
        // Row child clicks: ll_more toggles the row's expanded flag and redraws only that row.
        // ll_change toggles the row's selected flag, and getMListChange then recomputes the total
        // and the select-all state.
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter madapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_more:
                        adapter1.getData().get(position).setMunfold(!adapter1.getData().get(position).isMunfold());
                        adapter1.notifyItemChanged(position);
                        break;
                    case R.id.ll_change:
                        adapter1.getData().get(position).setMchange(!adapter1.getData().get(position).isMchange());
                        adapter1.notifyItemChanged(position);
                        getMListChange();
                        break;
                }
            }
        });
        adapter2=new PeasUserListAdapter(R.layout.peas_user_list_item,list2);
        recyclerview2.setLayoutManager(new LinearLayoutManager(this));
        recyclerview2.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        recyclerview2.setAdapter(adapter2);
        // Tapping a family member toggles whether that member's balance is deducted, and
        // setMyMorey then refreshes morey and both labels.
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapter2.getData().get(position).setMchange(!adapter2.getData().get(position).isMchange());
                adapter2.notifyItemChanged(position);
                setMyMorey();
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Fee().get_fee(mid,this,0);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resuming with is_pay set, as when returning from the WeChat payment screen, polls the
        // order with request code 3.
        if (is_pay){
            new Fee().pay_status(orderid,this,3);
        }

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh may start only when nsv cannot scroll further up, so a downward drag
        // inside scrolled content scrolls instead of refreshing.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, nsv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Fee().get_fee(mid,this,0);
    }

    @OnClick({R.id.tv_deduction_change, R.id.tv_right, R.id.tv_confirm,R.id.tv_prestore_ok,R.id.ll_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_change:
                // The select-all image flips only when there are bills. setAllChange then copies
                // its state to every bill, and getMListChange sets the image again from the actual
                // selection.
                if (!Toolkit.listIsEmpty(list1))
                    imgChangeAll.setSelected(!imgChangeAll.isSelected());
                setAllChange();
                break;
            case R.id.tv_right:
                Bundle bundle=new Bundle();
                bundle.putString("id",mid);
                startActivity(PaymentRecordsAty.class,bundle);
                break;
            case R.id.tv_prestore_ok:
                showPopupWindow1(view);
                break;
            case R.id.tv_confirm:
                // Both calls recompute their sums first, so the server receives exactly the months
                // and member ids currently ticked, as comma lists such as "m1,m3" and "7". With no
                // bill ticked, a toast is shown and no request is made.
                String month_str=getMListChange();
                String user_ids=setMyMorey();
                Log.d("HousePayFeesAty",month_str+"...."+user_ids);
                if (Toolkit.isEmpty(month_str)){
                    showToast("未勾选物业费");
                }else {
                    showLoadingDialog("");
                    new Fee().pre_pay(mid,month_str,user_ids,this,1);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Dispatches on the request code given when the call was made; super.onSuccess runs after
        // every branch.
        switch (what){
            case 0:
                info= AppJsonUtil.getObject(result,PropertyFeeInfo.class);
                // refreshComplete runs even when parsing yields null, so the refresh header always
                // closes after a load.
                ptrFrame.refreshComplete();
                if (info!=null){
                    mData();
                }
                break;
            case 1:
                // When the order response's message is the payment-success text, the screen shows
                // that message and closes. Otherwise the order id is read, staying empty if data
                // is absent, and a WeChat payment request is made with code 2.
                if ("支付成功".equals(AppJsonUtil.getResultInfo(result).getMessage())){
                    showToast(AppJsonUtil.getResultInfo(result).getMessage());
                    finish();
                }else {
                    WyOrderInfo xinfo= AppJsonUtil.getObject(result,WyOrderInfo.class);
                    orderid="";
                    if (xinfo.getData()!=null){
                        orderid=xinfo.getData().getId();
                    }
                    new Payingapp().wuye_paying(orderid,this,2);
                }
                break;
            case 2://微信支付
                // Each PayReq field is copied from the matching key of the server response. is_pay
                // is set after sendReq so that the next onResume polls the status.
                IWXAPI api = WXAPIFactory.createWXAPI(this, AppJsonUtil.getString(result,"appid"));
                PayReq req = new PayReq();
                req.sign=AppJsonUtil.getString(result,"sign");
                req.packageValue=AppJsonUtil.getString(result,"package");
                req.timeStamp=AppJsonUtil.getString(result,"timestamp");
                req.nonceStr=AppJsonUtil.getString(result,"noncestr");
                req.partnerId =AppJsonUtil.getString(result,"partnerid");
                req.appId =AppJsonUtil.getString(result,"appid");
                req.prepayId =AppJsonUtil.getString(result,"prepayid");
                api.sendReq(req);
                is_pay=true;
                break;
            case 3:
                String xorder=AppJsonUtil.getString(result,"number");
                String xtime=AppJsonUtil.getString(result,"pay_time");
                // The order counts as finished only when status is not "0" and pay_time is
                // non-empty; its number and time then go to OrderStateTwoAty and this screen
                // closes. Otherwise nothing changes, and the next resume polls again.
                if (!"0".equals(AppJsonUtil.getString(result,"status"))&&!Toolkit.isEmpty(xtime)){
                    Bundle bundle=new Bundle();
                    bundle.putString("order",xorder);
                    bundle.putString("time",xtime);
                    startActivity(OrderStateTwoAty.class,bundle);
                    finish();
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Also closes the refresh header on failure; this runs for every request code.
        ptrFrame.refreshComplete();
    }

    /**
     * Fills the header and both lists from info, and the order of calls matters. getbillTotal must
     * run before getMListChange, which parses each bill's total, and getPeasMorey must run before
     * setMyMorey, which parses each morey. setMyMorey runs last so both labels use the fresh
     * mtotle and morey.
     */
    public void mData(){
        tvName.setText(info.getUser().getAddress());
        // The regex keeps the first three and last four digits of an eleven-digit run, so
        // 13812345678 becomes 138****5678; shorter numbers pass through unchanged.
        tvUser.setText("业主："+info.getUser().getName()+"    "+info.getUser().getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        tvPrestoreLastTime.setText("预存物业费到期时间    "+info.getEnd_time());
        // The end date is compared as 23:59 of that day. A result of 3 from getTimeCompareSize is
        // shown as valid, and any other result as expired.
        if (MyDateUtil.getTimeCompareSize(MyDateUtil.getCurrentTime(),info.getEnd_time()+" 23:59")==3) {
            tvPrestoreState.setText("有效");
            tvPrestoreState.setTextColor(getResources().getColor(R.color.tv_blue));
            tvPrestoreState.setBackgroundResource(R.drawable.shape_round_blue_white_5);
        }else {
            tvPrestoreState.setText("到期");
            tvPrestoreState.setTextColor(getResources().getColor(R.color.tv_gray));
            tvPrestoreState.setBackgroundResource(R.drawable.shape_round_gray_white_5);
        }
        // With no bills, the pay section hides and the empty text shows in its place.
        llPayAll.setVisibility(Toolkit.listIsEmpty(info.getBills())?View.GONE:View.VISIBLE);
        tvNull.setVisibility(Toolkit.listIsEmpty(info.getBills())?View.VISIBLE:View.GONE);
        list1.clear();
        if (!Toolkit.listIsEmpty(info.getBills())){
            list1.addAll(info.getBills());
        }
        getbillTotal();
        adapter1.setNewData(list1);
        list2.clear();
        if (!Toolkit.listIsEmpty(info.getFamilys())){
            list2.addAll(info.getFamilys());
        }
        getPeasMorey();
        adapter2.setNewData(list2);
        getMListChange();
        setMyMorey();
    }

    /**
     * Applies the select-all image's state to every bill, redraws all rows and recomputes the
     * total.
     */
    public void setAllChange(){
        for (int i=0;i<list1.size();i++){
            list1.get(i).setMchange(imgChangeAll.isSelected());
        }
        adapter1.notifyDataSetChanged();
        getMListChange();
    }

    /**
     * Joins the selected bills' months with commas and sums their totals into mtotle, so selecting
     * m1 and m3 gives "m1,m3". mall stays true only if no bill is unselected, and for a non-empty
     * list it sets the select-all image.
     */
    public String getMListChange(){
        String mstr="";
        boolean mall=true;
        mtotle=0.00;
        if (!Toolkit.listIsEmpty(list1)){
            for (int i=0;i<list1.size();i++){
                if (list1.get(i).isMchange()){
                    mstr+=(Toolkit.isEmpty(mstr)?"":",")+list1.get(i).getMonth();
                    mtotle+=Double.valueOf(list1.get(i).getTotal());
                }else {
                    mall=false;
                }
            }
            imgChangeAll.setSelected(mall);
        }
        tvTotal.setText(MoneyUtils.doubleToString(mtotle));
        // Payable is mtotle minus morey, floored at zero, and deducted is the smaller of the two.
        // With mtotle 120 and morey 50, the screen shows 70 payable and 50 deducted; with morey
        // 150, it shows 0.00 payable and 120 deducted.
        tvAllTotal.setText("￥"+(morey>=mtotle?"0.00":MoneyUtils.doubleToString(mtotle-morey)));
        tvDeduction.setText("已抵扣：￥"+(morey>=mtotle?MoneyUtils.doubleToString(mtotle):MoneyUtils.doubleToString(morey)));
        return mstr;
    }

    /**
     * Follows the same pattern for family members: it joins the selected ids with commas and sums
     * their morey values into morey. It then rewrites both labels against the current mtotle.
     */
    public String setMyMorey(){
        String mstr="";
        morey=0.00;
        if (!Toolkit.listIsEmpty(list2)){
            for (int i=0;i<list2.size();i++){
                if (list2.get(i).isMchange()){
                    mstr+=(Toolkit.isEmpty(mstr)?"":",")+list2.get(i).getId();
                    morey+=Double.valueOf(list2.get(i).getMorey());
                }
            }
        }
        tvDeduction.setText("已抵扣：￥"+(morey>=mtotle?MoneyUtils.doubleToString(mtotle):MoneyUtils.doubleToString(morey)));
        tvAllTotal.setText("￥"+(morey>=mtotle?"0.00":MoneyUtils.doubleToString(mtotle-morey)));
        return mstr;
    }

    /**
     * For each month, sums the prices of its sub-bills and stores the result as that month's total
     * string; each price must parse as a double. The local mtotle shadows the field, so the
     * selected sum is left untouched.
     */
    public void getbillTotal(){
        for (int i=0;i<list1.size();i++){
            double mtotle=0.00;
            for (int j=0;j<list1.get(i).getBills().size();j++){
                mtotle+=Double.valueOf(list1.get(i).getBills().get(j).getPrice());
            }
            list1.get(i).setTotal(MoneyUtils.doubleToString(mtotle));
        }
    }

    public void getPeasMorey(){
        for (int i=0;i<list2.size();i++){//1分=0.01元
            // Divides the integer gold by 100.00, so 2550 gives 25.5 before twoDecimalPlaces
            // formats it; gold must parse as an integer.
            list2.get(i).setMorey(MoneyUtils.twoDecimalPlaces((Integer.valueOf(list2.get(i).getGold()))/100.00));
        }
    }

    /**
     * Opens the prestore popup at full width and at the screen height less the y180 dimension,
     * anchored at the bottom of ll_all. The current popupWindow is passed in and replaced by the
     * one returned.
     */
    public void showPopupWindow1(View view) {

        popupWindow = this.showPopupWindow(popupWindow, R.layout.popup_house_prestore_layout,
                0.5f, ActionBar.LayoutParams.MATCH_PARENT,
                Toolkit.getScreenHeight(this)-getResources().getDimensionPixelSize(R.dimen.y180),
                viewInterface);
        popupWindow.showAtLocation(findViewById(R.id.ll_all), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Wires the popup's children once its layout is inflated, and both the close image and the ok
     * text only dismiss the popup. The listeners read popupWindow at click time, by which point
     * showPopupWindow1 has assigned it.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_house_prestore_layout:
                    ImageView ivClear = (ImageView) view.findViewById(R.id.img_clear);
                    TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
                    ivClear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    tvOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    break;
            }
        }
    };
}
