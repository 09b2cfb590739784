/*
 * Shows a two-row message center: one row for system messages and one for notices, each holding
 * placeholder text that the newest item from the server replaces. initData builds the rows and the
 * adapter. requestData then asks for system messages, and the reply under request code 0 fills row
 * 0. Only after that does it send the notice request, whose reply under code 1 fills row 1.
 * Tapping a row opens MessageAty with that row's type and title.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.MessageCenterAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ModelTest;
import com.obralio.yhmindcloud.bean.NoticeAnnouncementInfo;
import com.obralio.yhmindcloud.bean.SystemMessageInfo;
import com.obralio.yhmindcloud.http.Notice;
import com.obralio.yhmindcloud.http.Other;
import com.obralio.yhmindcloud.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MessageCenterAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recycler_view_notification)
    RecyclerView recyclerViewNotification;
    /**
     * Fixed order: index 0 is the system-message row and index 1 the notice row. onSuccess writes
     * into these indexes directly, so initData must have built the list before any reply arrives.
     */
    List<ModelTest> dataList;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    MessageCenterAdapter mAdapter;;
    @Override
    public int getLayoutId() {
        return R.layout.message_center_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("消息中心");
        dataList=new ArrayList<>();
        // Two passes build exactly two rows; the switch picks each row's title, placeholder
        // content and icon by index.
        for (int i = 0; i < 2; i++) {
            ModelTest model=new ModelTest();
            switch (i){
                case 0:
                    model.setTitle("系统消息");
                    model.setImg("今天 10:21:08");
                    model.setContent("暂时没有最新系统通知");
                    model.setImgID(R.drawable.imgv_system_message_green_icon);
                    break;
                case 1:
                    model.setTitle("通知公告");
                    model.setImg("今天 10:21:08");
                    model.setContent("暂时没有最新通知公告");
                    model.setImgID(R.drawable.imgv_notification_announcement_yellow_icon);
                    break;
            }
            dataList.add(model);
        }
        mAdapter =new MessageCenterAdapter(R.layout.message_center_item,dataList);

        recyclerViewNotification.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewNotification.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The type is the 1-based row position, so the system row sends "1" and the notice
                // row sends "2".
                bundle.putString("type",(position+1)+"");
                bundle.putString("title",((ModelTest)adapter.getData().get(position)).getTitle());
                startActivity(MessageAty.class,bundle);
            }
        });

    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 routes this reply to the first case of onSuccess.
        new Other().system(UserManger.getId(),this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                List<SystemMessageInfo> xlist=AppJsonUtil.getArrayList(result,SystemMessageInfo.class);
                // Only the first returned item is shown. An empty list keeps the placeholder
                // content, but the row is still refreshed.
                if(!Toolkit.listIsEmpty(xlist)){
                    dataList.get(0).setContent(xlist.get(0).getContent());
                }
                mAdapter.notifyItemChanged(0);
                // The notice request is sent only once the system reply is handled, under code 1,
                // so the two rows always fill in this order.
                new Notice().index(UserManger.getCommunity().getId(),this,1);
                break;
            case 1:
                List<NoticeAnnouncementInfo> ylist=AppJsonUtil.getArrayList(result,NoticeAnnouncementInfo.class);
                if(!Toolkit.listIsEmpty(ylist)){
                    dataList.get(1).setContent(ylist.get(0).getContent());
                }
                mAdapter.notifyItemChanged(1);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

}
