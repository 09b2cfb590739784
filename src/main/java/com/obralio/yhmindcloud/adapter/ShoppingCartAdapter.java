/*
 * Shows the shopping cart as a two-level list: each row is one shop, with its select mark and
 * name, and a nested list of that shop's goods drawn by ShoppingCartTwoAdapter. Tapping a good
 * opens ShoppingGoodsDetailsAty with the good's id. Taps on a good's select mark and on its add
 * and reduce buttons go to the ShopCallBackListener, with both the shop row and the goods row
 * positions. Taps on the shop's own select mark and name go to this adapter's item-child-click
 * listener.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShoppingCartInfo;
import com.obralio.yhmindcloud.ui.shopping.ShoppingGoodsDetailsAty;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartInfo, BaseViewHolder> {
    /**
     * Mode string copied into every nested goods adapter at bind time. The goods rows show their
     * quantity controls only when it equals "0", so the default "-1" hides them. A new value
     * reaches only rows that are bound again.
     */
    String change = "-1";

    public ShoppingCartAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingCartInfo> data) {
        super(layoutResId, data);
    }

    public ShopCallBackListener getShopCallBackListener() {
        return shopCallBackListener;
    }

    public void setShopCallBackListener(ShopCallBackListener shopCallBackListener) {
        this.shopCallBackListener = shopCallBackListener;
    }

    /**
     * Receives goods-level clicks. While it is null, those clicks are dropped.
     */
    private ShopCallBackListener shopCallBackListener;

    @Override
    protected void convert(final BaseViewHolder helper, final ShoppingCartInfo item) {
        ImageView imgchange = helper.getView(R.id.img_shop_change);
        // The shop's select flag drives the image's selected state, so a recycled row shows this
        // shop's state.
        imgchange.setSelected(item.isSelect_shop());
        helper.setText(R.id.tv_shop_name, item.getShop_name());
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);

        // A fresh child adapter is built on every bind over this shop's own goods list. Positions
        // it reports therefore index straight into item.getGoods(), as the detail intent below
        // relies on.
        ShoppingCartTwoAdapter adapter = new ShoppingCartTwoAdapter(R.layout.shopping_car_child_item, item.getGoods());
        adapter.setChange(change);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).size(0).build());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ShoppingGoodsDetailsAty.class);
                Bundle bundle = new Bundle();
                bundle.putString("id",item.getGoods().get(position).getGood_id());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // All three child views report the same values, and the listener tells them apart
                // by view.getId(). helper.getPosition() is the shop row's position and position is
                // the goods index. With no header, tapping add on the third good of the second
                // shop gives (view, 1, 2).
                switch (view.getId()) {
                    case R.id.img_goods_change:
                        if (shopCallBackListener != null) {
                            shopCallBackListener.callBack(view, helper.getPosition(), position);
                        }
                        break;
                    case R.id.tv_goods_reduce:
                        if (shopCallBackListener != null) {
                            shopCallBackListener.callBack(view, helper.getPosition(), position);
                        }
                        break;
                    case R.id.tv_goods_add:
                        if (shopCallBackListener != null) {
                            shopCallBackListener.callBack(view, helper.getPosition(), position);
                        }
                        break;
                }
            }
        });
        // These shop-level taps are handled by this adapter's own item-child-click listener, not
        // by ShopCallBackListener.
        helper.addOnClickListener(R.id.img_shop_change)
                .addOnClickListener(R.id.tv_shop_name);
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    /**
     * groupPosition is the shop row and childPosition is the goods index within that shop.
     */
    public interface ShopCallBackListener {
        void callBack(View view, int groupPosition, int childPosition);
    }
}
