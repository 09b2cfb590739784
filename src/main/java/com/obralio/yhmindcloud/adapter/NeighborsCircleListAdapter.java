/*
 * Binds one neighborhood-circle post per row: avatar, name, time, area, content, a tag wrapped in
 * # signs, the comment count, and a like view whose selected state shows whether the post is
 * liked. A horizontal strip of the post's images is built on each bind with ImgAdapter. Tapping an
 * image opens ShowBigImageAty with the full image list and the tapped position. The isCancel flag,
 * set through setCancel, both reveals the iv_cancel icon and turns on an inline comment list built
 * with IndexCommentListAdapter.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.PostsCommentInfo;
import com.obralio.yhmindcloud.bean.PostsListInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 邻里圈
 */
public class NeighborsCircleListAdapter extends BaseQuickAdapter<PostsListInfo, BaseViewHolder> {
    /**
     * Read on every bind, so set it before the list binds for every row to follow it.
     */
    boolean isCancel = false;
    public NeighborsCircleListAdapter(@LayoutRes int layoutResId, @Nullable List<PostsListInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostsListInfo item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpledraweeview);
        simpleDraweeView.setImageURI(item.getImg());
        TextView tvcommend = helper.getView(R.id.tv_commend);
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.setText(R.id.tv_address,item.getArea_name());
        helper.setText(R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_tag,"#"+item.getLabel_name()+"#");
        helper.setText(R.id.tv_comment,item.getPinglun_num());
        tvcommend.setText(item.getPraise_num());
        // Only the exact string "1" in is_like selects the like view; any other value clears the
        // selection.
        tvcommend.setSelected("1".equals(item.getIs_like()));

        ImageView ivCancel = helper.getView(R.id.iv_cancel);
        // Visibility is set only to VISIBLE here. When the flag is false, the icon keeps whatever
        // visibility it already has.
        if (isCancel){
            ivCancel.setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.iv_cancel);

        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.addItemDecoration(new VerticalDividerItemDecoration.Builder(mContext)
                .size(0)
                .build());
        // Each image path is wrapped in a Simple after two empty strings, so the strip and the
        // big-image screen use the same list. getImgs must not be null. For three images the strip
        // shows three items, and tapping the second passes change = 1.
        List<Simple> list = new ArrayList<>();
        if (item.getImgs().size()>0){
            for (int i = 0; i < item.getImgs().size(); i++) {
                list.add(new Simple("","",item.getImgs().get(i).getPath()));
            }
        }
        recyclerview.setVisibility(list.size()>0?View.VISIBLE:View.GONE);
        ImgAdapter xadapter = new ImgAdapter(R.layout.imgv_list_item,list);
        recyclerview.setAdapter(xadapter);
        xadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ShowBigImageAty.class);
                Bundle bundle = new Bundle();
                // The cast holds for the list itself because it is built as an ArrayList, which
                // implements Serializable.
                bundle.putSerializable("pic", (Serializable) list);
                bundle.putInt("change", position);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        if (isCancel){
            RecyclerView recycler_comment = helper.getView(R.id.recycler_comment);
            // When Toolkit.listIsEmpty reports no comments, the list is hidden. Otherwise the
            // comments are copied into a new list and shown with a fresh vertical layout manager
            // and adapter.
            if (!Toolkit.listIsEmpty(item.getPinglun())){
                recycler_comment.setVisibility(View.VISIBLE);
                List<PostsCommentInfo> datas = new ArrayList<>();
                datas.addAll(item.getPinglun());
                IndexCommentListAdapter xadapter1 = new IndexCommentListAdapter(R.layout.recycler_comment_list_item, datas);

                recycler_comment.setLayoutManager(new LinearLayoutManager(mContext));
                recycler_comment.setAdapter(xadapter1);
            }else{
                recycler_comment.setVisibility(View.GONE);
            }
        }
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }
}
