/*
 * Shows one kind of message, chosen by the "type" intent extra. For type "1", initData installs
 * the system-message adapter; for type "2", it installs the notice adapter, whose clicks open
 * NotificationDetailAty with the notice id. requestData then fetches the matching list with tag 0,
 * and onSuccess fills the list for the same type. Type "3" builds no adapter and sends no request.
 * Both methods switch on type, so the adapter created for a type is the one its reply is parsed
 * into.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.MessageNotificationAnnouncementAdapter;
import com.obralio.yhmindcloud.adapter.MessageSystemMessageAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.NoticeAnnouncementInfo;
import com.obralio.yhmindcloud.bean.SystemMessageInfo;
import com.obralio.yhmindcloud.http.Notice;
import com.obralio.yhmindcloud.http.Other;
import com.obralio.yhmindcloud.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类描述：消息界面
 * 描述：根据各自的类型进行接口请求
 */
public class MessageAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recycler_view_notification)
    RecyclerView recyclerViewNotification;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;

    String title;
    /**
     * Both switches read this value, so it has to stay unchanged between initData and onSuccess.
     */
    String type;

    MessageSystemMessageAdapter messageAdapter;
    List<SystemMessageInfo> messageDataList;

    MessageNotificationAnnouncementAdapter notificationAnnouncementAdapter;
    List<NoticeAnnouncementInfo> notificationAnnouncementList;
    /**
     * Holds the id of the last notice opened and is rewritten before every detail launch.
     */
    String noticeId = "";

    @Override
    public int getLayoutId() {
        return R.layout.message_center_aty;
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        tvTitle.setText(title);

        messageDataList = new ArrayList<>();
        notificationAnnouncementList = new ArrayList<>();

        // Switching on a String throws NullPointerException when the "type" extra is missing. An
        // unknown value leaves both adapters null and the list empty.
        switch (type) {
            case "1":
                messageAdapter = new MessageSystemMessageAdapter(R.layout.system_message_item, messageDataList);
                recyclerViewNotification.setLayoutManager(new LinearLayoutManager(this));
                recyclerViewNotification.setAdapter(messageAdapter);
                break;
            case "2":
                notificationAnnouncementAdapter = new MessageNotificationAnnouncementAdapter(R.layout.notification_announcement_item, notificationAnnouncementList);
                recyclerViewNotification.setLayoutManager(new LinearLayoutManager(this));
                recyclerViewNotification.setAdapter(notificationAnnouncementAdapter);

                // Tapping the ll_look_detail child and tapping the whole row both open the same
                // detail screen, passing the notice id under the key "id".
                notificationAnnouncementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.ll_look_detail://公告
                                noticeId = ((NoticeAnnouncementInfo) adapter.getData().get(position)).getId();
                                Bundle bundle = new Bundle();
                                bundle.putString("id", noticeId);
                                startActivity(NotificationDetailAty.class, bundle);
                                break;
                        }
                    }
                });
                notificationAnnouncementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        noticeId = ((NoticeAnnouncementInfo) adapter.getData().get(position)).getId();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", noticeId);
                        startActivity(NotificationDetailAty.class, bundle);
                    }
                });

                break;
            case "3":
                break;
        }

    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Only types "1" and "2" send a request; for "3" the loading view is shown but no reply
        // will arrive to fill the list.
        switch (type) {
            case "1":
                // System messages are fetched by the user id, and notices by the id of the current
                // community held in UserManger.
                new Other().system(UserManger.getId(),this, 0);
                break;
            case "2":
                new Notice().index(UserManger.getCommunity().getId(),this, 0);
                break;
            case "3":
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The reply is parsed by the current type, so each response fills only the list
                // whose adapter initData created.
                switch (type) {
                    case "1":
                        messageDataList.clear();
                        // The reply is read as a JSON array of SystemMessageInfo; clearing first
                        // means a repeated reply replaces the rows instead of adding to them.
                        messageDataList.addAll(AppJsonUtil.getArrayList(result, SystemMessageInfo.class));
                        messageAdapter.setNewData(messageDataList);
                        break;
                    case "2":
                        notificationAnnouncementList.clear();
                        notificationAnnouncementList.addAll(AppJsonUtil.getArrayList(result, NoticeAnnouncementInfo.class));
                        notificationAnnouncementAdapter.setNewData(notificationAnnouncementList);
                        break;
                    case "3":
                        break;
                }
                break;
        }
        // The base handler runs after the list is filled, for every tag, including type "3", which
        // changes nothing.
        super.onSuccess(result, call, response, what);
    }
}
