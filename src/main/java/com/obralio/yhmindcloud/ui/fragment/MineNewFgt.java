/*
 * Shows the signed-in user's profile page and routes its menu taps. A profile request tagged what
 * 0 fills the header and balance. Only after it succeeds does a second request tagged 2 fill the
 * three bean counts. A service-phone request tagged 1 opens a call dialog. Both replies arrive in
 * onSuccess or onError, which dispatch on the tag. Taps either start an activity or switch tabs in
 * the host MainActivity saved during initData.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.UserInfo;
import com.obralio.yhmindcloud.http.Matter;
import com.obralio.yhmindcloud.http.User;
import com.obralio.yhmindcloud.http.UserCenter;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.commonality.WebviewAty;
import com.obralio.yhmindcloud.ui.index.evaluate.SupervisionEvaluationAty;
import com.obralio.yhmindcloud.ui.index.payfees.HouseMyListNewAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAty;
import com.obralio.yhmindcloud.ui.index.services.ValueaddedServicesOrderAty;
import com.obralio.yhmindcloud.ui.mine.AboutUsAty;
import com.obralio.yhmindcloud.ui.mine.MessageCenterAty;
import com.obralio.yhmindcloud.ui.mine.MyHouseAty;
import com.obralio.yhmindcloud.ui.mine.MyIndexAty;
import com.obralio.yhmindcloud.ui.mine.Peas.MyPeasAty;
import com.obralio.yhmindcloud.ui.mine.PersonalInformationAty;
import com.obralio.yhmindcloud.ui.mine.SettingAty;
import com.obralio.yhmindcloud.ui.mine.order.MyNewOrderAty;
import com.obralio.yhmindcloud.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class MineNewFgt extends BaseFgt {

    @Bind(R.id.iv_title)
    ImageView ivTitle;
    @Bind(R.id.iv_head_portrait)
    SimpleDraweeView ivHeadPortrait;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @Bind(R.id.red_point)
    View redPoint;
    @Bind(R.id.rl_message)
    RelativeLayout rlMessage;
    @Bind(R.id.ll_head_portrait)
    LinearLayout llHeadPortrait;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_all_peas)
    TextView tvAllPeas;
    @Bind(R.id.tv_no_peas)
    TextView tvNoPeas;
    @Bind(R.id.tv_peas)
    TextView tvPeas;
    @Bind(R.id.ll_more_service)
    LinearLayout llMoreService;
    @Bind(R.id.ll_my_index)
    LinearLayout llMyIndex;
    @Bind(R.id.ll_my_rental)
    LinearLayout llMyRental;
    @Bind(R.id.ll_my_building)
    LinearLayout llMyBuilding;
    @Bind(R.id.ll_bind_house)
    LinearLayout llBindHouse;
    @Bind(R.id.ll_report_repair)
    LinearLayout llReportRepair;
    @Bind(R.id.ll_complaint_advice)
    LinearLayout llComplaintAdvice;
    @Bind(R.id.ll_service_phone)
    LinearLayout llServicePhone;
    @Bind(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @Bind(R.id.ll_setting)
    LinearLayout llSetting;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set by a cast in initData. It is used only by the ll_my_rental tap, which therefore depends
     * on initData having run. The cast fails if the fragment is hosted by any other activity.
     */
    MainActivity mainActivity;

    /**
     * Holds the most recent parsed profile and is replaced on each what-0 reply.
     */
    UserInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.mine_new_fgt;
    }

    @Override
    public void initData() {
        mainActivity = (MainActivity) getActivity();

        // Only pull-down refresh is offered, because the page has no list to page through.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // No loading dialog here because the refresh header shows progress. finishRefresh
                // is called when the what-0 reply is handled, or when a request fails.
                new User().index(MineNewFgt.this, 0);
            }
        });
    }

    @Override
    public void requestData() {
        // Sends the same profile request as pull-to-refresh but with a blocking loading dialog,
        // since no refresh header is showing.
        showLoadingContentDialog();
        new User().index(MineNewFgt.this, 0);
    }

    @Override
    public void onUserVisible() {
        // Repeats the request each time the page becomes visible, so edits made on screens opened
        // from here show up on return.
        showLoadingContentDialog();
        new User().index(MineNewFgt.this, 0);
    }

    /**
     * Intentionally empty because every tap is routed through onViewClicked.
     */
    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.iv_title, R.id.ll_head_portrait, R.id.ll_all_peas, R.id.ll_peas, R.id.rl_message, R.id.ll_morey, R.id.ll_order,
            R.id.ll_my_building, R.id.ll_my_rental, R.id.ll_more_service, R.id.ll_my_index, R.id.ll_bind_house, R.id.ll_report_repair,
            R.id.ll_complaint_advice, R.id.ll_tutorials, R.id.ll_about_us, R.id.ll_setting, R.id.ll_service_phone})
    public void onViewClicked(View view) {
        // iv_title is bound to this handler but has no case, so its clicks reach default and do
        // nothing.
        switch (view.getId()) {
            case R.id.ll_head_portrait://个人信息
                startActivity(PersonalInformationAty.class, null);
                break;
            case R.id.rl_message://消息中心
                startActivity(MessageCenterAty.class, null);
                break;
            // This case and ll_peas open the same screen, and ll_my_building and ll_bind_house
            // likewise share MyHouseAty.
            case R.id.ll_all_peas://我的豆子（总收益）
                startActivity(MyPeasAty.class, null);
                break;
            case R.id.ll_peas://我的豆子
                startActivity(MyPeasAty.class, null);
                break;
            case R.id.ll_morey://我的账单
                startActivity(HouseMyListNewAty.class, null);
                break;
            case R.id.ll_order://我的订单
                startActivity(MyNewOrderAty.class, null);
                break;
            case R.id.ll_my_building://我的房屋
                startActivity(MyHouseAty.class, null);
                break;
            case R.id.ll_more_service://增值服务
                startActivity(ValueaddedServicesOrderAty.class, null);
                break;
            case R.id.ll_my_index://我的主页
                startActivity(MyIndexAty.class, null);
                break;
            case R.id.ll_my_rental://我的出租
                // Switches the host activity's tab to index 1 instead of starting an activity.
                mainActivity.fgtTofgt(1);
                break;
            case R.id.ll_bind_house://绑定房产
                startActivity(MyHouseAty.class, null);
                break;
            case R.id.ll_report_repair://报事报修
                startActivity(RepairAty.class, null);
                break;
            case R.id.ll_complaint_advice://投诉建议
                startActivity(SupervisionEvaluationAty.class, null);
                break;
            case R.id.ll_tutorials://新手教程
                // WebviewAty receives its content selection through the string extras type and id,
                // and id is sent empty here.
                Bundle bundle = new Bundle();
                bundle.putString("type", "4");
                bundle.putString("id", "");
                startActivity(WebviewAty.class, bundle);
                break;
            case R.id.ll_about_us://关于我们
                startActivity(AboutUsAty.class, null);
                break;
            case R.id.ll_setting://设置
                startActivity(SettingAty.class, null);
                break;
            case R.id.ll_service_phone://服务热线
                // The dialog has no text, and the reply returns as what 1.
                showLoadingDialog("");
                // Requires a current community from UserManger, because getId is called on it
                // without a null check.
                new Matter().getServicePhone(UserManger.getCommunity().getId(), MineNewFgt.this, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // The what value matches the tag passed with each request: 0 for profile, 1 for service
        // phone, 2 for beans.
        switch (what) {
            case 0://个人信息
                info = AppJsonUtil.getObject(result, UserInfo.class);
                // Assumes the reply contains a user object; a missing user or image path would
                // throw here.
                ivHeadPortrait.setImageURI(Uri.parse(info.getUser().getImg()));
                // Falls back to the real name when the nickname is empty.
                tvNickname.setText(Toolkit.isEmpty(info.getUser().getNickname()) ? info.getUser().getName() : info.getUser().getNickname());
                // Masks the middle four digits of the first run of eleven digits, so "12345678901"
                // becomes "123****8901". A shorter number is shown unchanged.
                String phone = info.getUser().getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                tvPhoneNumber.setText(phone);
                // An empty balance shows as "￥0".
                tvMoney.setText("￥" + (Toolkit.isEmpty(info.getOwn()) ? "0" : info.getOwn()));
                // Ends the pull-to-refresh animation before the bean request starts, so the counts
                // may fill in just after the header closes.
                refreshLayout.finishRefresh();
                //我的豆子
                new UserCenter().index(UserManger.getId(), MineNewFgt.this, 2);
                break;
            case 1://服务热线
                String xphone = AppJsonUtil.getString(result, "service_telephone");
                // An empty or absent number shows a toast instead of the dialog.
                if (Toolkit.isEmpty(xphone)) {
                    showToast("暂未开通客服热线");
                    break;
                }
                callDialog("客服热线", xphone);
                break;
            case 2://我的豆子
                AppJsonUtil.getString(result, "fee_bill");
                String xNoPeas = AppJsonUtil.getString(result, "freezing_gold");
                String xPeas = AppJsonUtil.getString(result, "gold");
                String xAllPeas = AppJsonUtil.getString(result, "total_earnings");
                // Each empty count shows as "0"; for example, a missing gold field gives tvPeas
                // the text "0".
                tvNoPeas.setText(Toolkit.isEmpty(xNoPeas) ? "0" : xNoPeas);
                tvPeas.setText(Toolkit.isEmpty(xPeas) ? "0" : xPeas);
                tvAllPeas.setText(Toolkit.isEmpty(xAllPeas) ? "0" : xAllPeas);
                break;
        }
        // The base class is called after the tag-specific handling, for every tag including any
        // without a case.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Runs for every failed request, not only a refresh, so a failed service-phone or bean
        // request also calls finishRefresh.
        refreshLayout.finishRefresh();
    }
}
