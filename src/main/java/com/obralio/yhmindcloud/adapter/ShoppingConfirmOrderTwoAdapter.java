/*
 * Binds one read-only goods row in a shop section of the order confirmation screen: the image
 * through Fresco's SimpleDraweeView, then name, spec, price and quantity, with a divider between
 * rows. It registers no click handlers.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShoppingConfirmOrderInfo;

import java.util.List;

public class ShoppingConfirmOrderTwoAdapter extends BaseQuickAdapter<ShoppingConfirmOrderInfo.OrderBean.GoodsBean, BaseViewHolder> {
    String change = "-1";

    public ShoppingConfirmOrderTwoAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingConfirmOrderInfo.OrderBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingConfirmOrderInfo.OrderBean.GoodsBean item) {
        LinearLayout ll_goods=helper.getView(R.id.ll_goods);
        // The goods block is set visible on every bind, so a recycled view shows it.
        ll_goods.setVisibility(View.VISIBLE);
        SimpleDraweeView simpledraweeviewGoods = helper.getView(R.id.simpledraweeview_goods);
        simpledraweeviewGoods.setImageURI(item.getGoods_imgs());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_goods_type, item.getGauge_name());
        // The price is shown as given, without the currency sign the cart row adds.
        helper.setText(R.id.tv_goods_price, item.getAlter_price());
        // Amount 2 reads "×2".
        helper.setText(R.id.tv_goods_num, "×" + item.getAmount());
        View vLine = helper.getView(R.id.v_goods_line);
        // The divider is hidden only under the last row, e.g. position 4 when there are 5 goods.
        vLine.setVisibility((helper.getPosition()+1)==mData.size() ? View.GONE : View.VISIBLE);

    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
