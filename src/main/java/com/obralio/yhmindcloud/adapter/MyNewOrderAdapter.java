/*
 * Binds orders to one of two row layouts, chosen by the layout id the adapter was built with, so
 * each instance always fills one branch. Both branches start the order-number line with a rounded
 * source label built with SimplifySpanBuild; the first adds goods, price and a reward line, the
 * second a status and an optional reason.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.MyNewOrderInfo;

import java.util.List;

public class MyNewOrderAdapter extends BaseQuickAdapter<MyNewOrderInfo, BaseViewHolder>{


    public MyNewOrderAdapter(@LayoutRes int layoutResId, @Nullable List<MyNewOrderInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNewOrderInfo item) {

        // Any other layout id binds nothing in the row.
        switch (mLayoutResId){

            case R.layout.my_new_order_list_item:

                TextView tvOrder = helper.getView(R.id.tv_number);

                SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();

                // The label is blue when the source type is 3 and red for any other value,
                // including null; its text size is 10 sp converted to pixels.
                SpecialLabelUnit business = new SpecialLabelUnit(item.getSourcetype_text(), -1, sp2px(10), "3".equals(item.getSourcetype())?mContext.getResources().getColor(R.color.tv_blue):mContext.getResources().getColor(R.color.red))
                        .setLabelBgRadius(5.0f)
                        .setPadding(5)
                        .setPaddingLeft(10)
                        .setPaddingRight(10)
                        .setGravity(2);

                simplifySpanBuild.append(business).append("  订单编号：" + item.getOrder_sn());

                tvOrder.setText(simplifySpanBuild.build());

                helper.setText(R.id.tv_state, item.getOrder_status_text());

                SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpledraweeview);

                // Without goods info the image gets an empty URI and the name is blanked.
                simpleDraweeView.setImageURI(item.getGoods_info()!=null?item.getGoods_info().getGoods_thumbnail_url():"");

                helper.setText(R.id.tv_name, item.getGoods_info()!=null?item.getGoods_info().getGoods_name():"");

                helper.setText(R.id.tv_time, "下单时间：" + item.getOrdertime());

                helper.setText(R.id.tv_price, "订单金额:￥" + item.getOrder_amount());

                // The reward line shows only when the bean quantity is non-empty, not 0, and the
                // order status is not -1; status 3 drops the leading 可. For quantity 20, status 1
                // gives 可获得优活豆：20 and status 3 gives 获得优活豆：20.
                helper.setText(R.id.tv_peas, !Toolkit.isEmpty(item.getBean_quantity()) && !"0".equals(item.getBean_quantity())&&!"-1".equals(item.getOrder_status()) ? ("3".equals(item.getOrder_status())?"":"可")+"获得优活豆：" + item.getBean_quantity() : "");
                break;

            case R.layout.my_new_order_list_two_item:

                String leibie;

                // Source types 1, 2 and 3 get their own label text; null or any other value falls
                // back to the fourth label.
                if("1".equals(item.getSourcetype())){

                    leibie = "京东";
                }else if("2".equals(item.getSourcetype())){

                    leibie = "拼多多";
                }else if("3".equals(item.getSourcetype())){

                    leibie = "淘宝";
                }else {

                    leibie = "商城";
                }

                TextView tvOrder2 = helper.getView(R.id.tv_number);

                SimplifySpanBuild simplifySpanBuild2 = new SimplifySpanBuild();

                SpecialLabelUnit business2 = new SpecialLabelUnit(leibie, -1, sp2px(10), "3".equals(item.getSourcetype())?mContext.getResources().getColor(R.color.tv_blue):mContext.getResources().getColor(R.color.red))
                        .setLabelBgRadius(5.0f)
                        .setPadding(5)
                        .setPaddingLeft(10)
                        .setPaddingRight(10)
                        .setGravity(2);

                simplifySpanBuild2.append(business2).append("  订单编号：" + item.getOrder_sn());

                tvOrder2.setText(simplifySpanBuild2.build());

                helper.setText(R.id.tv_state,item.getStatus());

                helper.setText(R.id.tv_time,"下单时间："+ item.getOrdertime());

                TextView tvReason2 = helper.getView(R.id.tv_reason);

                // The reason view collapses when the reason is empty; the text is still set either
                // way.
                tvReason2.setVisibility(Toolkit.isEmpty(item.getAccden())?View.GONE:View.VISIBLE);

                tvReason2.setText(item.getAccden());
                break;
        }
    }

    /**
     * Same conversion as spToPixels in the notice adapter: sp multiplied by the font
     * scaledDensity.
     */
    private float sp2px(float spValue) {
        final float scale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return spValue * scale;
    }
}
