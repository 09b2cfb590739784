/*
 * Binds repair requests to rows showing the location, creation time, type, content, an optional
 * reservation time and a horizontal strip of attached photos. The reservation line can appear only
 * after the caller sets mystate to "1", and only when the item has a real order time. Tapping a
 * photo opens ShowBigImageAty with the row's whole photo list and the tapped index, so the viewer
 * can open on that picture.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.RepairInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RepairListAdapter extends BaseQuickAdapter<RepairInfo, BaseViewHolder> {

    /**
     * Set by the screen through setMystate; the empty default hides the reservation time on every
     * row.
     */
    String mystate = "";

    public RepairListAdapter(@LayoutRes int layoutResId, @Nullable List<RepairInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairInfo item) {
        TextView tvReservationTime = helper.getView(R.id.tv_reservation_time);
        if (!Toolkit.isEmpty(item.getOrder_time()) && "1".equals(mystate)) {
            tvReservationTime.setText("预约时间：" + item.getOrder_time());
            // An order time equal to the all-zero timestamp string is treated as unset, so the
            // line stays hidden.
            tvReservationTime.setVisibility(!item.getOrder_time().equals("0000-00-00 00:00:00") && item.getOrder_time() != null ? View.VISIBLE : View.GONE);
        } else {
            tvReservationTime.setVisibility(View.GONE);
        }
        // The label is wrapped in grey font tags and the value in dark grey ones, and
        // Html.fromHtml turns them into one styled line; for example, type "A" and name "B" show
        // the label followed by "A-B".
        String mytype = "<font color='#999999'>类型：</font><font color='#333333'>" + item.getClass_type() + "-" + item.getClass_name() + "</font>";
        String mycontent = "<font color='#999999'>内容：</font><font color='#333333'>" + item.getContent() + "</font>";
        helper.setText(R.id.tv_address, item.getLocation());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_content, Html.fromHtml(mycontent));
        helper.setText(R.id.tv_type, Html.fromHtml(mytype));

        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(mContext).size(0).build());
        // Each photo path is wrapped in a Simple with two empty leading fields; the list is final
        // so the click listener below can pass it on, and with no photos the strip is hidden.
        final List<Simple> list = new ArrayList<>();
        if (!Toolkit.listIsEmpty(item.getImgs())) {
            for (int i = 0; i < item.getImgs().size(); i++) {
                list.add(new Simple("", "", item.getImgs().get(i).getPath()));
            }
        }
        recyclerView.setVisibility(list.size()>0? View.VISIBLE:View.GONE);
        ImgAdapter adapter = new ImgAdapter(R.layout.imgv_list_item, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, ShowBigImageAty.class);
                Bundle bl = new Bundle();
                // The keys "pic" and "change" carry the photo list and the tapped position, so the
                // viewer has to read the same keys.
                bl.putSerializable("pic", (Serializable) list);
                bl.putInt("change", position);
                intent.putExtras(bl);
                mContext.startActivity(intent);
            }
        });
    }

    public String getMystate() {
        return mystate;
    }

    public void setMystate(String mystate) {
        this.mystate = mystate;
    }
}
