/*
 * Lists open group-buy arrangements. Each row shows the first member's avatar and nickname, how
 * many people are still missing, and a CountdownView that runs until the arrangement's end time.
 * convert starts the countdown on bind. onViewAttachedToWindow restarts it from the current clock
 * when a row comes back on screen, and onViewDetachedFromWindow stops it when the row leaves. Taps
 * on tv_ok are reported as child clicks.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShoppingGoodsDetailsInfo;

import java.util.List;

public class ShoppingPeopleGrouponAdapter extends BaseQuickAdapter<ShoppingGoodsDetailsInfo.GroupBean.ArrangeBean, BaseViewHolder> {


    public ShoppingPeopleGrouponAdapter(int layoutResId, @Nullable List<ShoppingGoodsDetailsInfo.GroupBean.ArrangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingGoodsDetailsInfo.GroupBean.ArrangeBean item) {

        SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpledraweeview);
        // Avatar and nickname come from the first entry of the arrangement's list, so that list
        // must hold at least one member.
        simpleDraweeView.setImageURI(item.getList().get(0).getImg());

        helper.setText(R.id.tv_name, item.getList().get(0).getNickname());
        helper.setText(R.id.tv_num, "还差" + item.getPoor_people() + "人    结束剩余");
        CountdownView countdownView = helper.getView(R.id.cv_time);
        countdownView.setVisibility(View.VISIBLE);

        // end_time minus the current time gives the remaining milliseconds, so end_time is in
        // epoch milliseconds; for example, an end 90,000 ms away starts the countdown at 1m30s.
        countdownView.start(item.getEnd_time() - System.currentTimeMillis());

        helper.addOnClickListener(R.id.tv_ok);
    }

    /**
     * Starts the view with leftTime when it is positive; at zero or below, it stops the view and
     * shows all zeros.
     */
    public void refreshTime(CountdownView mCvCountdownView, long leftTime) {
        if (leftTime > 0) {
            mCvCountdownView.start(leftTime);
        } else {
            mCvCountdownView.stop();
            mCvCountdownView.allShowZero();
        }
    }

    /**
     * 条目显示时按结束时间重新开始倒计时（cv_time 控件）
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        // The remaining time is recomputed on attach because time has passed while the row was off
        // screen.
        int position = holder.getLayoutPosition();
        holder.getAdapterPosition();
        holder.getPosition();
        Log.e("tagg", "position的值  " + position);
        ShoppingGoodsDetailsInfo.GroupBean.ArrangeBean itemInfo = mData.get(position);
        CountdownView mCvCountdownView = holder.getView(R.id.cv_time);
        refreshTime(mCvCountdownView, itemInfo.getEnd_time() - System.currentTimeMillis());
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        CountdownView mCvCountdownView = holder.getView(R.id.cv_time);
        // Stops the ticking for a row that has left the screen; onViewAttachedToWindow restarts it
        // when the row returns.
        mCvCountdownView.stop();
    }
}
