/*
 * Binds each reply to a feedback entry into a row showing the replier's real name, reply time and
 * content.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.EvaluateDetailsInfo;

import java.util.List;

public class EvaluateReplyAdapter extends BaseQuickAdapter<EvaluateDetailsInfo.ReplyBean, BaseViewHolder> {
    public EvaluateReplyAdapter(@LayoutRes int layoutResId, @Nullable List<EvaluateDetailsInfo.ReplyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateDetailsInfo.ReplyBean item) {
        helper.setText(R.id.tv_name, item.getReal_name());
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
