/*
 * Shows a paged list of PeasNewInfo records for the current user in a pull-to-refresh
 * RecyclerView. The first load and every pull-down fetch page 1 through UserCurrency.detail with
 * request code 0, and the response replaces the list. Scrolling to the end fetches page+1 with
 * code 1, and those rows are appended. The page counter and the shared list field tie the two
 * paths together, and the base class passes each response to onSuccess or onError with the code it
 * was sent with.
 */
package com.obralio.yhmindcloud.ui.mine.Peas;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.PeasListNewAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.PeasNewInfo;
import com.obralio.yhmindcloud.http.UserCurrency;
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

public class PeasListAty extends BaseAty implements PtrHandler {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Backing list handed to the adapter; each refresh clears and refills this same instance.
     */
    List<PeasNewInfo> list;
    PeasListNewAdapter adapter;
    /**
     * Last page that loaded successfully; it starts at 1 and advances only when a load-more
     * response brings rows.
     */
    int page=1;
    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_two_layout;
    }


    @Override
    public void initData() {
        tvTitle.setText("优活豆明细");
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new PeasListNewAdapter(R.layout.my_peas_list_item, list);
        adapter.setEmptyView(View.inflate(this, R.layout.list_null_layout, null));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(0).build());
        recyclerview.setAdapter(adapter);
        // Load-more asks for page+1 but leaves page unchanged until rows arrive, so after a failed
        // request a retry asks for the same page again.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PeasListAty.this.showLoadingDialog("");
                new UserCurrency().detail(UserManger.getId(),""+(page+1),PeasListAty.this,1);
            }
        }, recyclerview);
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();

    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The initial load uses the same page-1, code-0 request as pull-to-refresh.
        new UserCurrency().detail(UserManger.getId(),"1",this,0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A refresh may start only when the list is scrolled to its top; pulling down mid-list
        // scrolls instead.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame,recyclerview,header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new UserCurrency().detail(UserManger.getId(),"1",this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        List<PeasNewInfo> list1;
        switch (what){
            case 0:
                // Code 0 replaces the contents, resets page to 1, ends the refresh indicator and
                // turns load-more back on, which loadMoreEnd may have switched off after an
                // earlier empty page.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result,"data",PeasNewInfo.class));
                adapter.setNewData(list);
                page=1;
                ptrFrame.refreshComplete();
                adapter.setEnableLoadMore(true);
                break;
            case 1:
                list1=new ArrayList<>();
                list1=AppJsonUtil.getArrayList(result,"data",PeasNewInfo.class);
                // An empty page marks the end. For example, with page 3 loaded, a request for page
                // 4 that returns no rows calls loadMoreEnd, and page stays 3.
                if(list1.size()>0){
                    page++;
                    adapter.addData(list1);
                    adapter.loadMoreComplete();
                }else{
                    adapter.loadMoreEnd();
                }
                break;
        }
        // Base-class handling runs last, after the adapter has been updated.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Stops the pull-to-refresh indicator whichever request failed.
        ptrFrame.refreshComplete();
    }
}
