/*
 * Shows the user's home page: avatar, nickname and background image, plus two tabs listing the
 * user's own posts and the topics they took part in. initData builds both lists and adapters.
 * requestData sends the profile and own-posts requests, and onSuccess tells replies apart by
 * request code: 0 profile, 1 own posts, 2 participation, 3 delete, 4 background upload. The
 * isDynamic flag records the selected tab and decides which list's emptiness toggles the shared
 * no-data panel. A picked background photo is uploaded, and on success the local file is
 * displayed.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.MaterialDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TResult;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.NeighborsCircleListAdapter;
import com.obralio.yhmindcloud.adapter.NeighborsMyTopicListAdapter;
import com.obralio.yhmindcloud.base.BasePhotoAty;
import com.obralio.yhmindcloud.bean.MyIndexInfo;
import com.obralio.yhmindcloud.bean.PostsListInfo;
import com.obralio.yhmindcloud.bean.PostsTopicInfo;
import com.obralio.yhmindcloud.http.Adjacent;
import com.obralio.yhmindcloud.http.User;
import com.obralio.yhmindcloud.utils.UserManger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MyIndexAty extends BasePhotoAty {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_head_portrait)
    SimpleDraweeView ivHeadPortrait;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;
    @Bind(R.id.tv_my_dynamic)
    TextView tvMyDynamic;
    @Bind(R.id.line_my_dynamic)
    View lineMyDynamic;
    @Bind(R.id.tv_my_participation)
    TextView tvMyParticipation;
    @Bind(R.id.line_my_participation)
    View lineMyParticipation;
    @Bind(R.id.recycler_my_dynamic)
    RecyclerView recyclerMyDynamic;
    @Bind(R.id.recycler_my_participation)
    RecyclerView recyclerMyParticipation;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.top_relayout)
    CardView topRelayout;
    @Bind(R.id.iv_no_data)
    ImageView ivNoData;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.rl_my_dynamic)
    RelativeLayout rlMyDynamic;
    @Bind(R.id.rl_my_participation)
    RelativeLayout rlMyParticipation;
    @Bind(R.id.iv_bg)
    ImageView ivBg;
    /**
     * Latest profile reply, set only under request code 0.
     */
    MyIndexInfo info;
    /**
     * Starts true, so the own-posts tab counts as selected until the participation tab is tapped.
     */
    boolean isDynamic=true;
    List<PostsListInfo> myDynamicList;
    NeighborsCircleListAdapter myDynamicAdapter;
    List<PostsTopicInfo> myParticipationList;
    NeighborsMyTopicListAdapter myParticipationAdapter;
    /**
     * Local file of the last chosen background. takeSuccess sets it before the upload, and code 4
     * reads it once the upload succeeds.
     */
    Uri bgUri;
    @Override
    public int getLayoutId() {
        return R.layout.my_index_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("我的主页");

        //我的动态
        myDynamicList=new ArrayList<>();
        myDynamicAdapter=new NeighborsCircleListAdapter(R.layout.neighbors_circle_list_item,myDynamicList);
        myDynamicAdapter.setCancel(true);
        recyclerMyDynamic.setLayoutManager(new LinearLayoutManager(this));
        recyclerMyDynamic.setAdapter(myDynamicAdapter);
        // Only the iv_cancel child of a row is handled; it asks for confirmation before any delete
        // request is sent.
        myDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()){
                    case R.id.iv_cancel:
                        new MaterialDialog(MyIndexAty.this).setMDMessage("温馨提示：确认删除该条帖子吗？删除后将不能查看。")
                                .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                                    @Override
                                    public void dialogBtnOnClick() {
                                        showLoadingDialog("");
                                        // The post is read from the position captured at the
                                        // click, when confirm is tapped; the delete reply returns
                                        // under code 3.
                                        new Adjacent().deletePosts(((PostsListInfo)adapter.getData().get(position)).getId(),UserManger.getId(),MyIndexAty.this,3);
                                    }
                                })
                                .setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
                                    @Override
                                    public void dialogBtnOnClick() {

                                    }
                                }).setMDCancelBtnText("取消").setMDConfirmBtnText("确认删除").setMDConfirmBtnTextColor(R.color.tv_red)
                                .setMDOnTouchOutside(true).show();
                        break;
                }
            }
        });
        //我的参与
        myParticipationList=new ArrayList<>();
        myParticipationAdapter=new NeighborsMyTopicListAdapter(R.layout.neighbors_my_topic_list_item,myParticipationList);
        recyclerMyParticipation.setLayoutManager(new LinearLayoutManager(this));
        recyclerMyParticipation.setAdapter(myParticipationAdapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Both requests start without waiting for each other, so codes 0 and 1 may return in
        // either order. Participation data is fetched only when its tab is selected.
        new Adjacent().homePage(UserManger.getId(),this,0);
        new Adjacent().index("",UserManger.getId(),UserManger.getId(),this,1);
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                info=AppJsonUtil.getObject(result,MyIndexInfo.class);
                ivHeadPortrait.setImageURI(Uri.parse(info.getImg()));
                tvNickname.setText(info.getNickname());
                // The background goes through Glide with the default background as placeholder,
                // while the avatar above uses the SimpleDraweeView's own URI loading.
                Glide.with(this).load(info.getBg_img()).placeholder(getResources().getDrawable(R.drawable.imgv_my_index_default_bg)).into(ivBg);
                break;
            case 1:
                // The list is cleared and refilled in place, so the adapter keeps sharing the same
                // list object.
                myDynamicList.clear();
                myDynamicList.addAll(AppJsonUtil.getArrayList(result,PostsListInfo.class));
                myDynamicAdapter.setNewData(myDynamicList);
                // The adapter is always refreshed, but the no-data panel changes only if this tab
                // is selected. For example, a reply arriving while the participation tab is shown
                // leaves the panel as that tab set it.
                if(isDynamic){
                    if(myDynamicList.size()>0){
                        llNoData.setVisibility(View.GONE);
                    }else{
                        llNoData.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2:
                myParticipationList.clear();
                myParticipationList.addAll(AppJsonUtil.getArrayList(result,PostsTopicInfo.class));
                myParticipationAdapter.setNewData(myParticipationList);
                // Mirror of case 1: this list decides the no-data panel only while the
                // participation tab is selected.
                if(!isDynamic){
                    if(myParticipationList.size()>0){
                        llNoData.setVisibility(View.GONE);
                    }else{
                        llNoData.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 3:
                // After a delete, the reply's message is shown and the own-posts list is fetched
                // again under code 1, instead of removing the row locally.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                showLoadingDialog("");
                new Adjacent().index("",UserManger.getId(),UserManger.getId(),this,1);
                break;
            case 4:
                // The upload reply body is not read; the picture shown is the local file recorded
                // in takeSuccess.
                Glide.with(this).load(bgUri.toString()).placeholder(getResources().getDrawable(R.drawable.imgv_my_index_default_bg)).into(ivBg);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Each tab branch runs only when switching from the other tab, so tapping the selected tab
     * again sends no request. A switch restyles both labels and underlines, swaps the visible
     * RecyclerView and refetches that tab's list.
     */
    @OnClick({R.id.rl_my_dynamic, R.id.rl_my_participation,R.id.iv_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_my_dynamic:
                if(!isDynamic) {
                    tvMyDynamic.setTextColor(getResources().getColor(R.color.tv_blue));
                    lineMyDynamic.setVisibility(View.VISIBLE);
                    tvMyParticipation.setTextColor(getResources().getColor(R.color.tv_black));
                    lineMyParticipation.setVisibility(View.GONE);
                    isDynamic=true;
                    recyclerMyDynamic.setVisibility(View.VISIBLE);
                    recyclerMyParticipation.setVisibility(View.GONE);
                    showLoadingDialog("");
                    new Adjacent().index("",UserManger.getId(),UserManger.getId(),this,1);
                }
                break;
            case R.id.rl_my_participation:
                if(isDynamic) {
                    tvMyDynamic.setTextColor(getResources().getColor(R.color.tv_black));
                    lineMyDynamic.setVisibility(View.GONE);
                    tvMyParticipation.setTextColor(getResources().getColor(R.color.tv_blue));
                    lineMyParticipation.setVisibility(View.VISIBLE);
                    isDynamic=false;
                    recyclerMyDynamic.setVisibility(View.GONE);
                    recyclerMyParticipation.setVisibility(View.VISIBLE);
                    showLoadingDialog("");
                    new Adjacent().participate(UserManger.getId(),this,2);
                }
                break;
            case R.id.iv_bg:
                setCropp(false);
                initPhotoDialog();
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed copy's path and keeps it in bgUri, so code 4 can display it once the
        // server accepts the upload.
        File file=new File(result.getImage().getCompressPath());
        bgUri=Uri.fromFile(file);
        // The upload reply arrives under code 4.
        new User().update_bg(new File(bgUri.getPath()),this,4);
    }

    /**
     * Failure and cancel are ignored, so the current background stays and bgUri keeps its previous
     * value.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }
}
