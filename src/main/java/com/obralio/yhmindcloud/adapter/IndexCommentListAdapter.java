/*
 * Binds each post comment to a row as the commenter's nickname followed by a colon and space, with
 * the comment text in a separate view.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.PostsCommentInfo;

import java.util.List;

public class IndexCommentListAdapter extends BaseQuickAdapter<PostsCommentInfo, BaseViewHolder>{

    public IndexCommentListAdapter(@LayoutRes int layoutResId, @Nullable List<PostsCommentInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostsCommentInfo item) {
        // A null nickname shows as the word null, since string concatenation turns it into that
        // text.
        helper.setText(R.id.tv_commentator,item.getNickname()+": ");
        helper.setText(R.id.tv_comment_content,item.getContent());
    }
}
