/*
 * Renews a stored-value plate by top-up. It loads the plate's price options and balance, shows the
 * options in a three-column grid, and turns a tapped option into the amount to pay and the balance
 * after payment. Server replies arrive in onSuccess and are told apart by the tag each request
 * passes: 0 for prices, 1 for order creation, 2 for order status. A tag-1 reply can launch a
 * WeChat payment and set is_pay. After that, each onResume checks the order under tag 2 until it
 * reads paid, then opens the order state screen and closes this one.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import com.obralio.yhmindcloud.adapter.CarFixedRenewOneAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.CarCreateOrderInfo;
import com.obralio.yhmindcloud.bean.CarFixedRenewOneInfo;
import com.obralio.yhmindcloud.http.Parking;
import com.obralio.yhmindcloud.utils.MoneyUtils;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 储值车牌续费
 */
public class CarFixedRenewOneAty extends BaseAty {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.et_morey)
    EditText etMorey;
    @Bind(R.id.tv_morey)
    TextView tvMorey;
    @Bind(R.id.tv_pay_morey)
    TextView tvPayMorey;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    CarFixedRenewOneAdapter adapter;
    List<CarFixedRenewOneInfo.PriceinfoBean> list;
    CarFixedRenewOneInfo info;
    /**
     * Order from the create-order reply; is_pay only becomes true after this is set, so onResume
     * can read its order id.
     */
    CarCreateOrderInfo xinfo;
    private boolean is_pay = false;
    /**
     * morey is the price string of the last tapped cell; while it is empty, a confirm tap sends no
     * order.
     */
    String car_number = "",morey="";
    @Override
    public int getLayoutId() {
        return R.layout.car_fixed_renew_one_aty;
    }

    @Override
    public void initData() {
        if(getIntent().getExtras()!=null){
            car_number = getIntent().getExtras().getString("car_number");
        }
        tvTitle.setText("储值车牌续费");
        tvRight.setText("续费记录");
        tvRight.setTextColor(getResources().getColor(R.color.tv_black));
        tvRight.setVisibility(View.VISIBLE);
        // Display-only: the amount changes solely through a tapped price cell.
        etMorey.setClickable(false);
        etMorey.setFocusable(false);

        list = new ArrayList<>();
        adapter =new CarFixedRenewOneAdapter(R.layout.text_change_white_item,list);
        View mview =View.inflate(this, R.layout.list_null_layout,null);
        adapter.setEmptyView(mview);
        recyclerview.setLayoutManager(new GridLayoutManager(this,3));//第2个参数是行列数
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(getResources().getDimensionPixelSize(R.dimen.y10))
                .color(getResources().getColor(R.color.white))
                .build());
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
               morey = adapter.getData().get(position).getPrice();
               // Hands the chosen price to the adapter and redraws every cell so the selection
               // shows.
               adapter.setMchange(morey);
               adapter.notifyDataSetChanged();
               tvPayMorey.setText("¥"+morey);
               etMorey.setText(morey);
                // Example: balance "100" and price "50" give 100.0 + 50.0 = 150.0, which
                // MoneyUtils.twoDecimalPlaces formats and which is shown after the ¥ sign.
                tvMorey.setText("¥"+ MoneyUtils.twoDecimalPlaces(Double.valueOf(info.getT_balance())+Double.valueOf(morey)));

            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Parking().fixedcarrenewprice(UserManger.getId(),car_number,this,0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, such as coming back from the WeChat payment
        // screen; once a payment has been sent, each resume asks for the order's status under tag
        // 2.
        if(is_pay&&!Toolkit.isEmpty(xinfo.getOrder_id())){
            new Parking().orderdetail(UserManger.getId(),"", xinfo.getOrder_id(),this,2);
        }
    }

    @OnClick({R.id.tv_ok, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if(Toolkit.isEmpty(morey)||Toolkit.isEmpty(info.getCar_number())){

                }else{
                    showLoadingDialog("");
                    // The order uses the car number from the price reply rather than the intent
                    // extra, and sends the chosen amount with an empty month; the reply is tagged
                    // 1.
                    new Parking().createfixedcarorder(UserManger.getId(),info.getCar_number(),"3","2","",morey,this,1);
                }
                break;
            case R.id.tv_right:
                startActivity(CarPaymentRecordsAty.class,null);
               break;
        }
    }
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                info = AppJsonUtil.getObject(result,CarFixedRenewOneInfo.class);
                if(info!=null){
                    mydata();
                }
                break;
            case 1:
                xinfo = AppJsonUtil.getObject(result,CarCreateOrderInfo.class);
                // needtopay "0" ends here with no payment step; "1" with trade parameters builds a
                // PayReq from the server's signed fields and hands it to the WeChat app.
                if("0".equals(xinfo.getNeedtopay())){
                    //不用转到支付
                }else if("1".equals(xinfo.getNeedtopay())){
                    if(xinfo.getTrade_param()==null){

                    }else{
                    IWXAPI api = WXAPIFactory.createWXAPI(this, xinfo.getTrade_param().getAppid());
                    PayReq req = new PayReq();
                    req.sign = xinfo.getTrade_param().getSign();
                    req.packageValue = "Sign=WXPay";
                    req.timeStamp = xinfo.getTrade_param().getTimestamp();
                    req.nonceStr = xinfo.getTrade_param().getNoncestr();
                    req.partnerId = xinfo.getTrade_param().getPartnerid();
                    req.appId = xinfo.getTrade_param().getAppid();
                    req.prepayId = xinfo.getTrade_param().getPrepayid();
                    api.sendReq(req);
                    // Set only after sendReq, so the next onResume starts checking the order's pay
                    // status.
                    is_pay=true;
                    }
                }
                 break;
            case 2:
                // Only paystatus "1" opens the order state screen with this order's id and type
                // "1" and finishes the activity; any other status leaves is_pay set, so a later
                // resume asks again.
                if("1".equals(AppJsonUtil.getString(result,"paystatus"))){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",xinfo.getOrder_id());
                    bundle.putString("type","1");
                    startActivity(CarStopOrderStateAty.class,bundle);
                    CarFixedRenewOneAty.this.finish();
                }
                break;
        }
        // The base class receives every reply after the matching branch has run.
        super.onSuccess(result, call, response, what);
    }

    public void mydata(){
        // Clearing first keeps a repeated price fetch from doubling the cells.
        list.clear();
        if(!Toolkit.listIsEmpty(info.getPriceinfo())){
            list.addAll(info.getPriceinfo());
        }
        adapter.setNewData(list);
        // Until a cell is tapped, the total shows the balance as the server sent it, without the ¥
        // sign.
        tvMorey.setText(info.getT_balance());
    }
}
