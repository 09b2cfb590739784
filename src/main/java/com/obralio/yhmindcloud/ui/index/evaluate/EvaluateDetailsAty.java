/*
 * Shows one evaluation record. initData reads the record id from the launching intent and wires
 * two lists, requestData asks the server for that record, and onSuccess parses the reply and hands
 * it to myData. myData fills the header texts, the image list and the reply list. The lists and
 * adapters created in initData are shared with myData and the click handler, so they must exist
 * before a response arrives. Tapping an image opens a full-size viewer over the whole image list.
 */
package com.obralio.yhmindcloud.ui.index.evaluate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.EvaluateReplyAdapter;
import com.obralio.yhmindcloud.adapter.ImgAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.EvaluateDetailsInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Supervision;
import com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class EvaluateDetailsAty extends BaseAty {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_section)
    TextView tvSection;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.rlv_reply)
    RecyclerView rlvReply;
    @Bind(R.id.ll_service)
    LinearLayout llService;

    EvaluateDetailsInfo info;
    List<Simple> list;
    List<EvaluateDetailsInfo.ReplyBean> list2;
    ImgAdapter adapter;
    EvaluateReplyAdapter adapter2;

    /**
     * Record id sent with the detail request; it stays empty when the activity is started without
     * extras, while getString gives null if extras exist but hold no id key.
     */
    String mid = "";

    @Override
    public int getLayoutId() {
        return R.layout.evaluate_details_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("详情");
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        adapter = new ImgAdapter(R.layout.imgv_list_item, list);
        // Each image is sized to the screen width minus the x30 dimension; for example, a 1080 px
        // screen with x30 resolving to 30 px gives 1050 px images.
        adapter.setWidth(DensityUtils.getScreenWidth(this) - getResources()
                .getDimensionPixelSize(R.dimen.x30));
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.white))
                .size(getResources().getDimensionPixelSize(R.dimen.y10)).build());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The viewer receives the same list the adapter shows plus the tapped position, so
                // the position indexes directly into it.
                bundle.putSerializable("pic", (Serializable) list);
                bundle.putInt("change", position);
                startActivity(ShowBigImageAty.class, bundle);
            }
        });

        adapter2 = new EvaluateReplyAdapter(R.layout.evaluate_reply_list_item, list2);
        rlvReply.setLayoutManager(new LinearLayoutManager(this));
        rlvReply.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(getResources().getDimensionPixelSize(R.dimen.y1))
                .color(getResources().getColor(R.color.line_shallow_color)).build());
        rlvReply.setAdapter(adapter2);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 is the tag that onSuccess switches on to recognise this response.
        new Supervision().details(mid, this, 0);
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, EvaluateDetailsInfo.class);
                // When parsing yields null, myData is skipped and the screen keeps its previous
                // contents.
                if (info != null)
                    myData();
                break;
        }
        // The base handler runs after the screen is filled, whatever the request code.
        super.onSuccess(result, call, response, what);
    }

    public void myData() {
        // Clearing first keeps a repeated response from appending to the previous images and
        // replies.
        list.clear();
        list2.clear();
        tvName.setText(info.getUser_name() + "   " + info.getMobile());
        tvState.setText(info.getStatus_name());
        tvType.setText("类型：" + info.getType());
        tvSection.setText("部门：" + info.getDepartment());

        tvTime.setText(info.getCreate_time());
        tvContent.setText(info.getContent());
        if (!Toolkit.listIsEmpty(info.getImgs())) {
            for (int i = 0; i < info.getImgs().size(); i++) {
                // Only the image path is carried into each Simple; the other two arguments are
                // empty.
                list.add(new Simple("", "", info.getImgs().get(i).getPath()));
            }
        }
        // The image list is hidden entirely when the record has no images.
        recyclerview.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        adapter.setNewData(list);

        list2.addAll(info.getReply());
        adapter2.setNewData(list2);
        // The reply section is shown only when at least one reply was added.
        llService.setVisibility(Toolkit.listIsEmpty(list2) ? View.GONE : View.VISIBLE);
    }

}
