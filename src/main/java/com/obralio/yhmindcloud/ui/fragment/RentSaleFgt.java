/*
 * Rent and sale tab: a banner of images, four buttons that open listing or publishing screens, and
 * a house list that switches between rental and sale listings. ischecked holds the current tab and
 * decides which request fills the list: index with request code 0 for rentals, saleShow with code
 * 2 for sales. onSuccess accepts a list reply only if it matches the tab still selected, so a late
 * reply for the other tab is dropped. The banner loads with code 1 in requestData, and the list
 * reloads each time the fragment becomes visible again.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.RentSaleAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.HouseBean;
import com.obralio.yhmindcloud.bean.RentSaleRentInfo;
import com.obralio.yhmindcloud.http.Rentsale;
import com.obralio.yhmindcloud.ui.rental.HouseResourceDetailAty;
import com.obralio.yhmindcloud.ui.rental.RentOutAty;
import com.obralio.yhmindcloud.ui.rental.RentSaleAty;
import com.obralio.yhmindcloud.view.UriImageHolderView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 租售（首页第二个标签）
 */
public class RentSaleFgt extends BaseFgt {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.tv_house_rent)
    TextView tvHouseRent;
    @Bind(R.id.tv_house_sale)
    TextView tvHouseSale;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    RentSaleAdapter mAdapter;
    List<HouseBean> dataList;
    List<String> list_banner;
    /**
     * Shared by click handling, reloads, replies and item clicks. It also sets the detail type:
     * "2" when true, "1" when false.
     */
    boolean ischecked;//false租房 true卖房

    @Override
    public int getLayoutId() {
        return R.layout.rent_sale_fgt;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        tvTitle.setText("租售中心");
        list_banner = new ArrayList<>();
        dataList = new ArrayList<>();
        mAdapter = new RentSaleAdapter(R.layout.rental_center_item, dataList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen learns from the tab whether the house is a sale or a rental,
                // so ischecked must match the list contents at tap time.
                bundle.putString("type", ischecked ? "2" : "1");
                // Reads from the adapter's data, which is dataList after setNewData.
                bundle.putString("house_id", ((HouseBean) adapter.getData().get(position)).getId());
                startActivity(HouseResourceDetailAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // Requests the banner and the first rental page together. The first list load assumes the
        // rental tab, which matches ischecked's default of false.
        new Rentsale().carousel(this, 1);
        new Rentsale().index("1", this, 0);
    }

    /**
     * Refreshes whichever tab is current, without a loading dialog.
     */
    @Override
    public void onUserVisible() {
        if (ischecked) {
            new Rentsale().saleShow("1", this, 2);
        } else {
            new Rentsale().index("1", this, 0);
        }
    }

    /**
     * RentSaleAty and RentOutAty both take type "1" for rent and "2" for sale.
     */
    @OnClick({R.id.tv_rent, R.id.tv_second_house, R.id.tv_rent_out, R.id.tv_sale_house, R.id.tv_house_rent, R.id.tv_house_sale})
    public void onViewClicked(View view) {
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
                // Acts only on a real switch, so tapping the tab that is already current does not
                // reload.
                if (ischecked) {
                    ischecked = false;
                    tvHouseRent.setTextColor(getResources().getColor(R.color.tv_blue));
                    tvHouseSale.setTextColor(getResources().getColor(R.color.tv_black));
                    showLoadingDialog("");
                    new Rentsale().index("1", this, 0);
                }
                break;
            case R.id.tv_house_sale://卖房
                if (!ischecked) {
                    ischecked = true;
                    tvHouseRent.setTextColor(getResources().getColor(R.color.tv_black));
                    tvHouseSale.setTextColor(getResources().getColor(R.color.tv_blue));
                    showLoadingDialog("");
                    new Rentsale().saleShow("1", this, 2);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
            case 2:
                // Example: the user taps sale (ischecked becomes true) while a rental reply (what
                // 0) is pending. what == 2 is false, which does not equal true, so the rental data
                // is ignored and the sale list stays.
                if ((what == 2) == ischecked) {
                    dataList.clear();
                    // The whole reply is parsed as the house array, without a key.
                    dataList.addAll(AppJsonUtil.getArrayList(result, HouseBean.class));
                    mAdapter.setNewData(dataList);
                }
                break;
            case 1:
                list_banner.clear();
                // Only each image's path is kept for the banner.
                for (RentSaleRentInfo.ImgsBean img : AppJsonUtil.getArrayList(result, RentSaleRentInfo.ImgsBean.class)) {
                    list_banner.add(img.getPath());
                }
                banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new UriImageHolderView();
                    }
                }, list_banner)
                        .setPageIndicator(new int[]{R.drawable.shape_circle_null_white, R.drawable.shape_circle_white}, 0)
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                // Auto-scrolls every 8000 ms.
                banner.startTurning(8000);
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
