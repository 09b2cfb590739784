/*
 * Binds each house listing to a card with a title, a layout summary, a price, a payment or
 * orientation line, up to three thumbnails and an image count. The listing's name field selects
 * rent or sale wording, and images load through Glide into three rounded image views.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.HouseBean;
import com.obralio.yhmindcloud.view.CustomRoundAngleImageView;

import java.util.List;

public class RentSaleAdapter extends BaseQuickAdapter<HouseBean, BaseViewHolder> {


    public RentSaleAdapter(@LayoutRes int layoutResId, @Nullable List<HouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBean item) {
        TextView tvFormat = helper.getView(R.id.tv_format);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvPayAway = helper.getView(R.id.tv_payment_way);
        helper.setText(R.id.tv_title, item.getTitle());
        // Built from the room, hall and bathroom counts plus the area; for example, 2, 1, 1 and 89
        // give "2室1厅1卫 | 89m²".
        tvFormat.setText(item.getRoom() + "室" + item.getHall() + "厅" + item.getWho() + "卫 | " + item.getCovered_area() + "m²");
        // Name "1" formats the amount per month and shows the deposit; "2" formats it in units of
        // ten thousand and shows the orientation; for any other value neither view is set in this
        // call.
        if (item.getName().equals("1")) {
            tvPrice.setText(item.getRent() + "元/月");
            tvPayAway.setText(item.getDeposit());
        } else if (item.getName().equals("2")) {
            tvPrice.setText(item.getRent() + "万");
            tvPayAway.setText(item.getToward());
        }
        CustomRoundAngleImageView simpleDraweeView1 = helper.getView(R.id.iv_img1);
        CustomRoundAngleImageView simpleDraweeView2 = helper.getView(R.id.iv_img2);
        CustomRoundAngleImageView simpleDraweeView3 = helper.getView(R.id.iv_img3);
        // Each slot loads the image at its index when the list is long enough; otherwise a null
        // load clears the slot, so a recycled card does not keep a previous listing's picture.
        if (item.getImgs().size() > 0) {
            Glide.with(mContext).load(item.getImgs().get(0)).into(simpleDraweeView1);
        } else {
            Glide.with(mContext).load((String) null).into(simpleDraweeView1);
        }
        if (item.getImgs().size() > 1) {
            Glide.with(mContext).load(item.getImgs().get(1)).into(simpleDraweeView2);
        } else {
            Glide.with(mContext).load((String) null).into(simpleDraweeView2);
        }
        if (item.getImgs().size() > 2) {
            Glide.with(mContext).load(item.getImgs().get(2)).into(simpleDraweeView3);
        } else {
            Glide.with(mContext).load((String) null).into(simpleDraweeView3);
        }
        // Shows the full image count, e.g. five images give "+5", however many of the three slots
        // are filled.
        helper.setText(R.id.tv_num, "+" + item.getImgs().size());

    }
}
