/*
 * Fragment listing community news of one type. newInstance stores the type in the arguments and
 * initData reads it back, builds the adapter over the list field and opens the detail screen with
 * the tapped item's id. requestData and onUserVisible both fetch the list through Notice with
 * request code 0. onSuccess refills the list and shows the empty text when nothing came back. The
 * adapter and click handler share that one list object, so it is cleared and refilled in place,
 * never replaced.
 */
package com.obralio.yhmindcloud.ui.index.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.CommunityNewsListAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.CommunityNewsInfo;
import com.obralio.yhmindcloud.http.Notice;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CommunityNewsListFgt extends BaseFgt {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    List<CommunityNewsInfo> list;
    CommunityNewsListAdapter adapter;
    String mytype = "";

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_list;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        // Precondition: the fragment was built by newInstance, which is where "type" is put into
        // the arguments.
        mytype = getArguments().getString("type");
        list = new ArrayList<>();
        adapter = new CommunityNewsListAdapter(R.layout.community_news_list_item, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(getContext().getResources().getDimensionPixelSize(R.dimen.y1))
                .color(getResources().getColor(R.color.line_color))
                .build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the same list the adapter displays, so the id belongs to the
                // tapped row.
                bundle.putString("id", list.get(position).getId());
                startActivity(CommunityNewsDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        new Notice().journalism(mytype,this,0);
    }

    @Override
    public void onUserVisible() {
        // Fetching again whenever the fragment becomes visible keeps the page current when the
        // user returns to it.
        new Notice().journalism(mytype,this,0);
    }

    public static CommunityNewsListFgt newInstance(String mtype) {
        CommunityNewsListFgt fgt = new CommunityNewsListFgt();
        Bundle args = new Bundle();
        args.putString("type", mtype);
        fgt.setArguments(args);
        return fgt;
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int whatCall) {
        switch (whatCall) {
            case 0:
                // Clearing first makes a repeat fetch replace rather than append; 5 old items and
                // 3 new ones leave 3.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(json,CommunityNewsInfo.class));
                adapter.setNewData(list);
                // Zero parsed items shows the empty text; one or more hides it.
                tvListNull.setVisibility(list.size()==0?View.VISIBLE:View.GONE);
                break;
        }
        super.onSuccess(json, call, response, whatCall);
    }
}
