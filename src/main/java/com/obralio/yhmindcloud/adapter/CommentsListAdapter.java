/*
 * Binds each CommentsInfo to one comment row. BaseQuickAdapter calls convert for every row it
 * binds; convert loads the avatar URI into the Fresco view and writes nickname, creation time and
 * text into the row's TextViews. The layout passed in must define all four view IDs.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.CommentsInfo;

import java.util.List;

/*
 *社区活动评论列表适配器
 */
public class CommentsListAdapter extends BaseQuickAdapter<CommentsInfo, BaseViewHolder> {

    public CommentsListAdapter(@LayoutRes int layoutResId, @Nullable List<CommentsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsInfo item) {
        // The cast requires simpledraweeview to be a SimpleDraweeView in the supplied layout;
        // fetching and caching the image is left to Fresco.
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) helper.getView(R.id.simpledraweeview);
        simpleDraweeView.setImageURI(item.getImg());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
