/*
 * Connects the views of MineFgt's inflated layout to the fragment's fields and routes their clicks
 * to its onClick method, using ButterKnife's Finder to look each view up in the given source. bind
 * walks a fixed list of resource ids, and each lookup fills one field, one click route, or both,
 * reusing a single local view variable between steps. Every click listener installed here calls
 * the same target.onClick, which tells the views apart by id. unbind is the counterpart that
 * clears the view fields again; it belongs after bind for the same target and leaves the listeners
 * on the views.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Typed on T extends MineFgt so one binder serves MineFgt or any subclass; it keeps no state of
 * its own, so everything it sets lives on the target and its views.
 */
public class MineFgt$$ViewBinder<T extends MineFgt> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; each listener is attached to the view held at that moment, so
        // it has to be set before the next findRequiredView overwrites this variable.
        View view;
        // findRequiredView throws if the id is absent from source and uses the quoted text to name
        // the field and method in the error, so a layout lacking iv_set fails here at bind time
        // rather than later as a null field.
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.iv_set, "field 'ivSet' and method 'onClick'");
        // castView checks the found view against the field's declared type and fails with the
        // field's name if it does not fit, e.g. when the layout puts some other widget class under
        // iv_set.
        target.ivSet = (ImageView) finder.castView(view, com.obralio.yhmindcloud.R.id.iv_set, "field 'ivSet'");
        // ButterKnife's debouncing listener lets one click through and drops further clicks that
        // land before the first has been handled; its flag is shared by all such listeners, so a
        // second tap on any bound view in the same frame is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so onClick can switch on its id; p0 is the same
                // view that was found just above.
                target.onClick(p0);
            }
        });
        // The title has no click route, so the description names only the field.
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, com.obralio.yhmindcloud.R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.red_point, "field 'redPoint'");
        // redPoint is declared as a plain View, so no castView step is needed and any widget type
        // under red_point is accepted.
        target.redPoint = view;
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.iv_message, "field 'ivMessage' and method 'onClick'");
        target.ivMessage = (ImageView) finder.castView(view, com.obralio.yhmindcloud.R.id.iv_message, "field 'ivMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.top_relayout, "field 'topRelayout'");
        target.topRelayout = (RelativeLayout) finder.castView(view, com.obralio.yhmindcloud.R.id.top_relayout, "field 'topRelayout'");
        // castView fails unless the layout holds a SimpleDraweeView or a subclass at this id,
        // which onSuccess relies on when it calls setImageURI.
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.iv_head_portrait, "field 'ivHeadPortrait'");
        target.ivHeadPortrait = (SimpleDraweeView) finder.castView(view, com.obralio.yhmindcloud.R.id.iv_head_portrait, "field 'ivHeadPortrait'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.tv_nickname, "field 'tvNickname'");
        target.tvNickname = (TextView) finder.castView(view, com.obralio.yhmindcloud.R.id.tv_nickname, "field 'tvNickname'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = (TextView) finder.castView(view, com.obralio.yhmindcloud.R.id.tv_status, "field 'tvStatus'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.tv_phone_number, "field 'tvPhoneNumber'");
        target.tvPhoneNumber = (TextView) finder.castView(view, com.obralio.yhmindcloud.R.id.tv_phone_number, "field 'tvPhoneNumber'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.tv_balance_money, "field 'tvBalanceMoney'");
        target.tvBalanceMoney = (TextView) finder.castView(view, com.obralio.yhmindcloud.R.id.tv_balance_money, "field 'tvBalanceMoney'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.tv_card_num, "field 'tvCardNum'");
        target.tvCardNum = (TextView) finder.castView(view, com.obralio.yhmindcloud.R.id.tv_card_num, "field 'tvCardNum'");
        // tv_personal_info is both a field and a click source; the single findRequiredView result
        // serves both, and the description names both uses.
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.tv_personal_info, "field 'tvPersonalInfo' and method 'onClick'");
        target.tvPersonalInfo = (TextView) finder.castView(view, com.obralio.yhmindcloud.R.id.tv_personal_info, "field 'tvPersonalInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The order icons and labels from here down to tv_order_return_goods are fields only and
        // get no listeners; the order entries that react to taps are the ll_order ids bound
        // further down.
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.iv_order_all, "field 'ivOrderAll'");
        target.ivOrderAll = (ImageView) finder.castView(view, com.obralio.yhmindcloud.R.id.iv_order_all, "field 'ivOrderAll'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.tv_order_all, "field 'tvOrderAll'");
        target.tvOrderAll = (TextView) finder.castView(view, com.obralio.yhmindcloud.R.id.tv_order_all, "field 'tvOrderAll'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.iv_order_wait_pay, "field 'ivOrderWaitPay'");
        target.ivOrderWaitPay = (ImageView) finder.castView(view, com.obralio.yhmindcloud.R.id.iv_order_wait_pay, "field 'ivOrderWaitPay'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.tv_order_wait_pay, "field 'tvOrderWaitPay'");
        target.tvOrderWaitPay = (TextView) finder.castView(view, com.obralio.yhmindcloud.R.id.tv_order_wait_pay, "field 'tvOrderWaitPay'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.iv_order_wait_send, "field 'ivOrderWaitSend'");
        target.ivOrderWaitSend = (ImageView) finder.castView(view, com.obralio.yhmindcloud.R.id.iv_order_wait_send, "field 'ivOrderWaitSend'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.tv_order_wait_receive, "field 'tvOrderWaitReceive'");
        target.tvOrderWaitReceive = (TextView) finder.castView(view, com.obralio.yhmindcloud.R.id.tv_order_wait_receive, "field 'tvOrderWaitReceive'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.iv_order_wait_evaluate, "field 'ivOrderWaitEvaluate'");
        target.ivOrderWaitEvaluate = (ImageView) finder.castView(view, com.obralio.yhmindcloud.R.id.iv_order_wait_evaluate, "field 'ivOrderWaitEvaluate'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.tv_order_evaluate, "field 'tvOrderEvaluate'");
        target.tvOrderEvaluate = (TextView) finder.castView(view, com.obralio.yhmindcloud.R.id.tv_order_evaluate, "field 'tvOrderEvaluate'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.iv_order_return_goods, "field 'ivOrderReturnGoods'");
        target.ivOrderReturnGoods = (ImageView) finder.castView(view, com.obralio.yhmindcloud.R.id.iv_order_return_goods, "field 'ivOrderReturnGoods'");
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.tv_order_return_goods, "field 'tvOrderReturnGoods'");
        target.tvOrderReturnGoods = (TextView) finder.castView(view, com.obralio.yhmindcloud.R.id.tv_order_return_goods, "field 'tvOrderReturnGoods'");
        // From ll_my_index on, each row container is bound as a LinearLayout and also gets its own
        // debouncing listener, in the same field-then-listener order as iv_set.
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.ll_my_index, "field 'llMyIndex' and method 'onClick'");
        target.llMyIndex = (LinearLayout) finder.castView(view, com.obralio.yhmindcloud.R.id.ll_my_index, "field 'llMyIndex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.ll_my_building, "field 'llMyBuilding' and method 'onClick'");
        target.llMyBuilding = (LinearLayout) finder.castView(view, com.obralio.yhmindcloud.R.id.ll_my_building, "field 'llMyBuilding'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.ll_rent_sale, "field 'llRentSale' and method 'onClick'");
        target.llRentSale = (LinearLayout) finder.castView(view, com.obralio.yhmindcloud.R.id.ll_rent_sale, "field 'llRentSale'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.ll_service_order, "field 'llServiceOrder' and method 'onClick'");
        target.llServiceOrder = (LinearLayout) finder.castView(view,
                 com.obralio.yhmindcloud.R.id.ll_service_order, "field 'llServiceOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_repair_record and ll_payment_record get listeners like the other rows; what a tap
        // does is decided solely by the switch in MineFgt.onClick.
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.ll_repair_record, "field 'llRepairRecord' and method 'onClick'");
        target.llRepairRecord = (LinearLayout) finder.castView(view,
                com.obralio.yhmindcloud.R.id.ll_repair_record, "field 'llRepairRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.ll_payment_record, "field 'llPaymentRecord' and method 'onClick'");
        target.llPaymentRecord = (LinearLayout) finder.castView(view,
                com.obralio.yhmindcloud.R.id.ll_payment_record, "field 'llPaymentRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.ll_my_collect, "field 'llMyCollect' and method 'onClick'");
        target.llMyCollect = (LinearLayout) finder.castView(view,
                com.obralio.yhmindcloud.R.id.ll_my_collect, "field 'llMyCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, com.obralio.yhmindcloud.R.id.ll_shipping_address, "field 'llShippingAddress' and method 'onClick'");
        target.llShippingAddress = (LinearLayout) finder.castView(view,  com.obralio.yhmindcloud.R.id.ll_shipping_address, "field 'llShippingAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The six ll_order ids are click-only: there is no field to assign, so the view is found
        // and the listener attached without castView, and the description names only the method.
        // findRequiredView still fails if the layout lacks the id.
        view = (View) finder.findRequiredView(source,  com.obralio.yhmindcloud.R.id.ll_order, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source,  com.obralio.yhmindcloud.R.id.ll_order_1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source,  com.obralio.yhmindcloud.R.id.ll_order_2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source,  com.obralio.yhmindcloud.R.id.ll_order_3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source,  com.obralio.yhmindcloud.R.id.ll_order_4, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last lookup; once it returns, each of the 17 ids in MineFgt's @OnClick list has a
        // listener forwarding to onClick.
        view = (View) finder.findRequiredView(source,  com.obralio.yhmindcloud.R.id.ll_order_5, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears exactly the 30 fields assigned in bind, in the same order, so the fragment stops
     * referencing its views; the six click-only ids need nothing here, and the listeners set in
     * bind stay on their views and still hold target.
     */
    @Override
    public void unbind(T target) {
        target.ivSet = null;
        target.tvTitle = null;
        target.redPoint = null;
        target.ivMessage = null;
        target.topRelayout = null;
        target.ivHeadPortrait = null;
        target.tvNickname = null;
        target.tvStatus = null;
        target.tvPhoneNumber = null;
        target.tvBalanceMoney = null;
        target.tvCardNum = null;
        target.tvPersonalInfo = null;
        target.ivOrderAll = null;
        target.tvOrderAll = null;
        target.ivOrderWaitPay = null;
        target.tvOrderWaitPay = null;
        target.ivOrderWaitSend = null;
        target.tvOrderWaitReceive = null;
        target.ivOrderWaitEvaluate = null;
        target.tvOrderEvaluate = null;
        target.ivOrderReturnGoods = null;
        target.tvOrderReturnGoods = null;
        target.llMyIndex = null;
        target.llMyBuilding = null;
        target.llRentSale = null;
        target.llServiceOrder = null;
        target.llRepairRecord = null;
        target.llPaymentRecord = null;
        target.llMyCollect = null;
        // After this, MineFgt code reading any of these fields sees null until bind runs again.
        target.llShippingAddress = null;
    }
}
