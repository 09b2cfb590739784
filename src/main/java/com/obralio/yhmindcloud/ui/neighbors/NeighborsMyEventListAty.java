/*
 * Lists the current user's own posts with pull-to-refresh, opens a post's details on tap, and
 * deletes a post after a confirm dialog. Requests go through Adjacent with a code: 0 loads the
 * list, 1 deletes, and onSuccess branches on it. A successful delete shows the server message and
 * reloads with code 0, so rows are never removed locally. list is shared by the adapter, the click
 * handlers and the response handler.
 */
package com.obralio.yhmindcloud.ui.neighbors;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.NeighborsCircleListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.PostsListInfo;
import com.obralio.yhmindcloud.http.Adjacent;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的动态
 */
public class NeighborsMyEventListAty extends BaseAty implements PtrHandler {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;

    /**
     * Backing data for the adapter; clicks index into it by adapter position, so it must match
     * what is displayed.
     */
    List<PostsListInfo> list;
    NeighborsCircleListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_layout;
    }

    @Override
    public void initData() {
        tvTitle.setText("我的动态");
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new NeighborsCircleListAdapter(R.layout.neighbors_circle_list_item, list);
        adapter.setCancel(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.bg_color)).size(getResources().getDimensionPixelSize(R.dimen.y10)).build());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The post id is read from list at click time, so it reflects the last successful
                // load.
                bundle.putString("id", list.get(position).getId());
                startActivity(NeighborsPostDetailsAty.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter madapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_cancel:
                        new MaterialDialog(NeighborsMyEventListAty.this).setMDMessage("温馨提示：确认删除该条帖子吗？删除后将不能查看。")
                                .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                                    @Override
                                    public void dialogBtnOnClick() {
                                        // The loading dialog opens first; the post id is read only
                                        // when the user confirms, using the position captured at
                                        // the tap.
                                        showLoadingDialog("");
                                        // Request code 1 routes the reply to the delete branch of
                                        // onSuccess.
                                        new Adjacent().deletePosts(list.get(position).getId(), UserManger.getId(), NeighborsMyEventListAty.this, 1);
                                    }
                                })
                                .setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
                                    // The cancel callback takes no action.
                                    @Override
                                    public void dialogBtnOnClick() {

                                    }
                                }).setMDCancelBtnText("取消").setMDConfirmBtnText("确认删除").setMDConfirmBtnTextColor(R.color.tv_red)
                                .setMDOnTouchOutside(true).show();
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        // Shows the loading state and asks for the list with code 0; pull-to-refresh repeats the
        // same call without the loading state.
        showLoadingContent();
        new Adjacent().index("", UserManger.getId(), UserManger.getId(), this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the list is scrolled to its top, so it does not fight
        // normal scrolling.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Adjacent().index("", UserManger.getId(), UserManger.getId(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing before addAll makes each load a full replacement, so a refresh never
                // duplicates posts.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, PostsListInfo.class));
                adapter.setNewData(list);
                ptrFrame.refreshComplete();
                // An empty reply shows the empty label; one or more posts hide it.
                tvListNull.setVisibility(Toolkit.listIsEmpty(list) ? View.VISIBLE : View.GONE);
                break;
            case 1:
                // After a delete the server's message is shown and the whole list is fetched again
                // with code 0.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                new Adjacent().index("", UserManger.getId(), UserManger.getId(), this, 0);
                break;
        }
        // The base handler runs after the branch for every code.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // On failure the refresh header is reset so the user can pull again; the list keeps its
        // previous contents.
        super.onError(result, call, response, what);
        ptrFrame.refreshComplete();
    }
}
