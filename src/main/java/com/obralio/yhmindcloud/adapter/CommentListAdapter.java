/*
 * Binds one post comment per row: the author's avatar, name, time and text, plus a like count
 * whose selected state marks the viewer's own like. Each row builds an inner list from the
 * comment's replies and shows it below. It hides that list when there are no replies. Taps on the
 * content and the like count are not handled here; they go to the child-click listener the host
 * registers on the adapter.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.PostsCommentInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<PostsCommentInfo, BaseViewHolder> {
    public CommentListAdapter(@LayoutRes int layoutResId, @Nullable List<PostsCommentInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostsCommentInfo item) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) helper.getView(R.id.simpledraweeview);
        simpleDraweeView.setImageURI(item.getImg());

        TextView tvCommend = (TextView) helper.getView(R.id.tv_commend);
        tvCommend.setText(item.getZan_num());
        // The like view is selected only when is_like is exactly "1". Any other value, including
        // null, leaves it unselected.
        tvCommend.setSelected("1".equals(item.getIs_like()));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_content, item.getContent());
        List<Simple> list = new ArrayList<>();

        // Each reply becomes an HTML string with the replier's name in one colour and the reply
        // label and text in grey. Simple carries it with an empty second field, and TextAdapter
        // renders it.
        if (!Toolkit.listIsEmpty(item.getReply())) {
            for (int i = 0; i < item.getReply().size(); i++) {
                list.add(new Simple("<font color='#5D91E5'>"+item.getReply().get(i).getNickname() + "</font><font color='#666666'>回复：" +
                        item.getReply().get(i).getReply_content() + "</font>", ""));


            }

        }
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerview);
        recyclerView.setVisibility(View.VISIBLE);
        TextAdapter madapter = new TextAdapter(R.layout.text_html_item, list);
        recyclerView.setAdapter(madapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).size(0).build());
        // Visibility depends on the reply count, so a comment with no replies takes up no space
        // for the inner list.
        recyclerView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        // These registrations let the host's child-click listener tell a content tap from a like
        // tap by view id.
        helper.addOnClickListener(R.id.tv_content)
                .addOnClickListener(R.id.tv_commend);
    }
}
