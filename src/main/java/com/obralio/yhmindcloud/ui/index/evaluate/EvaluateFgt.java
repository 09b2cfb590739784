/*
 * Lists the current user's evaluation history for one id given as the fragment argument.
 * requestData sends the user's phone and that id, and onSuccess replaces the list with the parsed
 * entries and toggles an empty-list message. Tapping an entry opens EvaluateDetailsAty with that
 * entry's id. Build the fragment through newInstance, because initData reads the id from the
 * arguments that newInstance sets.
 */
package com.obralio.yhmindcloud.ui.index.evaluate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.EvaluateListAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.EvaluateListInfo;
import com.obralio.yhmindcloud.http.Supervision;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class EvaluateFgt extends BaseFgt {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;

    EvaluateListAdapter adapter;
    List<EvaluateListInfo> list;
    String mid = "";

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // The argument key matches the one newInstance writes.
        mid = getArguments().getString("id");
        list = new ArrayList<>();
        adapter = new EvaluateListAdapter(R.layout.evaluate_list_item, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(0).build());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The details screen reads its record id from this same id key.
                bundle.putString("id", list.get(position).getId());
                startActivity(EvaluateDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // The phone comes from the stored user info, and request code 0 selects the branch in
        // onSuccess.
        new Supervision().history(UserManger.getUserInfo().getUser().getPhone(), mid, this, 0);
    }

    @Override
    public void onUserVisible() {

    }

    public static EvaluateFgt newInstance(String mid) {
        EvaluateFgt fragment = new EvaluateFgt();
        Bundle bundle = new Bundle();
        bundle.putString("id", mid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The list is cleared and refilled rather than replaced, because the adapter and
                // the click handler hold this same list object.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, EvaluateListInfo.class));
                adapter.setNewData(list);
                // The empty-list message shows when no entries were parsed and hides otherwise.
                tvListNull.setVisibility(Toolkit.listIsEmpty(list) ? View.VISIBLE : View.GONE);
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
