/*
 * Starts a temporary-parking fee query either from a typed plate number or from a tap on one of
 * the recent cars shown in a three-column grid. Both paths end in queryFee, which opens
 * CarStopPaymentDetailsAty with the plate and a park code. The history loads with code 0 on first
 * show and again on each restart, and clearing it sends code 1, after which onSuccess empties the
 * grid.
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
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.CarNumberListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.CarInfo;
import com.obralio.yhmindcloud.http.Parking;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;
import com.obralio.yhmindcloud.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 临停缴费：输入车牌或选择历史车辆，查询费用
 */
public class CarStopPaymentAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_car_number)
    EditText etCarNumber;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    List<CarInfo> list;
    CarNumberListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.car_stop_payment_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("临停缴费");
        list = new ArrayList<>();
        adapter = new CarNumberListAdapter(R.layout.car_number_list_item, list);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        // The spacing decoration gets the same column count, 3, as the layout manager, so gaps
        // line up with the grid.
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.x20), false));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                CarInfo info = adapter.getData().get(position);
                // A history car with no parking info sends an empty park code instead of failing
                // on null.
                queryFee(info.getCar_number(), info.getParkinfo() == null ? "" : info.getParkinfo().getParkcode());
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Parking().historycarlist(UserManger.getId(), this, 0);
    }

    @Override
    protected void onRestart() {
        // Reloading on restart refreshes the history when the user comes back, for example from
        // the details screen, without the loading state.
        super.onRestart();
        new Parking().historycarlist(UserManger.getId(), this, 0);
    }

    @OnClick({R.id.tv_ok, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok://查询
                // Trimming means input of only spaces counts as empty and shows the prompt instead
                // of querying.
                String car_number = etCarNumber.getText().toString().trim();
                if (Toolkit.isEmpty(car_number)) {
                    showToast("请输入车牌号");
                } else {
                    queryFee(car_number, "");
                }
                break;
            case R.id.tv_clear://清空历史
                showLoadingDialog("");
                // Code 1 makes onSuccess clear the grid once the server replies.
                new Parking().clearcar(UserManger.getId(), "", this, 1);
                break;
        }
    }

    /**
     * Manual entry passes an empty park code; history taps pass the car's own code when present.
     */
    public void queryFee(String car_number, String park_code) {
        Bundle bundle = new Bundle();
        bundle.putString("car_number", car_number);
        bundle.putString("park_code", park_code);
        startActivity(CarStopPaymentDetailsAty.class, bundle);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, CarInfo.class));
                adapter.setNewData(list);
                break;
            case 1:
                // A successful clear empties the local list without reloading from the server.
                list.clear();
                adapter.setNewData(list);
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
