/*
 * Binds one goods row inside a shop's cart section: the select mark, an image loaded by Glide, the
 * name, spec, price and amount. The quantity controls and the divider are shown or hidden per row.
 * Taps on the select mark and on the add and reduce buttons are registered as child clicks, which
 * the enclosing ShoppingCartAdapter forwards along with the shop and goods positions.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShoppingCartInfo;

import java.util.List;

public class ShoppingCartTwoAdapter extends BaseQuickAdapter<ShoppingCartInfo.GoodsBean, BaseViewHolder> {
    String change = "-1";
    public ShoppingCartTwoAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingCartInfo.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartInfo.GoodsBean item) {
        ImageView imgchange = helper.getView(R.id.img_goods_change);
        imgchange.setSelected(item.isSelect());
        ImageView img=helper.getView(R.id.img_goods_pic);
        // Glide shows the default square image when the load fails (error) or when the image model
        // is null (fallback).
        Glide.with(mContext).load(item.getGoods_imgs())
                .error(R.drawable.imgv_default_square)
                .fallback(R.drawable.imgv_default_square)
                .into(img);
        helper.setText(R.id.tv_goods_name, ""+item.getGoods_name());
        helper.setText(R.id.tv_goods_type, "规格：" + item.getGauge_name());
        helper.setText(R.id.tv_goods_price, "￥" + item.getAlter_price());
        // Concatenating with "" turns the amount into text before setText is called.
        helper.setText(R.id.tv_goods_num, ""+item.getAmount());
        LinearLayout ll=helper.getView(R.id.ll_goods_num);
        // Quantity controls appear only in mode "0", which the parent adapter sets before
        // attaching this adapter.
        ll.setVisibility("0".equals(change)?View.VISIBLE:View.GONE);
        View vLine = helper.getView(R.id.v_goods_line);
        // Hides the divider under the last row only. With 3 goods, position 2 gives 2+1 == 3, so
        // the divider is GONE.
        vLine.setVisibility((helper.getPosition()+1)==mData.size() ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.img_goods_change).
                addOnClickListener(R.id.tv_goods_add).
                addOnClickListener(R.id.tv_goods_reduce);

    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
