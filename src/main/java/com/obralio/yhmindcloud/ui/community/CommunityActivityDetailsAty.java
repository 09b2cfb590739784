/*
 * Shows one community activity: its picture, title, HTML description, place, dates and count, plus
 * a comment list and a sign-up button. requestData and pull-to-refresh fetch the details, and
 * onSuccess chains the comment fetch after them. Replies are told apart by the request code passed
 * as the last argument to each Adjacent call: 0 details, 1 comments, 2 new comment, 3 sign-up. One
 * popupWindow field holds either the comment editor or the sign-up prompt, and viewInterface fills
 * each by layout id. Sending or confirming posts a request whose reply reloads the data.
 */
package com.obralio.yhmindcloud.ui.community;

import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.CommentsListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.CommentsInfo;
import com.obralio.yhmindcloud.bean.CommunityActivityInfo;
import com.obralio.yhmindcloud.http.Adjacent;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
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

public class CommunityActivityDetailsAty extends BaseAty implements PtrHandler {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_time_apply)
    TextView tvTimeApply;
    @Bind(R.id.tv_time_start)
    TextView tvTimeStart;
    @Bind(R.id.tv_time_end)
    TextView tvTimeEnd;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_comment_num)
    TextView tvCommentNum;
    @Bind(R.id.tv_write)
    TextView tvWrite;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.btn_ok)
    Button btnOk;
    /**
     * Holds the parsed reply of the details request. myData reads it, so it must be set before
     * myData runs.
     */
    CommunityActivityInfo info;
    /**
     * Holds the id of the activity, read from the intent's "id" extra. It stays empty when there
     * are no extras, and it is sent with every request.
     */
    String mid = "";
    CommentsListAdapter adapter;
    /**
     * Backing list of the comment adapter, cleared and refilled in place on each comments reply.
     */
    List<CommentsInfo> list;
    /**
     * Shared by both popups: whichever was shown last is the one dismissed by the cancel buttons
     * and by the reply to a new comment.
     */
    CommonPopupWindow popupWindow;
    Handler handler;
    /**
     * Sets up an inflated popup, choosing the setup by the layout id it came from. A layout not
     * listed here gets no setup.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_write_two_layout:
                    EditText etWrite = (EditText) view.findViewById(R.id.et_write);
                    TextView send = (TextView) view.findViewById(R.id.tv_send);
                    TextView tvcancel = (TextView) view.findViewById(R.id.tv_cancel);
                    // Asks for the keyboard as soon as the comment editor is built, so the user
                    // can type at once.
                    showSoft();
                    send.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Input is trimmed, so text made only of spaces counts as empty and is
                            // not sent.
                            String mconten = etWrite.getText().toString().trim();
                            if (Toolkit.isEmpty(mconten)) {
                                showToast("你需要说点什么");
                                etWrite.requestFocus();
                            } else {
                                showLoadingDialog("");
                                // Request code 2 makes onSuccess close this editor and reload the
                                // comments once the server accepts the comment.
                                new Adjacent().addComments(UserManger.getId(), mid, mconten, CommunityActivityDetailsAty.this, 2);
                            }
                        }
                    });
                    tvcancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });

                    break;
                case R.layout.popup_layout:

                    TextView tvpTitle = (TextView) view.findViewById(R.id.tv_title);
                    TextView tvpcontent = (TextView) view.findViewById(R.id.tv_content);
                    TextView tvplift = (TextView) view.findViewById(R.id.tv_left);
                    TextView tvpright = (TextView) view.findViewById(R.id.tv_right);
                    EditText etpright = (EditText) view.findViewById(R.id.et_content);
                    // The shared popup layout also holds an input field. It is hidden because the
                    // sign-up prompt only asks for yes or no.
                    etpright.setVisibility(View.GONE);
                    tvpTitle.setText("立即报名");
                    tvpcontent.setText("是否确定报名这次活动?");
                    tvpcontent.setGravity(Gravity.CENTER);
                    tvpcontent.setVisibility(View.VISIBLE);
                    tvplift.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    tvpright.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The prompt closes before the request is sent. Request code 3 makes
                            // onSuccess show the server's message and reload the details, so the
                            // button shows the new sign-up state.
                            popupWindow.dismiss();
                            showLoadingDialog("");
                            new Adjacent().campaign(mid, UserManger.getId(), CommunityActivityDetailsAty.this, 3);
                        }
                    });


            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.community_activity_details_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            // Bundle.getString gives null if extras exist without an "id" key, so mid is non-empty
            // only when the caller passes it.
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("详情");
        PtrInitHelper.initPtr(this, ptrFrame);

        // From here the frame asks checkCanDoRefresh whether a pull may start, and calls
        // onRefreshBegin when one does.
        ptrFrame.setPtrHandler(this);
        // Main-thread handler that showSoft uses to defer the keyboard toggle.
        handler = new Handler();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) simpledraweeview.getLayoutParams();
        // The image spans the screen width less the x30 margin and keeps a 345:174 shape.
        // Multiplying before dividing keeps integer precision: a 1080 px screen with a 30 px
        // margin gives 1050 wide by 1050*174/345 = 529 px high.
        params.width = Toolkit.getScreenWidth(this) - getResources().getDimensionPixelSize(R.dimen.x30);
        params.height = (Toolkit.getScreenWidth(this) - getResources().getDimensionPixelSize(R.dimen.x30)) * 174 / 345;
        simpledraweeview.setLayoutParams(params);
        webview.setVisibility(View.VISIBLE);
        // A transparent background lets the page show behind the HTML description.
        webview.setBackgroundColor(0); // 设置背景色
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        webview.setWebViewClient(new WebViewClient());
        list = new ArrayList<>();
        adapter = new CommentsListAdapter(R.layout.comments_list_item, list);
        // The adapter shows this view in place of rows when the comment list is empty.
        adapter.setEmptyView(View.inflate(this, R.layout.list_null_layout, null));

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // A divider of size 0 leaves no visible gap between comments.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(0)
                .build());
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void requestData() {
        // Only the details are requested here; the comments follow from the details reply.
        showLoadingContent();
        new Adjacent().detailsActivities(mid, UserManger.getId(), this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks the scroll view, not the content passed in, so a pull refreshes only when nsv is
        // scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, nsv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Sends the same request as the first load but without the loading view. The pull
        // indicator is released in onSuccess or onError.
        new Adjacent().detailsActivities(mid, UserManger.getId(), this, 0);
    }

    @OnClick({R.id.btn_ok, R.id.tv_write})
    public void onViewClicked(View view) {
        // Both bound views arrive here, and the id picks the sign-up prompt or the comment editor.
        switch (view.getId()) {
            case R.id.btn_ok:
                showPopupWindow2();
                break;
            case R.id.tv_write:
                showPopupWindow();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // refreshComplete and the comments request run even when info is null. The pull
                // indicator is still released and comments still load when the details can't be
                // used.
                info = AppJsonUtil.getObject(result, CommunityActivityInfo.class);
                if (info != null)
                    myData();
                ptrFrame.refreshComplete();
                new Adjacent().comments(mid, this, 1);
                break;
            case 1:
                // The list is replaced in place rather than appended, so repeated loads don't
                // duplicate comments. The heading count comes from the new size, so three items
                // give a count of 3.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, CommentsInfo.class));
                adapter.setNewData(list);
                tvCommentNum.setText("全部评论（" + list.size() + "）");
                break;
            case 2:
                // This reply belongs to the comment sent from the editor. The editor is closed and
                // the list is fetched again to include the new comment.
                popupWindow.dismiss();
                new Adjacent().comments(mid, this, 1);
                break;
            case 3:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // Reloading the details also fetches the comments again, because the case 0 reply
                // starts the comments request.
                new Adjacent().detailsActivities(mid, UserManger.getId(), this, 0);
                break;
        }
        // The base handler runs after the screen-specific work, for every request code.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Ends the pull indicator after a failed request of any code, so the frame does not stay
        // in its refreshing state.
        ptrFrame.refreshComplete();
    }

    /**
     * Copies info into the widgets, so info must be non-null. The sign-up button appears only when
     * status is "1". It is then blue, labelled for signing up and clickable when is_report is "0";
     * otherwise it is gray, shows the already-signed label and can't be clicked. The write button
     * shows only when is_pl is "1".
     */
    public void myData() {
        simpledraweeview.setImageURI(info.getLogo());
        tvName.setText(info.getTitle());
        // With a null base URL the HTML loads as plain data, and UTF-8 lets non-ASCII text render.
        webview.loadDataWithBaseURL(null, info.getContent(), "text/html", "UTF-8", null);
        tvAddress.setText(info.getAddress());
        tvTimeApply.setText(info.getDeadline_time());
        tvTimeStart.setText(info.getCreate_time());
        tvTimeEnd.setText(info.getEnd_time());
        tvNum.setText(info.getPartake_num());
        tvWrite.setVisibility("1".equals(info.getIs_pl()) ? View.VISIBLE : View.GONE);
        btnOk.setVisibility("1".equals(info.getStatus()) ? View.VISIBLE : View.GONE);
        btnOk.setBackgroundResource("1".equals(info.getStatus()) && "0".equals(info.getIs_report()) ? R.drawable.shape_solid_blue_30 : R.drawable.shape_solid_gray_30);
        btnOk.setText("1".equals(info.getStatus()) ? "0".equals(info.getIs_report()) ? "立即报名" : "已报名" : "3".equals(info.getStatus()) ? "报名结束" : "4".equals(info.getStatus()) ? "活动结束" : "5".equals(info.getStatus()) ? "报名人数已满" : "");
        // Turning clickable off keeps taps from reaching the bound handler, so a user who has
        // already signed up can't open the prompt again.
        btnOk.setClickable("1".equals(info.getStatus()) && "0".equals(info.getIs_report()) ? true : false);
    }

    public void showPopupWindow() {
        // The editor spans the screen width and wraps its content height, and it is shown at the
        // bottom of ll_main.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_write_two_layout, 0.5f, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//可挤压布局
        popupWindow.showAtLocation(findViewById(R.id.ll_main), Gravity.BOTTOM, 0, 0);
        // However the editor closes, the keyboard that showSoft opened is hidden.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideInput();
            }
        });
    }

    public void showPopupWindow2() {
        // The sign-up prompt wraps its content and is centred on the whole window rather than on
        // ll_main.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_layout, 0.5f, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    /**
     * 隐藏虚拟键盘
     */
    @Override
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet; then there is no token
        // and nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void showSoft() {

        // Posting with no delay still runs the toggle on a later pass of the message loop, after
        // the current click handling has shown the popup. toggleSoftInput flips the keyboard, so
        // it hides the keyboard if it is already showing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);

    }
}
