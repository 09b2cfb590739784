/*
 * Binds one Simple per row as a payment detail line: the remark as an optional title block, the
 * name as the label, and the id field as the amount text.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.Simple;

import java.util.List;

public class PaymentDetailsAdapter extends BaseQuickAdapter<Simple, BaseViewHolder> {
    public PaymentDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<Simple> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Simple item) {
        LinearLayout ll = helper.getView(R.id.ll_title);
        // Only rows whose remark is non-empty, as judged by Toolkit.isEmpty, show the ll_title
        // block. The title text is set in either case.
        ll.setVisibility(Toolkit.isEmpty(item.getRemark())?View.GONE:View.VISIBLE);
        helper.setText(R.id.tv_title,item.getRemark());
        helper.setText(R.id.tv_name,item.getName());
        // The amount is read from the id field of Simple, so whoever builds the list must put the
        // money value there.
        helper.setText(R.id.tv_money,item.getId());
    }
}
