/*
 * Offers a fixed list of visit durations and returns the one the user picks. initData builds one
 * row per hour count, each from a label and the bare count. A tap sends the row's id back under
 * result code 1 and closes the screen. No server request is made.
 */
package com.obralio.yhmindcloud.ui.index.access;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.TextAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.Simple;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 到访时长：结果码 1 带回 id（小时数）
 */
public class AccessTimeLongAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    TextAdapter adapter;
    List<Simple> list;

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_top_layout;
    }

    @Override
    public void initData() {
        tvTitle.setText("到访时长");
        list = new ArrayList<>();
        // Each hour value yields a label such as "8小时" together with the bare "8".
        for (String hour : new String[]{"1", "2", "4", "8", "12", "24"}) {
            list.add(new Simple(hour + "小时", hour));
        }
        adapter = new TextAdapter(R.layout.textview_change_blue, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Intent intent = new Intent();
                // The caller receives the row's id string, not its label.
                intent.putExtra("id", list.get(position).getId());
                // Result code 1 rather than RESULT_OK.
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void requestData() {

    }
}
