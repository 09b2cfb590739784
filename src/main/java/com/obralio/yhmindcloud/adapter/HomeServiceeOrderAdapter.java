/*
 * Binds one service order into a row. The service details come from the nested detail object, and
 * a switch on the status string then sets the state text and color, the total row and which action
 * buttons are visible. Every case sets every view's visibility because rows are reused.
 * Strike-through is cleared before the switch so that only the cancelled status shows it. After
 * the switch all action buttons are registered as child click targets, and the host's listener
 * tells them apart by view id.
 */
package com.obralio.yhmindcloud.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.HomeServiceeOrderInfo;

import java.util.List;

public class HomeServiceeOrderAdapter extends BaseQuickAdapter<HomeServiceeOrderInfo.DataBean, BaseViewHolder> {
    public HomeServiceeOrderAdapter(@LayoutRes int layoutResId, @Nullable List<HomeServiceeOrderInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeServiceeOrderInfo.DataBean item) {
        // Each order must carry a service detail object, since it is read on each of these lines.
        helper.setText(R.id.tv_shop_name, item.getService_detail().getShop_name());
        SimpleDraweeView simpleDraweeView=helper.getView(R.id.simpledraweeview);
        // The detail's head-image value is passed directly as the image source.
        simpleDraweeView.setImageURI(item.getService_detail().getHead_imgs());
        helper.setText(R.id.tv_name, item.getService_detail().getName());
        helper.setText(R.id.tv_price, "￥" + item.getService_detail().getPrice() + "/" + item.getService_detail().getUnit());
        helper.setText(R.id.tv_type, "1".equals(item.getService_detail().getIs_to_door()) ? "到家" : "不到家");

        TextView  tv_state = helper.getView(R.id.tv_state);
        LinearLayout ll_total = helper.getView(R.id.ll_total);
        LinearLayout ll_btn = helper.getView(R.id.ll_btn);
        TextView tv_cancel = helper.getView(R.id.tv_cancel);
        TextView tv_del = helper.getView(R.id.tv_del);
        TextView tv_process = helper.getView(R.id.tv_process);
        TextView tv_pay = helper.getView(R.id.tv_pay);
        TextView tv_to_evaluate = helper.getView(R.id.tv_to_evaluate);//待评价
        TextView tv_evaluate = helper.getView(R.id.tv_evaluate);
        TextView tv_why = helper.getView(R.id.tv_why);
        // Without this reset, a reused row that last showed status "7" would keep the line through
        // on other states.
        tv_state.setPaintFlags(tv_state.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

        // Codes "1" to "8" each set the whole row. Any other value matches no case and leaves the
        // views as the previous bind left them, while a null status throws, because a switch on a
        // String dereferences it.
        switch (item.getStatus()){
            // Awaiting acceptance: cancel is the only action, and no total is shown.
            case "1":
                //待接单
                tv_state.setText("待接单");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.tv_orange));
                ll_total.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_del.setVisibility(View.GONE);
                tv_process.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                tv_to_evaluate.setVisibility(View.GONE);
                tv_evaluate.setVisibility(View.GONE);
                tv_why.setVisibility(View.GONE);
                break;
            // Awaiting service: only the progress action is shown.
            case "2":
                //待服务
                tv_state.setText("待服务");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.tv_orange));
                ll_total.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_del.setVisibility(View.GONE);
                tv_process.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.GONE);
                tv_to_evaluate.setVisibility(View.GONE);
                tv_evaluate.setVisibility(View.GONE);
                tv_why.setVisibility(View.GONE);
                break;
            // In service: same layout as "2"; only the text differs.
            case "3":
                //服务中
                tv_state.setText("服务中");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.tv_orange));
                ll_total.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_del.setVisibility(View.GONE);
                tv_process.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.GONE);
                tv_to_evaluate.setVisibility(View.GONE);
                tv_evaluate.setVisibility(View.GONE);
                tv_why.setVisibility(View.GONE);
                break;
            // Awaiting payment: the first status that shows the total, with both the progress and
            // pay actions.
            case "4":
                //待支付
                tv_state.setText("待支付");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.tv_orange));
                ll_total.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_total, "￥" + item.getTotal_price());
                tv_cancel.setVisibility(View.GONE);
                tv_del.setVisibility(View.GONE);
                tv_process.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.VISIBLE);
                tv_to_evaluate.setVisibility(View.GONE);
                tv_evaluate.setVisibility(View.GONE);
                tv_why.setVisibility(View.GONE);
                break;
            // Completed and not yet rated: green text and the total, with delete, progress and
            // rate actions.
            case "5":
                //交易成功  待评价
                tv_state.setText("交易成功");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.tv_green));
                ll_total.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_total, "￥" + item.getTotal_price());
                tv_cancel.setVisibility(View.GONE);
                tv_del.setVisibility(View.VISIBLE);
                tv_process.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.GONE);
                tv_to_evaluate.setVisibility(View.VISIBLE);
                tv_evaluate.setVisibility(View.GONE);
                tv_why.setVisibility(View.GONE);
                break;
            // Completed and rated: as "5", except the view-rating action replaces the rate action.
            case "6":
                //交易成功  已评价
                tv_state.setText("交易成功");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.tv_green));
                ll_total.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_total, "￥" + item.getTotal_price());
                tv_cancel.setVisibility(View.GONE);
                tv_del.setVisibility(View.VISIBLE);
                tv_process.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.GONE);
                tv_to_evaluate.setVisibility(View.GONE);
                tv_evaluate.setVisibility(View.VISIBLE);
                tv_why.setVisibility(View.GONE);
                break;
            // Cancelled: gray text, with strike-through added on top of the existing paint flags,
            // and only the progress action.
            case "7":
                //已取消
                tv_state.setText("已取消");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.tv_gray));
                tv_state.setPaintFlags(tv_state.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ll_total.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_del.setVisibility(View.GONE);
                tv_process.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.GONE);
                tv_to_evaluate.setVisibility(View.GONE);
                tv_evaluate.setVisibility(View.GONE);
                tv_why.setVisibility(View.GONE);
                break;
            // Cancellation in progress: gray like "7", but without strike-through.
            case "8":
                //取消中
                tv_state.setText("取消中");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.tv_gray));
                ll_total.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_del.setVisibility(View.GONE);
                tv_process.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.GONE);
                tv_to_evaluate.setVisibility(View.GONE);
                tv_evaluate.setVisibility(View.GONE);
                tv_why.setVisibility(View.GONE);
                break;
        }
        // These are registered on every bind whatever the status; only the views the switch left
        // visible can receive taps.
        helper.addOnClickListener(R.id.tv_cancel)
                .addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.tv_process)
                .addOnClickListener(R.id.tv_pay)
                .addOnClickListener(R.id.tv_to_evaluate)
                .addOnClickListener(R.id.tv_evaluate)
                .addOnClickListener(R.id.tv_why);
    }
}
