/*
 * Binds each household member to a list row: avatar from the image link, phone number, an address
 * shared by every row, and the name with a role tag and colour chosen by the member's type. The
 * address is set once on the adapter through setAddress, not per item, so it should be set before
 * rows are bound or the list refreshed afterwards.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.HouseMemberInfo;

import java.util.List;

public class HouseMemberAdapter extends BaseQuickAdapter<HouseMemberInfo.DataBean, BaseViewHolder> {

    /**
     * Text colours the name view had from its layout, captured on the first bind before any
     * recolouring so the default branch can restore them on recycled rows that were tinted for
     * another type.
     */
    private ColorStateList mDefaultColors;

    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public HouseMemberAdapter(@LayoutRes int layoutResId, @Nullable List<HouseMemberInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseMemberInfo.DataBean item) {

        SimpleDraweeView ivHead = helper.getView(R.id.iv_head_portrait);

        // Uri.parse needs a non-null image string; it throws on null.
        ivHead.setImageURI(Uri.parse(item.getImg()));

        helper.setText(R.id.tv_phone_number, item.getPhone());


        // When the address is null or empty the row keeps whatever text its view already holds,
        // from the layout or an earlier bind.
        if (!TextUtils.isEmpty(address)) {

            helper.setText(R.id.tv_address, address);
        }

        TextView tvName = helper.getView(R.id.tv_name);
        if (mDefaultColors == null) {
            mDefaultColors = tvName.getTextColors();
        }

        // Type must not be null, because a String switch throws on null. Any value other than 1 to
        // 4 shows the plain name in the layout's original colour.
        switch (item.getPivot().getType()) {

            case "1":

                tvName.setText(item.getName() + "(业主)");
                tvName.setTextColor(mContext.getResources().getColor(R.color.text_green));
                break;

            case "2":

                tvName.setText(item.getName() + "(住户)");
                tvName.setTextColor(mContext.getResources().getColor(R.color.tv_blue));
                break;

            case "3":

                tvName.setText(item.getName() + "(亲属)");
                tvName.setTextColor(mContext.getResources().getColor(R.color.tv_yellow));
                break;

            case "4":

                tvName.setText(item.getName() + "(租客)");
                tvName.setTextColor(mContext.getResources().getColor(R.color.tv_brown));
                break;

            default:

                tvName.setText(item.getName());
                tvName.setTextColor(mDefaultColors);
                break;
        }
    }
}
