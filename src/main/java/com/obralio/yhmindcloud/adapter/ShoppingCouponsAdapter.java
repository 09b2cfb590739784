/*
 * Binds coupon rows for several screens. The layout id passed to the constructor picks which
 * fields are filled and how, so each instance serves one layout. Four layouts have their own
 * branch, and any other layout just shows the coupon name. In the selection layout, change holds
 * the id of the chosen coupon, and convert reads it at bind time to decide which row shows the
 * check mark.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShoppingCouponsInfo;

import java.util.List;

public class ShoppingCouponsAdapter extends BaseQuickAdapter<ShoppingCouponsInfo, BaseViewHolder> {
    /**
     * Id of the chosen coupon for the coupons_list_two_item layout. The default "-1" marks no row
     * unless some coupon id equals "-1".
     */
    String change = "-1";

    public ShoppingCouponsAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingCouponsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCouponsInfo item) {

        // mLayoutResId is the layout given to the constructor, so the branch is the same for every
        // row of this adapter.
        switch (mLayoutResId) {
            case R.layout.text_red_list_item:
                helper.setText(R.id.tv_name, item.getCoupons_name());
                break;
            case R.layout.coupons_list_item:
                helper.setText(R.id.tv_price, item.getFace_value());
                helper.setText(R.id.tv_condition, "满" + item.getConditions() + "使用");
                helper.setText(R.id.tv_time, "有效期：" + item.getCreate_time() + "-" + item.getEnd_time());
                TextView tvState = helper.getView(R.id.tv_state);

                // is_receive "1" shows "已领取" (claimed) with the view selected. Any other value
                // shows "领取" (claim). The state view is a child-click target in both cases.
                tvState.setText("1".equals(item.getIs_receive())?"已领取":"领取");
                tvState.setSelected("1".equals(item.getIs_receive()));
                helper.addOnClickListener(R.id.tv_state);
                break;

            case R.layout.coupons_list_three_item:
                LinearLayout ll=helper.getView(R.id.ll_all);
                TextView tv1=helper.getView(R.id.tv_1);
                TextView tv2=helper.getView(R.id.tv_2);
                TextView tvprice=helper.getView(R.id.tv_price);
                TextView tvcondition=helper.getView(R.id.tv_condition);
                TextView tvtime=helper.getView(R.id.tv_time);
                TextView tvstate=helper.getView(R.id.tv_state);
                tvprice.setText(item.getFace_value()+"");
                tvcondition.setText(item.getCoupons_name());
                tvtime.setText("有效期："+item.getCreate_time()+"-"+item.getEnd_time());
                // Status "1" means usable: "立即使用" (use now), white text on the blue shape, and the
                // text views selected. Every other status shows "已使用" (used) in gray on the round
                // gray shape. Status "2" also selects the whole row.
                tvstate.setText("1".equals(item.getStatus())?"立即使用":"已使用");
                tvstate.setTextColor("1".equals(item.getStatus())?mContext.getResources().getColor(R.color.white):mContext.getResources().getColor(R.color.tv_gray));
                tvstate.setBackgroundResource("1".equals(item.getStatus())?R.drawable.shape_solid_blue_30:R.drawable.shape_round_gray_30);
                ll.setSelected("2".equals(item.getStatus()));
                tv1.setSelected("1".equals(item.getStatus()));
                tv2.setSelected("1".equals(item.getStatus()));
                tvprice.setSelected("1".equals(item.getStatus()));
                tvtime.setSelected("1".equals(item.getStatus()));
                tvcondition.setSelected("1".equals(item.getStatus()));
                break;
            case R.layout.coupons_list_two_item:
                helper.setText(R.id.tv_name, item.getCoupons_name());
                helper.setText(R.id.tv_time, item.getCreate_time() + "-" + item.getEnd_time());
                TextView tvTime = helper.getView(R.id.tv_time);
                // Rows with an empty id hide the validity period.
                tvTime.setVisibility(Toolkit.isEmpty(item.getId()) ? View.GONE : View.VISIBLE);
                ImageView imgChange = helper.getView(R.id.img_change);
                // With change empty, rows whose id is empty take the check mark. Otherwise only
                // the row whose id equals change does: change "12" marks the row with id "12" and
                // hides the mark on id "7".
                if (Toolkit.isEmpty(change)) {
                    imgChange.setVisibility(Toolkit.isEmpty(item.getId()) ? View.VISIBLE : View.GONE);
                } else {
                    imgChange.setVisibility(change.equals(item.getId()) ? View.VISIBLE : View.GONE);
                }
                break;
            default:
                // Fallback for any other layout, which needs a tv_name view.
                helper.setText(R.id.tv_name, item.getCoupons_name());
                break;
        }

    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
