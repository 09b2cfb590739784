/*
 * Lists the user's houses with a manage mode and per-row delete. requestData and onRestart fetch
 * UserHouse.index with code 0, and onSuccess refills the shared list and gives the adapter the
 * user's name and phone. A delete tap sends delete_house with code 1, and that response shows its
 * message and fetches code 0 again. The manage button flips the adapter's delete flag, which the
 * rows read when redrawn.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.MyHouseAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.MyHouseBean;
import com.obralio.yhmindcloud.bean.MyHouseInfo;
import com.obralio.yhmindcloud.http.UserHouse;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的房屋
 */
public class MyHouseAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * The adapter holds this same instance, so positions in both click listeners index the current
     * houses.
     */
    List<MyHouseBean> list;
    MyHouseAdapter adapter;
    /**
     * Last parsed response, and only its user and houses are read.
     */
    MyHouseInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.my_house_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("我的房屋");
        tvRight.setText("管理");
        tvRight.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        adapter = new MyHouseAdapter(R.layout.my_house_list_item, list);
        // The adapter shows list_null_layout in place of rows whenever the data is empty.
        adapter.setEmptyView(View.inflate(this, R.layout.list_null_layout, null));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a bg_color gap that is y10 pixels high.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.bg_color)).size(getResources().getDimensionPixelSize(R.dimen.y10)).build());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                // The literal is compared first, so a null checked value takes the else branch.
                // For example, "1" opens MemberManagementAty with house_id and address, and any
                // other value opens WaitReviewAty.
                if ("1".equals(list.get(position).getPivot().getChecked())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("house_id", list.get(position).getId());
                    bundle.putString("address", list.get(position).getName());
                    startActivity(MemberManagementAty.class, bundle);
                } else {
                    startActivity(WaitReviewAty.class, null);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter madapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_delete:
                        showLoadingDialog("");
                        // MyHouseAty.this is needed because plain this here is the anonymous
                        // listener.
                        new UserHouse().delete_house(list.get(position).getId(), MyHouseAty.this, 1);
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new UserHouse().index(this, 0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        showLoadingContent();
        new UserHouse().index(this, 0);
    }

    @OnClick({R.id.tv_right, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // For example, false becomes true and the label changes to "完成" (done), and
                // notifyDataSetChanged redraws every row with the new flag.
                adapter.setDelete(!adapter.isDelete());
                tvRight.setText(adapter.isDelete() ? "完成" : "管理");
                adapter.notifyDataSetChanged();
                break;
            case R.id.ll_add:
                startActivity(MyHouseOwnerAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                list.clear();
                // The list is cleared before parsing, and the name and phone are set before
                // setNewData so that the redrawn rows use them.
                info = AppJsonUtil.getObject(result, MyHouseInfo.class);
                adapter.setName(info.getUser().getName());
                adapter.setPhone(info.getUser().getPhone());
                list.addAll(info.getHouses());
                adapter.setNewData(list);
                break;
            case 1:
                // After a delete, the list is fetched again without the loading view that
                // requestData shows.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                new UserHouse().index(this, 0);
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
