/*
 * Renders one service order per row. It maps the status code to a label and a colour. Quantity and
 * unit price show only for type "1" orders, and the cancel and pay buttons show only for statuses
 * "1" and "2". Taps on those buttons are registered as child clicks, so the screen that owns the
 * adapter handles them through the base adapter's item child click listener.
 */
package com.obralio.yhmindcloud.adapter;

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
import com.obralio.yhmindcloud.bean.ValueaddedServicesOrderInfo;

import java.util.List;

public class ValueaddedServicesOrderAdapter extends BaseQuickAdapter<ValueaddedServicesOrderInfo, BaseViewHolder> {

    public ValueaddedServicesOrderAdapter(@LayoutRes int layoutResId, @Nullable List<ValueaddedServicesOrderInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ValueaddedServicesOrderInfo item) {
        helper.setText(R.id.tv_number, "订单号：" + item.getOrder_number());
        // Any status other than "1" to "5", including null, leaves the label empty.
        TextView tvState=helper.getView(R.id.tv_state);
       // 1待支付2待接单3进行中4已完成5已取消
        tvState.setText("1".equals(item.getStatus()) ? "待支付" :
                ("2".equals(item.getStatus()) ? "待接单" :
                        ("3".equals(item.getStatus()) ? "进行中" :
                                ("4".equals(item.getStatus()) ? "已完成" :
                                        ("5".equals(item.getStatus()) ? "已取消" : "")))));
        // Statuses "1", "2" and "3" are drawn in blue; "4", "5" and any unknown status are drawn
        // in black.
        tvState.setTextColor(("1".equals(item.getStatus()) || "2".equals(item.getStatus()) || "3".equals(item.getStatus())) ?
                mContext.getResources().getColor(R.color.tv_blue) : mContext.getResources().getColor(R.color.tv_black));
        // 基本内容
        SimpleDraweeView simpleDraweeView=helper.getView(R.id.simpledraweeview);
        simpleDraweeView.setImageURI(item.getLogo());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, "地址：" + item.getAddress());
        helper.setText(R.id.tv_time, "时间：" + item.getAppointment_time());

        TextView tvNum=helper.getView(R.id.tv_num);
        tvNum.setText("×" + item.getAmount());
        tvNum.setVisibility("1".equals(item.getType()) ? View.VISIBLE : View.GONE); // 是否选择数量

        TextView tvPrice=helper.getView(R.id.tv_price);
        tvPrice.setText("￥" + item.getPrice());
        tvPrice.setVisibility("1".equals(item.getType()) ? View.VISIBLE : View.GONE); // 是否显示单价

        // For type "1" the real payment gets a total prefix, so "30" becomes "合计：￥30"; other types
        // show "￥30".
        helper.setText(R.id.tv_all_price, ("1".equals(item.getType()) ? "合计：￥" : "￥") + item.getReal_payment());

        TextView tvPeas=helper.getView(R.id.tv_peas);
        tvPeas.setText("可获优活豆" + item.getActive_bean());
        // Hidden when the bean value is empty or exactly "0", the same rule as the service list.
        tvPeas.setVisibility(Toolkit.isEmpty(item.getActive_bean()) || "0".equals(item.getActive_bean()) ? View.GONE : View.VISIBLE);

        TextView tvCancel=helper.getView(R.id.tv_cancel);
        TextView tvPay=helper.getView(R.id.tv_pay);

        LinearLayout llBtn=helper.getView(R.id.ll_btn);
        // Status "1" shows both buttons and status "2" shows only cancel. Statuses "3" to "5" hide
        // the whole button row.
        llBtn.setVisibility(("1".equals(item.getStatus()) || "2".equals(item.getStatus())) ? View.VISIBLE : View.GONE);
        tvPay.setVisibility("1".equals(item.getStatus()) ? View.VISIBLE : View.GONE);
        tvCancel.setVisibility(("1".equals(item.getStatus()) || "2".equals(item.getStatus())) ? View.VISIBLE : View.GONE);

        // Registering both ids lets the owning screen tell cancel from pay by view id in its child
        // click callback.
        helper.addOnClickListener(R.id.tv_cancel).addOnClickListener(R.id.tv_pay);
    }

}
