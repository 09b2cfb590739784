/*
 * Renews a monthly plate. It loads the plate's monthly plans and current deadline, shows the plans
 * in a three-column grid, and turns a tapped plan into the price, the month count and the new end
 * date. Replies come back through onSuccess keyed by request tag: 0 for prices, 1 for order
 * creation, 2 for order status. A tag-1 reply that needs payment sends a WeChat pay request and
 * sets is_pay. From then on, each onResume queries the order until it reads paid, when the order
 * state screen opens and this one closes.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.obralio.yhmindcloud.adapter.CarFixedRenewTwoAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.CarCreateOrderInfo;
import com.obralio.yhmindcloud.bean.CarFixedRenewTwoInfo;
import com.obralio.yhmindcloud.http.Parking;
import com.obralio.yhmindcloud.utils.MyDateUtil;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 月租车续费
 */
public class CarFixedRenewTwoAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_to_time)
    TextView tvToTime;
    @Bind(R.id.tv_pay_morey)
    TextView tvPayMorey;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    CarFixedRenewTwoInfo info;
    List<CarFixedRenewTwoInfo.PriceinfoBean> list;
    CarFixedRenewTwoAdapter adapter;
    CarCreateOrderInfo xinfo;
    private boolean is_pay = false;
    /**
     * month is the tapped plan's month count as a string, and a confirm tap sends an order only
     * when it is non-empty; morey is only shown.
     */
    String car_number = "", morey = "", month = "";

    @Override
    public int getLayoutId() {
        return R.layout.car_fixed_renew_two_aty;
    }

    @Override
    public void initData() {

        if (getIntent().getExtras() != null) {
            car_number = getIntent().getExtras().getString("car_number");
        }
        tvTitle.setText("月租车牌续费");
        tvRight.setText("续费记录");
        tvRight.setTextColor(getResources().getColor(R.color.tv_black));
        tvRight.setVisibility(View.VISIBLE);

        list = new ArrayList<>();
        adapter = new CarFixedRenewTwoAdapter(R.layout.text_change_white_two_item, list);
        View mview = View.inflate(this, R.layout.list_null_layout, null);
        adapter.setEmptyView(mview);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));//第2个参数是行列数
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(getResources().getDimensionPixelSize(R.dimen.y10))
                .color(getResources().getColor(R.color.white))
                .build());
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                morey = adapter.getData().get(position).getPrice();
                month = adapter.getData().get(position).getMos();
                // The adapter receives the month count, not the price, as the chosen value before
                // every cell is redrawn.
                adapter.setMchange(month);
                adapter.notifyDataSetChanged();
                tvPayMorey.setText("¥" + morey);
                tvTime.setText("续费" + month + "个月");
                // Example: month "3" becomes 3 and, with the deadline from the price reply, goes
                // to MyDateUtil.getLateDate, while the time text reads "续费3个月"; a non-numeric
                // month string makes Integer.valueOf throw NumberFormatException.
                tvToTime.setText(MyDateUtil.getLateDate(info.getDeadline_date(),Integer.valueOf(month)));
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Parking().fixedcarrenewprice(UserManger.getId(),car_number,this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume after a pay request has been sent, asks for the order's status under tag
        // 2.
        if (is_pay && !Toolkit.isEmpty(xinfo.getOrder_id())) {
            new Parking().orderdetail(UserManger.getId(),"", xinfo.getOrder_id(), this, 2);
        }
    }

    @OnClick({R.id.tv_ok, R.id.tv_time, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                break;
            case R.id.tv_ok:
                if (Toolkit.isEmpty(month) || Toolkit.isEmpty(info.getCar_number())) {

                } else {
                    showLoadingDialog("");
                    // Sends the plate number from the price reply, the chosen month count and an
                    // empty amount; the reply is tagged 1.
                    new Parking().createfixedcarorder(UserManger.getId(),info.getCar_number(),"3","3",month,"", this, 1);
                }
                break;
            case R.id.tv_right:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, CarFixedRenewTwoInfo.class);
                if (info != null) {
                    mydata();
                }
                break;
            case 1:
                xinfo = AppJsonUtil.getObject(result, CarCreateOrderInfo.class);
                // needtopay "0" stops here; "1" with trade parameters sends a PayReq built from
                // the server's signed fields to the WeChat app.
                if ("0".equals(xinfo.getNeedtopay())) {
                    //不用转到支付
                } else if ("1".equals(xinfo.getNeedtopay())) {
                    if (xinfo.getTrade_param() == null) {

                    } else {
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
                        // The flag goes up only after sendReq, so onResume never queries an order
                        // that was not sent to payment.
                        is_pay = true;
                    }
                }
                break;
            case 2:
                // A paid status opens the order state screen with the order id and type "1", then
                // closes this screen; otherwise is_pay stays set and the next resume checks again.
                if ("1".equals(AppJsonUtil.getString(result, "paystatus"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", xinfo.getOrder_id());
                    bundle.putString("type", "1");
                    startActivity(CarStopOrderStateAty.class, bundle);
                    CarFixedRenewTwoAty.this.finish();
                }
                break;
        }
        // Every reply reaches the base class after the branch above.
        super.onSuccess(result, call, response, what);
    }

    public void mydata() {
        // Clearing before the refill keeps repeated price fetches from stacking duplicate plans.
        list.clear();
        if (!Toolkit.listIsEmpty(info.getPriceinfo())) {
            list.addAll(info.getPriceinfo());
        }
        adapter.setNewData(list);
        // Until a plan is tapped, the end-date text shows the current deadline; a tap replaces it
        // with the extended date.
        tvToTime.setText(info.getDeadline_date());
    }

}
