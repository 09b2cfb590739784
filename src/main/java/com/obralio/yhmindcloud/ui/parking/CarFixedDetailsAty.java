/*
 * Shows one fixed-parking car, identified by the "id" extra. Parking.fixedcarinfo loads it with
 * request code 0 when the screen starts and again on every onRestart, so returning from a renewal
 * shows fresh data. onSuccess parses the reply into info, and mydata fills the views by car_type.
 * Type "1" is stored-value and shows a balance, a more link and consumption records. Type "2" is
 * monthly and shows a deadline. The renew button opens the renewal screen for the type; both the
 * title's right text and the more row open the payment records list.
 */
package com.obralio.yhmindcloud.ui.parking;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.CarPaymentRecordsAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.CarFixedDetailsInfo;
import com.obralio.yhmindcloud.bean.CarPaymentRecordsInfo;
import com.obralio.yhmindcloud.http.Parking;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 车辆详情页
 */
public class CarFixedDetailsAty extends BaseAty {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_parkname)
    TextView tvParkname;
    @Bind(R.id.tv_morey)
    TextView tvMorey;
    @Bind(R.id.ll_morey)
    LinearLayout llMorey;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.ll_more)
    LinearLayout llMore;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_ok)
    Button tvOk;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    /**
     * Last parsed car; null until the first successful load, and the renew button does nothing
     * while it is null.
     */
    CarFixedDetailsInfo info;
    List<CarPaymentRecordsInfo> list;
    /**
     * Car id from the launching intent; it stays empty when the intent has no extras and is sent
     * as is.
     */
    String mid="";

    @Override
    public int getLayoutId() {
        return R.layout.car_fixed_details_aty;
    }

    CarPaymentRecordsAdapter adapter;

    @Override
    public void initData() {
        if(getIntent().getExtras()!=null){
            mid=getIntent().getExtras().getString("id");
        }
        tvTitle.setText("详情");
        tvRight.setText("续费记录");
        tvRight.setTextColor(getResources().getColor(R.color.tv_black));
        tvRight.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        adapter = new CarPaymentRecordsAdapter(R.layout.car_payment_records_list_item, list);
        // Shown by the adapter in place of rows when the records list is empty, with a car icon
        // above the text.
        View mview = View.inflate(this, R.layout.list_null_layout, null);
        TextView tvNull = (TextView) mview.findViewById(R.id.tv_list_null);
        Drawable drawable=getResources().getDrawable(R.drawable.imgv_list_car_null);
        tvNull.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        tvNull.setText("暂无相关信息");
        adapter.setEmptyView(mview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(2).color(getResources().getColor(R.color.line_color)).build());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The tapped record object itself is passed under "info" to the record detail
                // screen.
                bundle.putSerializable("info",(Serializable) adapter.getData().get(position));
                startActivity(CarPaymentRecordsDetailsAty.class,bundle);
            }
        });

    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Parking().fixedcarinfo(mid,this, 0);
    }

    @Override
    protected void onRestart() {
        // Reloads the data without the loading view so values changed on another screen appear
        // after returning.
        super.onRestart();
        //获取下最新的数据
        new Parking().fixedcarinfo(mid,this, 0);
    }

    @OnClick({R.id.ll_more, R.id.tv_ok,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_more://点击更多
                // Opens the same records screen as tv_right, with no bundle, so no car id is
                // passed.
                startActivity(CarPaymentRecordsAty.class,null);
                break;
            case R.id.tv_right://点击续费记录
                startActivity(CarPaymentRecordsAty.class,null);
                break;
            case R.id.tv_ok: {//续费
                if (info == null) {
                    break;
                }
                // Types other than "1" and "2" open nothing.
                if ("1".equals(info.getCar_type())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("car_number", info.getCar_number());
                    startActivity(CarFixedRenewOneAty.class, bundle);
                } else if ("2".equals(info.getCar_type())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("car_number", info.getCar_number());
                    startActivity(CarFixedRenewTwoAty.class,bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0: {
                info = AppJsonUtil.getObject(result, CarFixedDetailsInfo.class);
                // A reply that does not parse leaves the views showing their previous values.
                if (info != null) {
                    mydata();
                }
                break;
            }
        }
        super.onSuccess(result, call, response, what);
    }

    public void mydata() {
        String typename="";
        // For example, with car_type "1", plate A123 and balance 50, the name shows 储值车牌：A123, the
        // money shows ¥50, the time is blank, and the time row is hidden while the balance, more
        // and list views are visible.
        if("1".equals(info.getCar_type())){
            typename="储值车牌：";
        }else if("2".equals(info.getCar_type())){
            typename="月租车牌：";
        }
        tvTitle.setText("1".equals(info.getCar_type()) ? "储值车详情":"2".equals(info.getCar_type()) ? "月租车详情":"详情");
        tvName.setText(typename+info.getCar_number());
        // getParkinfo must not be null here; an empty park name shows as blank text.
        tvParkname.setText(Toolkit.isEmpty(info.getParkinfo().getParkname()) ? "" : info.getParkinfo().getParkname());
        // The deadline is shown only for monthly cars, and blanked otherwise, so stale text is not
        // left in the view.
        tvTime.setText("2".equals(info.getCar_type()) ? info.getDeadline_date() : "");
        tvMorey.setText("1".equals(info.getCar_type()) ? "¥"+info.getT_balance() : "");
        llTime.setVisibility("2".equals(info.getCar_type()) ? View.VISIBLE : View.GONE);
        llMorey.setVisibility("1".equals(info.getCar_type()) ? View.VISIBLE : View.GONE);
        llMore.setVisibility("1".equals(info.getCar_type()) ? View.VISIBLE : View.GONE);
        recyclerview.setVisibility("1".equals(info.getCar_type()) ? View.VISIBLE : View.GONE);
        if("1".equals(info.getCar_type())){
            // Records are refreshed only for type "1"; clearing first keeps each reload from
            // onRestart from duplicating rows.
            list.clear();
            if(!Toolkit.listIsEmpty(info.getConsumptionrecord())){
                list.addAll(info.getConsumptionrecord());
            }
            adapter.setNewData(list);
        }
    }


}
