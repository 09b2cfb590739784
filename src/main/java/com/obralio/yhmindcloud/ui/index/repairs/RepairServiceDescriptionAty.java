/*
 * Shows a list of repair service items fetched from the server, and opens WebviewAty with an
 * item's id when it is tapped. initData wraps the list field in the adapter. requestData sends the
 * request with code 0. onSuccess for code 0 rebuilds the list from the JSON, prefixing each name
 * according to its public_private value, and toggles the empty-list text.
 */
package com.obralio.yhmindcloud.ui.index.repairs;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.TextAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.RepairServiceInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Matter;
import com.obralio.yhmindcloud.ui.commonality.WebviewAty;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RepairServiceDescriptionAty extends BaseAty {
    /**
     * The same instance is given to the adapter and passed again to setNewData, so indexing it by
     * the clicked position matches the row shown.
     */
    List<Simple> list;
    TextAdapter adapter;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_top_layout;
    }

    @Override
    public void initData() {
        tvTitle.setText("服务说明");
        list = new ArrayList<>();
        adapter = new TextAdapter(R.layout.text_list_item, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // A size of 0 gives rows no visible gap.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                // Extras for WebviewAty are type "1" and the tapped item's id.
                bundle.putString("id", list.get(position).getId());
                startActivity(WebviewAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The 0 passed here is the code that onSuccess handles in case 0.
        new Matter().service(this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                list.clear();
                List<RepairServiceInfo> listdata = new ArrayList<>();
                listdata.addAll(AppJsonUtil.getArrayList(result, RepairServiceInfo.class));
                for (int i = 0; i < listdata.size(); i++) {
                    // For example, public_private "1" with class_name X gives "【私区】X", "2" gives
                    // "【公区】X", and any other value gives plain "X"; calling equals on the literal
                    // keeps a null value from throwing.
                    list.add(new Simple(("1".equals(listdata.get(i).getPublic_private()) ? "【私区】" :
                            "2".equals(listdata.get(i).getPublic_private()) ? "【公区】" : "") + listdata.get(i).getClass_name(), listdata.get(i).getId()));
                }
                adapter.setNewData(list);
                // The empty-list text shows only when the parse yields zero items.
                tvListNull.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
