/*
 * Binds one order per list row: it fills in the shop, goods image, name, spec, unit price,
 * quantity and total. Then, only when the adapter's mchange field equals "1", it maps the order's
 * status code to a status label, a color, and the set of action buttons that are visible. convert
 * reads mchange on every bind, so a value given to setMchange shows only on rows bound after it.
 * Clicks on all nine action buttons are registered with the holder, so the host's child-click
 * listener gets the button's view id and the row position.
 */
package com.obralio.yhmindcloud.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.MyOrderInfo;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderInfo, BaseViewHolder> {

    public MyOrderAdapter(@LayoutRes int layoutResId, @Nullable List<MyOrderInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Mode flag read by convert. Only the exact string "1" turns on the status and button section;
     * any other value, including the initial empty string, leaves those views untouched.
     */
    String mchange = "";
    @Override
    protected void convert(BaseViewHolder helper, MyOrderInfo item) {
        // Prices and counts are joined to fixed prefixes as text. For an amount of 3 and a total
        // of 29.7, tv_num shows ×3 and tv_total shows ￥29.7.
        helper.setText(R.id.tv_shop_name,item.getShop_name());
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpledraweeview);
        simpleDraweeView.setImageURI(item.getGoods_imgs());
        helper.setText(R.id.tv_name,item.getGoods_name());
        helper.setText(R.id.tv_type,"规格："+item.getGauge_name());
        helper.setText(R.id.tv_price,"￥"+item.getActual_price());
        helper.setText(R.id.tv_num,"×"+item.getAmount());
        helper.setText(R.id.tv_all_num,"共"+item.getAmount()+"件商品    合计：");
        helper.setText(R.id.tv_total,"￥"+item.getTotal());

        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvCancel = helper.getView(R.id.tv_cancel);
        TextView tvDel = helper.getView(R.id.tv_del);
        TextView tvLogistics = helper.getView(R.id.tv_logistics);
        TextView tvPay = helper.getView(R.id.tv_pay);
        TextView tvTwoBuy = helper.getView(R.id.tv_two_buy);
        TextView tvRemind = helper.getView(R.id.tv_remind);
        TextView tvToEvaluate = helper.getView(R.id.tv_to_evaluate);
        TextView tvGetGoods = helper.getView(R.id.tv_get_goods);
        TextView tvEvaluate = helper.getView(R.id.tv_evaluate);

        // Child clicks are registered through the holder rather than on the views. This lets the
        // adapter's item-child-click callback tell which button was pressed by its id and which
        // order by its position. Buttons set to GONE stay registered but cannot be tapped.
        helper.addOnClickListener(R.id.tv_cancel)
                .addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.tv_logistics)
                .addOnClickListener(R.id.tv_pay)
                .addOnClickListener(R.id.tv_two_buy)
                .addOnClickListener(R.id.tv_remind)
                .addOnClickListener(R.id.tv_to_evaluate)
                .addOnClickListener(R.id.tv_get_goods)
                .addOnClickListener(R.id.tv_evaluate);

        if ("1".equals(mchange)){
            // The strike-through bit is cleared first because holders are recycled. A row that
            // last showed a closed order (status "5") would otherwise keep the line-through. Only
            // this bit is removed; other paint flags are kept.
            tvState.setPaintFlags(tvState.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // Each of the codes "1" to "6" sets the label, its color, and its own set of visible
            // buttons. A code that matches no case changes nothing. A null status throws
            // NullPointerException from the string switch, so the status must be non-null.
            switch (item.getStatus())
            {
                // Awaiting payment: only tv_cancel and tv_pay are shown.
                case "1":
                    //待支付
                    tvState.setText("待支付");
                    tvState.setTextColor(mContext.getResources().getColor(R.color.tv_orange));

                    tvCancel.setVisibility(View.VISIBLE);
                    tvDel.setVisibility(View.GONE);
                    tvLogistics.setVisibility(View.GONE);
                    tvPay.setVisibility(View.VISIBLE);
                    tvTwoBuy.setVisibility(View.GONE);
                    tvRemind.setVisibility(View.GONE);
                    tvToEvaluate.setVisibility(View.GONE);
                    tvGetGoods.setVisibility(View.GONE);
                    tvEvaluate.setVisibility(View.GONE);
                    break;
                // Awaiting shipment: only tv_remind is shown.
                case "2":
                    //待发货
                    tvState.setText("等待卖家发货");
                    tvState.setTextColor(mContext.getResources().getColor(R.color.tv_orange));

                    tvCancel.setVisibility(View.GONE);
                    tvDel.setVisibility(View.GONE);
                    tvLogistics.setVisibility(View.GONE);
                    tvPay.setVisibility(View.GONE);
                    tvTwoBuy.setVisibility(View.GONE);
                    tvRemind.setVisibility(View.VISIBLE);
                    tvToEvaluate.setVisibility(View.GONE);
                    tvGetGoods.setVisibility(View.GONE);
                    tvEvaluate.setVisibility(View.GONE);
                    break;
                // Awaiting receipt: only tv_get_goods is shown.
                case "3":
                    //待收货
                    tvState.setText("待收货");
                    tvState.setTextColor(mContext.getResources().getColor(R.color.tv_orange));

                    tvCancel.setVisibility(View.GONE);
                    tvDel.setVisibility(View.GONE);
                    tvLogistics.setVisibility(View.GONE);
                    tvPay.setVisibility(View.GONE);
                    tvTwoBuy.setVisibility(View.GONE);
                    tvRemind.setVisibility(View.GONE);
                    tvToEvaluate.setVisibility(View.GONE);
                    tvGetGoods.setVisibility(View.VISIBLE);
                    tvEvaluate.setVisibility(View.GONE);
                    break;
                // Awaiting group completion: only tv_cancel is shown, with no pay button.
                case "4":
                    //待成团
                    tvState.setText("待成团");
                    tvState.setTextColor(mContext.getResources().getColor(R.color.tv_orange));

                    tvCancel.setVisibility(View.VISIBLE);
                    tvDel.setVisibility(View.GONE);
                    tvLogistics.setVisibility(View.GONE);
                    tvPay.setVisibility(View.GONE);
                    tvTwoBuy.setVisibility(View.GONE);
                    tvRemind.setVisibility(View.GONE);
                    tvToEvaluate.setVisibility(View.GONE);
                    tvGetGoods.setVisibility(View.GONE);
                    tvEvaluate.setVisibility(View.GONE);
                    break;
                // Closed: the label is gray and struck through, and only tv_del and tv_two_buy are
                // shown.
                case "5":
                    //交易关闭
                    tvState.setText("交易关闭");
                    tvState.setTextColor(mContext.getResources().getColor(R.color.tv_gray));
                    tvState.setPaintFlags(tvState.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
                    tvCancel.setVisibility(View.GONE);
                    tvDel.setVisibility(View.VISIBLE);
                    tvLogistics.setVisibility(View.GONE);
                    tvPay.setVisibility(View.GONE);
                    tvTwoBuy.setVisibility(View.VISIBLE);
                    tvRemind.setVisibility(View.GONE);
                    tvToEvaluate.setVisibility(View.GONE);
                    tvGetGoods.setVisibility(View.GONE);
                    tvEvaluate.setVisibility(View.GONE);
                    break;
                // Completed: the label is green and tv_del is shown. The two evaluation buttons
                // depend on is_pl below.
                case "6":
                    //已完成
                    tvState.setText("交易完成");
                    tvState.setTextColor(mContext.getResources().getColor(R.color.tv_green));

                    tvCancel.setVisibility(View.GONE);
                    tvDel.setVisibility(View.VISIBLE);
                    tvLogistics.setVisibility(View.GONE);
                    tvPay.setVisibility(View.GONE);
                    tvTwoBuy.setVisibility(View.GONE);
                    tvRemind.setVisibility(View.GONE);
                    tvGetGoods.setVisibility(View.GONE);

                    // is_pl chooses between the two evaluation buttons. "2" shows tv_to_evaluate,
                    // "1" shows tv_evaluate, and any other value hides both.
                    tvToEvaluate.setVisibility("2".equals(item.getIs_pl()) ? View.VISIBLE : View.GONE);
                    tvEvaluate.setVisibility("1".equals(item.getIs_pl()) ? View.VISIBLE : View.GONE);
                    break;
            }
        }

    }

    public String getMchange() {
        return mchange;
    }

    /**
     * Takes effect on the next bind; rows already on screen keep their state until the adapter
     * rebinds them.
     */
    public void setMchange(String mchange) {
        this.mchange = mchange;
    }
}
