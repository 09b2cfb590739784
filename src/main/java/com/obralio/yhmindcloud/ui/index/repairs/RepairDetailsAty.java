/*
 * Shows the details of one repair order and, depending on its status, offers to cancel it, pay for
 * it or write an evaluation. initData reads the order id from the intent extras and sets up a
 * horizontal image row. requestData and onRestart each show a loading state and ask Matter for the
 * details with request code 0. onSuccess parses that reply into info, and myData fills the views
 * and toggles sections by status and repair type. Request code 1 marks the cancel reply, after
 * which the screen closes.
 */
package com.obralio.yhmindcloud.ui.index.repairs;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ImgAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.RepairDetailsInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Matter;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty;
import com.obralio.yhmindcloud.view.RatingBar;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 维修详情
 */
public class RepairDetailsAty extends BaseAty {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_order_morey)
    TextView tvOrderMorey;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.ll_order)
    LinearLayout llOrder;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.ll_morey)
    LinearLayout llMorey;
    @Bind(R.id.tv_ordernum)
    TextView tvOrdernum;
    @Bind(R.id.ll_ordernum)
    LinearLayout llOrdernum;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @Bind(R.id.ll_appointment_time)
    LinearLayout llAppointmentTime;
    @Bind(R.id.tv_accendant)
    TextView tvAccendant;
    @Bind(R.id.ll_accendant)
    LinearLayout llAccendant;
    @Bind(R.id.tv_commission_name)
    TextView tvCommissionName;
    @Bind(R.id.ll_commission)
    LinearLayout llCommission;
    @Bind(R.id.tv_comment_content)
    TextView tvCommentContent;
    @Bind(R.id.ratingbar)
    RatingBar ratingbar;
    @Bind(R.id.tv_comment_time)
    TextView tvCommentTime;
    @Bind(R.id.ll_comment)
    LinearLayout llComment;
    @Bind(R.id.tv_wait)
    TextView tvWait;
    @Bind(R.id.tv_goto_pay)
    TextView tvGotoPay;
    @Bind(R.id.ll_write)
    LinearLayout llWrite;
    /**
     * The list is shared: the adapter displays it, myData refills it in place, and the item click
     * hands it to the big-image screen.
     */
    List<Simple> list;
    ImgAdapter adapter;
    /**
     * Holds the last parsed details reply and stays null until the first code-0 reply arrives; the
     * click handlers and the popup read its id.
     */
    RepairDetailsInfo info;
    CommonPopupWindow popupWindow;
    /**
     * Defaults to an empty string, so without intent extras the details request is still sent,
     * with an empty id.
     */
    String mid = "";

    @Override
    public int getLayoutId() {
        return R.layout.repair_details_aty;
    }

    @Override
    public void initData() {
        // getExtras returns null when the intent carries no extras, hence the guard; a missing
        // "id" key still makes getString return null.
        if (getIntent().getExtras() != null) {
            mid = getIntent().getExtras().getString("id");
        }
        tvRight.setText("取消订单");
        tvRight.setTextColor(getResources().getColor(R.color.tv_orange));
        list = new ArrayList<>();
        adapter = new ImgAdapter(R.layout.imgv_list_item, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        // A divider of size 0 adds no visible gap between thumbnails.
        recyclerview.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(0).build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The cast holds because list was created as an ArrayList; the tapped position
                // goes along under "change".
                bundle.putSerializable("pic", (Serializable) list);
                bundle.putInt("change", position);
                startActivity(ShowBigImageAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        // Request code 0 marks the details reply, so that onSuccess knows to parse it.
        showLoadingContent();
        new Matter().details(mid, this, 0);
    }

    @Override
    protected void onRestart() {
        // Fetching again on every return to this screen means myData redraws with the current
        // status after the payment or evaluation screen closes.
        super.onRestart();
        showLoadingContent();
        new Matter().details(mid, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // The value of what echoes the code each request was sent with: 0 for the details calls
        // and 1 for the cancel confirmation in the popup.
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, RepairDetailsInfo.class);
                myData();
                break;
            case 1:
                showToast("提交成功");
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    private void myData() {
        tvName.setText(info.getContact_name());
        tvPhone.setText(info.getContact_phone());
        tvAddress.setText(info.getLocation());
        tvType.setText(info.getClass_type() + "-" + info.getClass_name());
        tvTime.setText(info.getCreate_time());
        tvContent.setText(info.getContent());
        // Clearing first keeps a reload from onRestart from duplicating images. Only each image's
        // path is used, and the first two Simple arguments stay empty.
        list.clear();
        if (!Toolkit.listIsEmpty(info.getImgs())) {
            for (int i = 0; i < info.getImgs().size(); i++) {
                list.add(new Simple("", "", info.getImgs().get(i).getPath()));
            }
        }
        recyclerview.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        adapter.setNewData(list);

        // The same cost and number feed two pairs of views, and the status blocks below decide
        // which rows are visible.
        tvOrderMorey.setText("￥" + info.getRepair_cost());
        tvOrderNum.setText(info.getNumber());
        tvOrderTime.setText(info.getPayment_time());
        tvOrdernum.setText(info.getNumber());
        tvMoney.setText("￥" + info.getRepair_cost());

        // The appointment row shows only when the time is non-empty and not the all-zero
        // timestamp; "0000-00-00 00:00:00" hides the row even though its text is still set.
        if (!Toolkit.isEmpty(info.getOrder_time())) {
            tvAppointmentTime.setText(info.getOrder_time());
            llAppointmentTime.setVisibility(info.getOrder_time().equals("0000-00-00 00:00:00") ? View.GONE : View.VISIBLE);
        } else {
            llAppointmentTime.setVisibility(View.GONE);
        }
        // Status "1" shows a placeholder in the tv_text color. Any other status shows the repair
        // value in tv_black, or empty text when that value is empty.
        tvAccendant.setText("1".equals(info.getStatus()) ? "暂未派工" : !Toolkit.isEmpty(info.getRepair()) ? info.getRepair() : "");
        tvAccendant.setTextColor("1".equals(info.getStatus()) ?
                getResources().getColor(R.color.tv_text) : getResources().getColor(R.color.tv_black));
        // For repair_type "1" the accendant row shows, and for "2" the commission row shows with
        // the waipai unit name, so a type-2 reply must carry waipai. Any other non-empty type
        // hides both rows. With an empty type, only the accendant row is touched, following status
        // "1".
        if (!Toolkit.isEmpty(info.getRepair_type())) {
            llAccendant.setVisibility("1".equals(info.getRepair_type()) ? View.VISIBLE : View.GONE);
            llCommission.setVisibility("2".equals(info.getRepair_type()) ? View.VISIBLE : View.GONE);
            if ("2".equals(info.getRepair_type())) {
                tvCommissionName.setText(info.getWaipai().getUnit_name());
            }

        } else {
            llAccendant.setVisibility("1".equals(info.getStatus()) ? View.VISIBLE : View.GONE);
        }

        // The comment block appears only when a pinglun object with non-empty content exists, and
        // nothing here hides it again. The evaluation must parse as a float: "4" reaches setStar
        // as 4.0, while a non-numeric value makes parseFloat throw.
        if (info.getPinglun() != null && !Toolkit.isEmpty(info.getPinglun().getEvaluation_content())) {
            llComment.setVisibility(View.VISIBLE);
            tvCommentContent.setText(info.getPinglun().getEvaluation_content());
            ratingbar.setStar(Float.parseFloat(info.getPinglun().getEvaluation()));
            tvCommentTime.setText(info.getPinglun().getEvaluation_time());
        }

        // Both action labels are reset to hidden before the status checks, so a reload cannot
        // leave a stale wait or pay label. The other rows are not reset and keep whatever
        // visibility they had before.
        tvWait.setVisibility(View.GONE);
        tvGotoPay.setVisibility(View.GONE);
        // Each status is tested separately with equals, so at most one block runs. Status "1" also
        // forces the accendant row visible, overriding the repair_type choice above.
        if ("1".equals(info.getStatus())) {
            tvTitle.setText("待受理");
            tvRight.setText("取消订单");
            tvRight.setVisibility(View.VISIBLE);
            llOrdernum.setVisibility(View.VISIBLE);
            llAccendant.setVisibility(View.VISIBLE);
        }

        // Statuses "2" through "6" all get the same title, plus the order-number row and the wait
        // label.
        if ("2".equals(info.getStatus())) {
            tvTitle.setText("处理中");
            llOrdernum.setVisibility(View.VISIBLE);
            tvWait.setVisibility(View.VISIBLE);
        }

        if ("3".equals(info.getStatus())) {
            tvTitle.setText("处理中");
            llOrdernum.setVisibility(View.VISIBLE);
            tvWait.setVisibility(View.VISIBLE);
        }

        if ("4".equals(info.getStatus())) {
            tvTitle.setText("处理中");
            llOrdernum.setVisibility(View.VISIBLE);
            tvWait.setVisibility(View.VISIBLE);
        }


        if ("5".equals(info.getStatus())) {
            tvTitle.setText("处理中");
            llOrdernum.setVisibility(View.VISIBLE);
            tvWait.setVisibility(View.VISIBLE);
        }

        if ("6".equals(info.getStatus())) {
            tvTitle.setText("处理中");
            llOrdernum.setVisibility(View.VISIBLE);
            tvWait.setVisibility(View.VISIBLE);
        }

        // Status "7" is the only status that shows the pay label and the money row.
        if ("7".equals(info.getStatus())) {
            tvTitle.setText("处理中");
            llMorey.setVisibility(View.VISIBLE);
            llOrdernum.setVisibility(View.VISIBLE);
            tvGotoPay.setVisibility(View.VISIBLE);
        }


        // First hides the money and order-number rows, then shows the order row for repair_type
        // "1" or brings back the order number for type "2", and finally shows the evaluation
        // entry.
        if ("8".equals(info.getStatus())) {
            tvTitle.setText("已完成");
            llMorey.setVisibility(View.GONE);
            llOrdernum.setVisibility(View.GONE);
            if ("1".equals(info.getRepair_type())) {
                llOrder.setVisibility(View.VISIBLE);
            }
            if ("2".equals(info.getRepair_type())) {
                llOrdernum.setVisibility(View.VISIBLE);
            }
            llWrite.setVisibility(View.VISIBLE);
        }

        // Chooses rows by repair_type the same way as status "8", but hides the evaluation entry
        // and leaves llMorey and llOrdernum otherwise unchanged.
        if ("10".equals(info.getStatus())) {
            tvTitle.setText("已完成");
            if ("1".equals(info.getRepair_type())) {
                llOrder.setVisibility(View.VISIBLE);
            }
            if ("2".equals(info.getRepair_type())) {
                llOrdernum.setVisibility(View.VISIBLE);
            }
            llWrite.setVisibility(View.GONE);
        }

        // Status "9" gets its own title and the order-number row. Statuses outside "1" to "10"
        // leave the title unchanged.
        if ("9".equals(info.getStatus())) {
            tvTitle.setText("已取消");
            llOrdernum.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.tv_right, R.id.ll_write, R.id.tv_goto_pay})
    public void onViewClicked(View view) {
        // Every branch except tv_right reads info, so those branches depend on a details reply
        // having already been parsed.
        switch (view.getId()) {
            case R.id.tv_right:
                showPopupWindow();
                break;
            case R.id.ll_write:
                Bundle bundle = new Bundle();
                bundle.putString("id", info.getId());
                startActivity(RepairWritingEvaluationAty.class, bundle);
                break;
            case R.id.tv_goto_pay:
                // Reuses the bundle variable declared in the ll_write case, which works because a
                // switch body is one scope and this case assigns it before use.
                bundle = new Bundle();
                bundle.putString("id", info.getId());
                startActivity(RepairPaymentDetailsAty.class, bundle);

                break;
        }
    }

    public void showPopupWindow() {
        // The popup is the screen width minus the x60 dimension. The current popupWindow and
        // viewInterface go to the base method, and its return value replaces the field.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_layout, 0.5f,
                Toolkit.getScreenWidth(this) - getResources().getDimensionPixelSize(R.dimen.x60),
                ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        // Centering on the decor view places the dialog in the middle of the whole window.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * This field is initialized with the instance, so it is already set when a click reaches
     * showPopupWindow. It fills in the popup's views for popup_layout.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {

        @Override
        public void getChildView(View view, int layoutResId) {
            // Only popup_layout is handled; for any other layout id the view is left untouched.
            switch (layoutResId) {
                case R.layout.popup_layout:
                    TextView mytitle = (TextView) view.findViewById(R.id.tv_title);
                    TextView mycontent = (TextView) view.findViewById(R.id.tv_content);
                    TextView myleft = (TextView) view.findViewById(R.id.tv_left);
                    TextView myright = (TextView) view.findViewById(R.id.tv_right);

                    mycontent.setVisibility(View.VISIBLE);

                    myleft.setText("取消");
                    myright.setText("确定");
                    mytitle.setText("提示");
                    mycontent.setText("确定要取消订单？");


                    myleft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                    // Confirm sends the cancel with request code 1 and closes the popup without
                    // waiting for the reply. On success, onSuccess shows a toast and finishes this
                    // screen.
                    myright.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoadingDialog("");
                            new Matter().cancel(info.getId(), RepairDetailsAty.this, 1);
                            popupWindow.dismiss();
                        }
                    });

                    break;
            }

        }
    };
}
