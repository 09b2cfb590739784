/*
 * Binds a product record into a list row. If a width was set, it sizes the image as a square. It
 * picks a source label from the source-type and user-type codes and builds the title as a colored
 * rounded label followed by the product name. It then fills the current price, a struck-through
 * original price and the sales count, and shows the coupon and bean lines only when they have
 * values. The width is set through setMwidth and applies to rows bound after that call, while the
 * coupon and bean branches set visibility both ways because rows are reused.
 */
package com.obralio.yhmindcloud.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShopGoodsInfo;

import java.util.List;

public class GoodsTwoNewAdapter extends BaseQuickAdapter<ShopGoodsInfo, BaseViewHolder> {
    /**
     * Side length in pixels for the square image; 0 or less leaves the size from the layout file
     * in place.
     */
    int mwidth=0;
    public GoodsTwoNewAdapter(@LayoutRes int layoutResId, @Nullable List<ShopGoodsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsInfo item) {
        SimpleDraweeView simpleDraweeView=helper.getView(R.id.simpledraweeview);
        if (mwidth>0){
            // The cast assumes the image sits directly in a LinearLayout. Width and height get the
            // same value, so the image is square.
            LinearLayout.LayoutParams layoutParams1=(LinearLayout.LayoutParams)simpleDraweeView.getLayoutParams();
            layoutParams1.width=mwidth;
            layoutParams1.height=mwidth;
            simpleDraweeView.setLayoutParams(layoutParams1);
        }
        simpleDraweeView.setImageURI(item.getGoods_thumbnail_url());
        TextView tv_name=helper.getView(R.id.tv_name);
        String shopname="";
        // Source "1" and "2" map to fixed labels, and "3" splits on user type "1" versus anything
        // else. Any other code, including null, gets the default label, because the constant is on
        // the left of equals.
        if ("1".equals(item.getSourcetype())){
            shopname="京东";
        }else if ("2".equals(item.getSourcetype())){
            shopname="拼多多";
        }else if ("3".equals(item.getSourcetype())){
            if ("1".equals(item.getUser_type())){
                shopname="天猫";
            }else {
                shopname="淘宝";
            }
        }else{
            shopname="商城";
        }
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        // The label background is blue only for source "3" with user type "2"; every other
        // combination is red. The text size is 10 sp converted to pixels.
        simplifySpanBuild.append(new SpecialLabelUnit(shopname, Color.WHITE, sp2px(10),
                ("3".equals(item.getSourcetype())&&"2".equals(item.getUser_type())?mContext.getResources().getColor(R.color.tv_blue):mContext.getResources().getColor(R.color.red)))
                .setLabelBgRadius(5)
                .setPadding(5).setPaddingLeft(10).setPaddingRight(10)
                // 2 = centered label
                .setGravity(2)).append("  "+item.getGoods_name());
        tv_name.setText(simplifySpanBuild.build());
        helper.setText(R.id.tv_price,item.getShow_price());
        TextView tv_price2=helper.getView(R.id.tv_price2);
        tv_price2.setText("￥"+item.getNormal_price());
        // setFlags replaces the paint's whole flag set with strike-through alone rather than
        // adding it to the existing flags.
        tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_num,"已售 "+item.getSalesvolume());
        TextView tv_coupons=helper.getView(R.id.tv_coupons);
        // Only an empty value, "0" or "0.00" hides the coupon; any other string shows, e.g. "5"
        // becomes "5元券".
        if (Toolkit.isEmpty(item.getCoupon_discount())||"0".equals(item.getCoupon_discount())||"0.00".equals(item.getCoupon_discount())){
            tv_coupons.setVisibility(View.GONE);
        }else{
            tv_coupons.setVisibility(View.VISIBLE);
            tv_coupons.setText(item.getCoupon_discount()+"元券");
        }
        TextView tv_peas=helper.getView(R.id.tv_peas);
        // The bean line hides on an empty value or "0"; here "0.00" is not among the hiding
        // values.
        if (Toolkit.isEmpty(item.getBean())||"0".equals(item.getBean())){
            tv_peas.setVisibility(View.GONE);
        }else{
            tv_peas.setVisibility(View.VISIBLE);
            tv_peas.setText("可获优活豆:"+item.getBean());
        }
    }

    public int getMwidth() {
        return mwidth;
    }

    /**
     * Rows already on screen keep their old size until they are bound again, e.g. after
     * notifyDataSetChanged.
     */
    public void setMwidth(int mwidth) {
        this.mwidth = mwidth;
    }

    /**
     * Scales by the user's font density, e.g. 10 sp at scaledDensity 3.0 gives 30 px.
     */
    private float sp2px(float spVal) {
        final float scale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (spVal * scale);
    }
}
