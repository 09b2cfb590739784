/*
 * Fills each service row with its logo, name, content text and price. It shows the earned-bean
 * line only when the item carries a bean value other than empty or "0". It keeps no state beyond
 * the list held by the base adapter.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ValueaddedServicesInfo;

import java.util.List;

public class ValueaddedServicesAdapter extends BaseQuickAdapter<ValueaddedServicesInfo, BaseViewHolder> {

    public ValueaddedServicesAdapter(@LayoutRes int layoutResId, @Nullable List<ValueaddedServicesInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ValueaddedServicesInfo item) {
        SimpleDraweeView simpledraweeView = helper.getView(R.id.simpledraweeview);
        simpledraweeView.setImageURI(item.getLogo());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, "服务内容：" + item.getContent_txt());
        helper.setText(R.id.tv_price, item.getPrice());

        TextView tvNun = helper.getView(R.id.tv_num);
        tvNun.setText("可获优活豆" + item.getActive_bean());
        // The text is always set, then hidden for an empty value or exactly "0". For example, "5"
        // shows "可获优活豆5", while "" or "0" hides the line. A value such as "0.0" does not equal
        // "0", so it stays visible.
        tvNun.setVisibility(Toolkit.isEmpty(item.getActive_bean()) || "0".equals(item.getActive_bean()) ? View.GONE : View.VISIBLE);
    }
}
