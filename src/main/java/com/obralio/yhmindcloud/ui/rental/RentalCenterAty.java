/*
 * Shows a house rental and sale screen with a banner, six buttons and a house list that has a rent
 * tab and a sale tab. initData builds an adapter over dataList and marks the rent tab active, and
 * requestData fetches the rent list. The two tab buttons flip ischecked and fetch the other list.
 * Replies reach onSuccess tagged 0 or 1 and refill the shared list, while the other four buttons
 * open listing or publishing screens with a type extra.
 */
package com.obralio.yhmindcloud.ui.rental;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.RentSaleAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HouseBean;
import com.obralio.yhmindcloud.http.Rentsale;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

// 租售中心
public class RentalCenterAty extends BaseAty {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.tv_rent)
    TextView tvRent;
    @Bind(R.id.tv_second_house)
    TextView tvSecondHouse;
    @Bind(R.id.tv_rent_out)
    TextView tvRentOut;
    @Bind(R.id.tv_sale_house)
    TextView tvSaleHouse;
    @Bind(R.id.tv_house_rent)
    TextView tvHouseRent;
    @Bind(R.id.tv_house_sale)
    TextView tvHouseSale;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    RentSaleAdapter mAdapter;
    /**
     * This is the same list instance that initData hands to mAdapter. onSuccess clears and refills
     * it in place rather than swapping in a new list.
     */
    List<HouseBean> dataList;
    @Override
    public int getLayoutId() {
        return R.layout.rental_center_aty;
    }
    int page = 1;
    @Override
    public void initData() {
        tvTitle.setText("租售中心");
        // Starts on the rent tab, which matches the rent request that requestData sends first.
        ischecked = false;
        dataList = new ArrayList<>();
        mAdapter = new RentSaleAdapter(R.layout.rental_center_item,dataList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // This loads the rent list under request code 0; the sale list uses code 1.
        new Rentsale().index("1", this, 0);
    }

    @OnClick({R.id.tv_rent, R.id.tv_second_house, R.id.tv_rent_out, R.id.tv_sale_house, R.id.tv_house_rent, R.id.tv_house_sale})
    public void onViewClicked(View view) {
        // The type extra is "1" for renting and "2" for selling, for both RentSaleAty and
        // RentOutAty.
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.tv_rent://出租
                b.putString("type", "1");
                startActivity(RentSaleAty.class, b);
                break;
            case R.id.tv_second_house://二手房

                b.putString("type", "2");
                startActivity(RentSaleAty.class, b);


                break;
            case R.id.tv_rent_out://发布出租
                b.putString("type", "1");
                startActivity(RentOutAty.class, b);
                break;
            case R.id.tv_sale_house://发布出售
                b.putString("type", "2");
                startActivity(RentOutAty.class, b);
                break;
            case R.id.tv_house_rent://租房
                // Only acts when switching away from the sale tab. Tapping the rent tab while it
                // is already active does nothing, so no duplicate request is sent.
                if (ischecked) {
                    ischecked = false;
                    tvHouseRent.setTextColor(getResources().getColor(R.color.tv_blue));
                    tvHouseSale.setTextColor(getResources().getColor(R.color.tv_black));
                    showLoadingDialog("");
                    new Rentsale().index("1", this, 0);
                }
                break;
            case R.id.tv_house_sale:
                // Mirrors the rent case: from the rent tab it marks sale as active, swaps the
                // highlight colours and requests the sale list under code 1.
                if (!ischecked) {
                    ischecked = true;
                    tvHouseRent.setTextColor(getResources().getColor(R.color.tv_black));
                    tvHouseSale.setTextColor(getResources().getColor(R.color.tv_blue));
                    showLoadingDialog("");
                    new Rentsale().saleShow("1", this, 1);
                }
                break;
        }
    }

    /**
     * true means the sale tab is selected and false means the rent tab; onSuccess compares each
     * reply's code against it.
     */
    boolean ischecked;

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            // Rent responses arrive as code 0 and sale responses as code 1. A response replaces the
            // whole list instead of appending to it, and only while its tab is still selected.
            case 0:
            case 1:
                // For example, tapping sale while the rent request is still pending sets ischecked
                // to true. The late rent reply has what 0, so (what == 1) is false, which differs
                // from ischecked, and the list is left untouched.
                if ((what == 1) == ischecked) {
                    dataList.clear();
                    dataList.addAll(AppJsonUtil.getArrayList(result,HouseBean.class));
                    mAdapter.setNewData(dataList);
                }
            break;
        }
        // The base handler still runs for every code, including codes this switch ignores.
        super.onSuccess(result, call, response, what);
    }
}
