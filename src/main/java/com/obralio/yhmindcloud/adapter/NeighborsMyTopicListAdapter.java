/*
 * Binds one of the user's topic entries per row: avatar, name, time and area. The item's type
 * decides whether the row shows its comment text (type "1") or the tv_commend view (type "2"). A
 * topic picture is shown when getImgs is not empty, and the title's line limit follows whether it
 * is there. The title is built as HTML from the label and the content in two colors.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.PostsTopicInfo;

import java.util.List;

/**
 * 我的话题
 */
public class NeighborsMyTopicListAdapter extends BaseQuickAdapter<PostsTopicInfo, BaseViewHolder> {

    public NeighborsMyTopicListAdapter(@LayoutRes int layoutResId, @Nullable List<PostsTopicInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostsTopicInfo item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpledraweeview);
        SimpleDraweeView sdv_topic_pic = helper.getView(R.id.sdv_topic_pic);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tvcommend = helper.getView(R.id.tv_commend);
        TextView tv_topic_title = helper.getView(R.id.tv_topic_title);
        simpleDraweeView.setImageURI(item.getImg());
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.setText(R.id.tv_address,item.getArea_name());

        //类型：1.评论2.邻里圈
        tv_content.setVisibility("1".equals(item.getType())?View.VISIBLE:View.GONE);
        // A type other than "1" or "2" hides both tv_content and tv_commend.
        tvcommend.setVisibility("2".equals(item.getType())?View.VISIBLE:View.GONE);
        // Text is set only for type "1"; for other types tv_content is hidden by the line above,
        // so its old text does not show.
        if ("1".equals(item.getType())){
            tv_content.setText(item.getPinglun());
        }
        // With no picture the title is limited to one line; with a picture it is limited to two.
        if (Toolkit.isEmpty(item.getImgs())){
            sdv_topic_pic.setVisibility(View.GONE);
            tv_topic_title.setMaxLines(1);
        }else{
            sdv_topic_pic.setVisibility(View.VISIBLE);
            sdv_topic_pic.setImageURI(item.getImgs());
            tv_topic_title.setMaxLines(2);
        }
        // user text is escaped so it cannot inject markup into the HTML title
        String strTitle = "<font color='#5D91E5'>#"+TextUtils.htmlEncode(String.valueOf(item.getLabel_name()))+"#</font><font color='#999999'>"+ TextUtils.htmlEncode(String.valueOf(item.getContent()))+"</font>";
        // String.valueOf turns a null label or content into the text "null" before escaping. For
        // label "Pets" and content "Lost cat", the view shows #Pets# in #5D91E5 followed by Lost
        // cat in #999999.
        tv_topic_title.setText(Html.fromHtml(strTitle));
    }
}
