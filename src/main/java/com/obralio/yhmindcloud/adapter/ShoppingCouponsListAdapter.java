/*
 * Binds one shop's group in the coupon list: the shop name and a nested list of that shop's
 * coupons, drawn with ShoppingCouponsAdapter in the coupons_list_three_item layout. Tapping a
 * usable coupon opens ShoppingAty for its shop. The tv_goshop button is reported to this adapter's
 * own child-click listener.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShoppingCouponListInfo;
import com.obralio.yhmindcloud.bean.ShoppingCouponsInfo;
import com.obralio.yhmindcloud.ui.shopping.ShoppingAty;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class ShoppingCouponsListAdapter extends BaseQuickAdapter<ShoppingCouponListInfo, BaseViewHolder> {
    String change = "-1";

    public ShoppingCouponsListAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingCouponListInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShoppingCouponListInfo item) {
        helper.setText(R.id.tv_name,item.getShop_name());
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // A new nested adapter is made on each bind over item.getData(), so its click positions
        // index that same list in the listener below.
        ShoppingCouponsAdapter adapter = new ShoppingCouponsAdapter(R.layout.coupons_list_three_item, item.getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).size(0).build());
        recyclerView.setAdapter(adapter);
        // The go-to-shop button is left to the screen's child-click handler, which can read the
        // shop from the clicked row.
        helper.addOnClickListener(R.id.tv_goshop);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only coupons with status "1", the ones the nested row shows as usable, open the
                // shop. Taps on used coupons do nothing. The coupon's shop id travels as the "id"
                // extra in a Bundle.
                if("1".equals(item.getData().get(position).getStatus())){
                    Intent intent = new Intent(mContext, ShoppingAty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id",item.getData().get(position).getShop_id());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }


            }
        });
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
