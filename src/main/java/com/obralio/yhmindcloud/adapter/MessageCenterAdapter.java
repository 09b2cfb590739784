/*
 * Fills one message-center row per ModelTest item. convert sets the icon from a drawable resource
 * ID and copies the title, time label and latest content into the row's text views. Any layout
 * passed in must define iv_icon, tv_title, tv_time and tv_content.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ModelTest;

import java.util.List;

/*
 *消息中心适配器：图标、标题、时间和最新一条的内容
 */
public class MessageCenterAdapter extends BaseQuickAdapter<ModelTest, BaseViewHolder> {

    public MessageCenterAdapter(@LayoutRes int layoutResId, @Nullable List<ModelTest> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelTest item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
        // getImgID is used as a drawable resource ID, not a URL, unlike the text getters read
        // below.
        imageView.setImageResource(item.getImgID());
        helper.setText(R.id.tv_title, item.getTitle());
        // img holds the time label
        helper.setText(R.id.tv_time, item.getImg());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
