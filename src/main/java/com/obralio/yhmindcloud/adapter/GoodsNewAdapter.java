/*
 * Binds product cards showing image, name, current price, crossed-out original price, sold count
 * and an optional coupon badge. The host calls setMwidth to set a square image size in pixels. It
 * affects rows bound after the call. The default 0 keeps the layout's own size.
 */
package com.obralio.yhmindcloud.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShoppingNewIndexInfo;

import java.util.List;

public class GoodsNewAdapter extends BaseQuickAdapter<ShoppingNewIndexInfo.GoodssBean.DataBean, BaseViewHolder> {
    public GoodsNewAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingNewIndexInfo.GoodssBean.DataBean> data) {
        super(layoutResId, data);
    }

    int mwidth = 0;

    @Override
    protected void convert(BaseViewHolder helper, ShoppingNewIndexInfo.GoodssBean.DataBean item) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) helper.getView(R.id.simpledraweeview);
        // Width and height both take mwidth, so the image is always square when a size is set. The
        // parent must be a LinearLayout for this cast.
        if (mwidth > 0) {
            LinearLayout.LayoutParams pa = (LinearLayout.LayoutParams) simpleDraweeView.getLayoutParams();
            pa.width = mwidth;
            pa.height = mwidth;
            simpleDraweeView.setLayoutParams(pa);
        }
        simpleDraweeView.setImageURI(item.getGoods_img());
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getActual_price());
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price2);
        // The original price gets a yuan sign and is drawn with a strike-through line, to set it
        // apart from the current price in tv_price.
        tvPrice.setText("￥" + item.getOrigin_price());
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_num, "已售" + item.getSold());
        TextView tvCoupons = (TextView) helper.getView(R.id.tv_coupons);
        // A coupon value of null, empty or "0" hides the badge. Otherwise it shows the amount
        // followed by the coupon suffix, so "5" reads as 5 yuan coupon.
        if (Toolkit.isEmpty(item.getCoupons()) || "0".equals(item.getCoupons())) {
            tvCoupons.setVisibility(View.GONE);
        } else {
            tvCoupons.setVisibility(View.VISIBLE);
            tvCoupons.setText(item.getCoupons() + "元券");
        }
    }

    public int getMwidth() {
        return mwidth;
    }

    public void setMwidth(int mwidth) {
        this.mwidth = mwidth;
    }
}
