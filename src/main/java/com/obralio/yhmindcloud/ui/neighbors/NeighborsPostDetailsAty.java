/*
 * Shows one neighborhood post with its images and comments, and lets the user like the post, like
 * a comment, comment on the post or reply to a comment. initData reads the post id and wires both
 * lists, and requestData fetches the details. onSuccess then routes each network answer by its
 * request code: the details come first and chain the comment-list request, which a reply or a
 * comment like reloads. A shared bottom popup collects the text, and mtype and mchange choose
 * whether it targets the post or a comment.
 */
package com.obralio.yhmindcloud.ui.neighbors;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.CommentListAdapter;
import com.obralio.yhmindcloud.adapter.ImgAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.PostsCommentInfo;
import com.obralio.yhmindcloud.bean.PostsDetailsInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Adjacent;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NeighborsPostDetailsAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_content)
    TextView tvConten;
    @Bind(R.id.recyclerview_pic)
    RecyclerView recyclerviewPic;
    @Bind(R.id.tv_tag)
    TextView tvTag;
    @Bind(R.id.tv_commend)
    TextView tvCommend;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.tv_comment_num)
    TextView tvCommentNum;
    @Bind(R.id.recyclerview_comment)
    RecyclerView recyclerviewComment;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.ll_write)
    LinearLayout llWrite;

    CommentListAdapter adapter;
    ImgAdapter adapter_pic;
    List<PostsCommentInfo> list;
    List<Simple> list_pic;
    /**
     * uid is the current user, taken from UserManger in initData and sent with every request.
     */
    String uid = "";
    String mid = "";//帖子ID
    /**
     * mtype "1" means a comment on the post and "2" a reply to a comment. mchange holds the id it
     * targets, and mchangename holds the replied-to nickname used as the popup hint.
     */
    String mtype = "";//类型 帖子 回复
    String mchange = "";
    String mchangename = "";

    @Override
    public int getLayoutId() {
        return R.layout.neighbors_post_details_aty;
    }

    @Override
    public void initData() {
        // Without extras, mid stays empty and the details request is sent with an empty post id.
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("帖子详情");
        ivRight.setImageResource(R.drawable.imgv_share_gray);
        ivRight.setVisibility(View.VISIBLE);
        // The handler has to exist before any popup opens, because showSoft posts through it.
        handler = new Handler();
        uid = UserManger.getId();
        list_pic = new ArrayList<>();
        list = new ArrayList<>();
        adapter_pic = new ImgAdapter(R.layout.imgv_list_item, list_pic);
        // Each image gets the screen width less the x30 margin; for example, 1080 minus 30 gives
        // 1050 px when x30 resolves to 30 px.
        adapter_pic.setWidth(DensityUtils.getScreenWidth(this) - getResources().getDimensionPixelSize(R.dimen.x30));
        recyclerviewPic.setAdapter(adapter_pic);
        recyclerviewPic.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewPic.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.white)).size(getResources().getDimensionPixelSize(R.dimen.y10)).build());
        adapter_pic.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The whole picture list and the tapped index go to the full-screen viewer. The
                // cast holds because list_pic is created as an ArrayList.
                bundle.putSerializable("pic", (Serializable) list_pic);
                bundle.putInt("change", position);
                startActivity(ShowBigImageAty.class, bundle);
            }
        });
        //评论列表
        adapter = new CommentListAdapter(R.layout.comment_list_item, list);
        recyclerviewComment.setAdapter(adapter);
        recyclerviewComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewComment.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping a comment's text opens the popup as a reply to that comment, using
                    // its id and nickname.
                    case R.id.tv_content:
                        mtype = "2";
                        mchange = list.get(position).getId();
                        mchangename = list.get(position).getNickname();
                        showPopupWindow();
                        break;
                    case R.id.tv_commend:
                        // Liking a comment sends type "2" with the comment id under request code
                        // 5, and that answer reloads the whole list instead of one row.
                        change_commend = position;
                        showLoadingDialog("");
                        new Adjacent().praise(uid, list.get(position).getId(), "2", NeighborsPostDetailsAty.this, 5);
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 marks the details answer in onSuccess.
        new Adjacent().details(uid, mid, this, 0);
    }

    /**
     * info stays null until the details answer parses, and onViewClicked ignores clicks until
     * then.
     */
    PostsDetailsInfo info;
    int change_commend = 0;

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // If parsing yields null, the header stays empty, but the comment list is still
                // requested.
                info = AppJsonUtil.getObject(result, PostsDetailsInfo.class);
                if (info != null) {
                    myData();
                }
                showLoadingContent();
                // The comment request is chained after the details, under request code 2.
                new Adjacent().discuss(uid, mid, this, 2);
                break;
            case 1://点赞
                tvCommend.setSelected(true);
                // The shown count is the loaded praise number plus one; for example, "7" becomes
                // "8". info itself is not changed.
                tvCommend.setText("" + (Integer.valueOf(info.getPraise_num()).intValue() + 1));
                break;
            case 2://评论列表
                // Clearing and refilling the same list instance keeps the click handlers, which
                // index into list, in line with what the adapter shows.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, PostsCommentInfo.class));
                adapter.setNewData(list);
                // Both counters are replaced by the number of loaded comments, overriding the
                // pinglun_num that myData showed.
                tvComment.setText("" + list.size());
                tvCommentNum.setText("全部评论(" + list.size() + ")");
                break;
            case 3://提交评论
                // A new post comment is not reloaded into the list; the toast reports that it
                // awaits review.
                showToast("评论成功,等待审核");
                popupWindow.dismiss();
                break;
            case 4://回复
                // A reply closes the popup and reloads the list, unlike a post comment.
                popupWindow.dismiss();
                new Adjacent().discuss(uid, mid, this, 2);
                break;
            case 5://点赞评论
                new Adjacent().discuss(uid, mid, this, 2);
                break;
        }
        // The base handler runs after the local update for every request code.
        super.onSuccess(result, call, response, what);
    }

    @OnClick({R.id.iv_right, R.id.tv_commend, R.id.tv_comment, R.id.ll_write})
    public void onViewClicked(View view) {
        // Clicks before the details load do nothing, since liking and commenting need the post's
        // id.
        if (info == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_commend:
                showLoadingDialog("");
                // Liking the post sends type "1" with the post id under request code 1.
                new Adjacent().praise(uid, info.getId(), "1", this, 1);
                break;
            case R.id.ll_write:
                // mchangename keeps its old value here, but the popup shows it as a hint only for
                // type "2".
                mtype = "1";
                mchange = info.getId();
                showPopupWindow();
                break;
        }
    }

    public void myData() {
        simpledraweeview.setImageURI(info.getImg());
        tvName.setText(info.getNickname());
        tvTime.setText(info.getCreate_time());
        tvAddress.setText(info.getArea_name());
        tvConten.setText(info.getContent());
        // The label is wrapped in # marks, so a label Pets shows as #Pets#.
        tvTag.setText("#" + info.getLabel_name() + "#");
        tvCommend.setText(info.getPraise_num());
        tvComment.setText(info.getPinglun_num());
        // The like button starts selected only when is_like is exactly "1".
        tvCommend.setSelected("1".equals(info.getIs_like()));
        tvCommentNum.setText("全部评论(" + info.getPinglun_num() + ")");
        // Pictures are rebuilt from the post's images on each call, and the list is hidden when
        // the post has none.
        list_pic.clear();
        if (!Toolkit.listIsEmpty(info.getImgs())) {
            for (int i = 0; i < info.getImgs().size(); i++) {
                list_pic.add(new Simple("", "", info.getImgs().get(i).getPath()));
            }
            adapter_pic.setNewData(list_pic);
        }
        recyclerviewPic.setVisibility(list_pic.size() == 0 ? View.GONE : View.VISIBLE);
    }

    CommonPopupWindow popupWindow;
    /**
     * Fills the write popup's layout: it opens the keyboard, sets a reply hint for type "2", and
     * makes the send button submit the trimmed text.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_write_layout:
                    final EditText etWrite = (EditText) view.findViewById(R.id.et_write);
                    TextView send = (TextView) view.findViewById(R.id.tv_send);
                    showSoft();
                    if ("2".equals(mtype)) {
                        etWrite.setHint("回复" + mchangename + ":");
                    }
                    send.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String mconten = etWrite.getText().toString().trim();
                            // Blank or whitespace-only input is rejected with a toast, and the
                            // field takes focus again.
                            if (Toolkit.isEmpty(mconten)) {
                                showToast("你需要说点什么");
                                etWrite.requestFocus();
                            } else {
                                showLoadingDialog("");
                                // Request code 3 for a post comment or 4 for a reply selects the
                                // matching branch in onSuccess.
                                new Adjacent().commentBack(uid, mchange, mconten, mtype, NeighborsPostDetailsAty.this, "1".equals(mtype) ? 3 : 4);
                            }
                        }
                    });
                    break;
            }
        }
    };

    public void showPopupWindow() {
        // The current popup, the write layout, full width, content height and viewInterface go to
        // the base helper, and its result replaces the field.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_write_layout, 0.5f, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        // Resize mode lets the window shrink for the keyboard, so the bottom popup stays above it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(findViewById(R.id.ll_main), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the popup in any way also hides the keyboard.
                hideInput();
            }
        });
    }

    Handler handler;

    private void showSoft() {
        // Posting with zero delay defers the toggle until the popup setup in progress has
        // returned. toggleSoftInput flips the keyboard's state, so it opens only if it was hidden.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);
    }
}
