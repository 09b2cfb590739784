/*
 * Binds feedback entries showing the submitter's name and phone, type and department tags, time
 * and text. Each row also has a horizontal strip of attached images. Tapping an image opens
 * ShowBigImageAty with the whole image list and the tapped position, so the viewer can page
 * through all attachments of that entry.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.EvaluateListInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluateListAdapter extends BaseQuickAdapter<EvaluateListInfo, BaseViewHolder> {

    public EvaluateListAdapter(@LayoutRes int layoutResId, @Nullable List<EvaluateListInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateListInfo item) {
        // Name and mobile share one text view, separated by three spaces.
        helper.setText(R.id.tv_name, item.getUser_name() + "   " + item.getMobile());
        helper.setText(R.id.tv_tag1, item.getType());
        helper.setText(R.id.tv_tag2, item.getDepartment());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_content, item.getContent());

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(mContext).size(0).build());
        // Built fresh for each bind from the entry's image paths. It is final because the click
        // handler below captures it to pass to the viewer.
        final List<Simple> list = new ArrayList<>();
        if (!Toolkit.listIsEmpty(item.getImgs())) {
            for (int i = 0; i < item.getImgs().size(); i++) {
                list.add(new Simple("", "", item.getImgs().get(i).getPath()));

            }

        }
        // Entries without images hide the strip entirely.
        recyclerView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        ImgAdapter adapter = new ImgAdapter(R.layout.imgv_list_item, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ShowBigImageAty.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("pic", (Serializable) list);
                // The viewer opens at the tapped image. For example, tapping the second thumbnail
                // sends 1.
                bundle.putInt("change", position);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
