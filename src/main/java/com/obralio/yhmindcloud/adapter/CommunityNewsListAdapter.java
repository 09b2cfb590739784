/*
 * Binds community news rows showing a title, label, time and an optional picture. Tapping the
 * picture opens ShowBigImageAty with that single image. When the image URL is empty, the picture
 * view is hidden, so text-only news rows collapse.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.CommunityNewsInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 *社区新闻列表适配器
 */
public class CommunityNewsListAdapter extends BaseQuickAdapter<CommunityNewsInfo, BaseViewHolder> {
    public CommunityNewsListAdapter(@LayoutRes int layoutResId, @Nullable List<CommunityNewsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityNewsInfo item) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) helper.getView(R.id.simpledraweeview);
        simpleDraweeView.setImageURI(item.getImg());
        simpleDraweeView.setVisibility(Toolkit.isEmpty(item.getImg()) ? View.GONE : View.VISIBLE);

        helper.setText(R.id.tv_content, item.getTitle());
        helper.setText(R.id.tv_tag, item.getLabel());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // A one-element list in the three-argument Simple form, image URL last, which matches the
        // shape EvaluateListAdapter sends to the same viewer.
        final List<Simple> list = new ArrayList<>();
        list.add(new Simple("", "", item.getImg()));
        simpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShowBigImageAty.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("pic", (Serializable) list);
                // "change" is the key that EvaluateListAdapter fills with the tapped image's
                // position. Here it is always 0, the only entry.
                bundle.putInt("change", 0);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
