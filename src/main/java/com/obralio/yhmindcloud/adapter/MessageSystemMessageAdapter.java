/*
 * Shows each SystemMessageInfo as a row holding only its creation time and content text. convert
 * runs for every bound row and sets nothing else, so other views in the supplied layout keep what
 * the layout defines.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.SystemMessageInfo;

import java.util.List;

/*
 *系统消息列表适配器
 */
public class MessageSystemMessageAdapter extends BaseQuickAdapter<SystemMessageInfo, BaseViewHolder> {

    public MessageSystemMessageAdapter(@LayoutRes int layoutResId, @Nullable List<SystemMessageInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageInfo item) {
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
