/*
 * Robolectric tests follow a value-added service from the category list through details, order
 * confirmation and payment, and also a resident's order list through details to cancellation. Most
 * checks fall on the confirmation screen: its quantity steppers, house and date choice, and submit
 * checks. There the service arrives as an "info" extra built with Gson, and the house list is
 * skipped by handing a result straight back. Dates are computed from today through tomorrow, so
 * the appointment values follow the day the test runs.
 */
package com.obralio.yhmindcloud.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ValueaddedServicesInfo;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.commonality.PayOrderAty;
import com.obralio.yhmindcloud.ui.index.payfees.HouseMyListNewAty;
import com.obralio.yhmindcloud.ui.index.services.ValueaddedServicesAty;
import com.obralio.yhmindcloud.ui.index.services.ValueaddedServicesConfirmOrderAty;
import com.obralio.yhmindcloud.ui.index.services.ValueaddedServicesDetailsAty;
import com.obralio.yhmindcloud.ui.index.services.ValueaddedServicesOrderAty;
import com.obralio.yhmindcloud.ui.index.services.ValueaddedServicesOrderDetailsAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import server.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ValueaddedServicesTest extends AppTest {

    @Test
    public void orderAServiceFromTheHomePage() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        tap(main, R.id.tv_valueadded_services);
        ValueaddedServicesAty services = next(main, ValueaddedServicesAty.class);
        settle();
        // The first category loads with cid "1", and tapping 上门维修 reloads the list with cid "2".
        assertEquals("1", backend.last("/Increment/index").form.get("cid"));
        click(services, "上门维修");
        assertEquals("2", backend.last("/Increment/index").form.get("cid"));

        click(services, "空调清洗");
        ValueaddedServicesDetailsAty details = next(services, ValueaddedServicesDetailsAty.class);
        settle();
        assertEquals("51", backend.last("/Increment/productDetails").form.get("Iid"));
        text(details, "已售128");
        click(details, "立即购买");

        ValueaddedServicesConfirmOrderAty confirm = next(details, ValueaddedServicesConfirmOrderAty.class);
        // One ＋ takes the amount from 1 to 2, and the total reads ￥70.00, so the unit price here
        // is 35.00. The form later sends amount "2" and real_payment "70.00".
        click(confirm, "＋");
        text(confirm, "￥70.00");
        tap(confirm, R.id.ll_address);
        HouseMyListNewAty houses = next(confirm, HouseMyListNewAty.class);
        settle();
        click(houses, "阳光花园 3栋2单元 1201");
        backTo(confirm, houses);
        text(confirm, "产权人:张伟");
        text(confirm, "138****0001");

        // The date chip for tomorrow is labelled MM-dd. With no time chosen, the order carries
        // that day at 09:00.
        click(confirm, tomorrow("MM-dd"));
        type(confirm, R.id.et_note, "请带梯子");
        click(confirm, "立即下单");

        Map<String, String> form = backend.last("/Increment/addorderApp").form;
        assertEquals("51", form.get("product_id"));
        assertEquals("2", form.get("amount"));
        assertEquals("70.00", form.get("real_payment"));
        assertEquals(tomorrow("yyyy-MM-dd") + " 09:00", form.get("appointment_time"));
        assertEquals("阳光花园 3栋2单元 1201", form.get("address"));
        assertEquals("张伟", form.get("user_name"));
        assertEquals("1001", form.get("uid"));
        // A successful order opens PayOrderAty, showing the same total and the order number from
        // the reply.
        PayOrderAty pay = next(confirm, PayOrderAty.class);
        text(pay, "￥70.00");
        text(pay, "ZZ201906150001");
    }

    @Test
    public void priceSumAndRequiredFields() {
        signIn();
        Bundle extras = new Bundle();
        extras.putSerializable("info", new Gson().fromJson(
                "{\"id\":\"51\",\"name\":\"空调清洗\",\"price\":\"12.5\",\"type\":\"1\"}", ValueaddedServicesInfo.class));
        ValueaddedServicesConfirmOrderAty confirm = start(ValueaddedServicesConfirmOrderAty.class, extras);
        text(confirm, "￥12.50");
        // Two ＋ taps give 3 × 12.50 = ￥37.50. Three － taps then stop at 1 rather than going to 0.
        click(confirm, "＋");
        click(confirm, "＋");
        text(confirm, "￥37.50");
        for (int i = 0; i < 3; i++) {
            click(confirm, "－");
        }
        assertEquals("1", ((TextView) confirm.findViewById(R.id.tv_num)).getText().toString());
        text(confirm, "￥12.50");

        // With no house chosen, submit is refused with 请选择地址.
        click(confirm, "立即下单");
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        // A house handed back with type "2" shows the 非产权人 label.
        pickHouse(confirm, "2");
        text(confirm, "非产权人:张伟");
        // Dragging the wheel to its first item picks a time earlier than now, so submit is refused
        // with a toast and no order request is made.
        drag(confirm.findViewById(R.id.wheelpicker1));
        click(confirm, "立即下单");
        assertEquals("预约时间不能小于当前时间", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/Increment/addorderApp"));
    }

    @Test
    public void orderErrorIsShownAndScreenStays() {
        signIn();
        backend.answer("/api.example/home/Increment/addorderApp", "{\"code\":0,\"message\":\"该服务已下架\"}");
        Bundle extras = new Bundle();
        extras.putSerializable("info", new Gson().fromJson(
                "{\"id\":\"53\",\"name\":\"管道疏通\",\"price\":\"0\",\"type\":\"2\"}", ValueaddedServicesInfo.class));
        ValueaddedServicesConfirmOrderAty confirm = start(ValueaddedServicesConfirmOrderAty.class, extras);
        // A service with price "0" and type "2" hides the quantity row, its button reads 立即预约, and
        // the order carries type "2".
        assertEquals(View.GONE, confirm.findViewById(R.id.ll_num).getVisibility());
        pickHouse(confirm, "1");
        click(confirm, tomorrow("MM-dd"));
        click(confirm, "立即预约");
        assertEquals("2", backend.last("/Increment/addorderApp").form.get("type"));
        // A refused order is toasted, the screen stays open and no other screen is started.
        assertEquals("该服务已下架", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void myOrdersShowDetailsAndCancel() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        tap(main, R.id.rb_mine);
        click(main, "增值服务");
        ValueaddedServicesOrderAty orders = next(main, ValueaddedServicesOrderAty.class);
        settle();
        BackendStub.Request list = backend.last("/Increment/orderSelect");
        assertEquals("1", list.form.get("type"));
        assertEquals("1001", list.form.get("uid"));
        text(orders, "合计：￥70.00");
        // The order list loads with type "1" for user 1001 and shows the order's total.
        refreshOffline(orders.findViewById(R.id.ptr_frame));

        click(orders, "订单号：ZZ201906150001");
        ValueaddedServicesOrderDetailsAty details = next(orders, ValueaddedServicesOrderDetailsAty.class);
        settle();
        assertEquals("71", backend.last("/Increment/orderDetails").form.get("oid"));
        text(details, "待支付");
        text(details, "待付款：");
        text(details, "请带梯子");
        // Cancelling goes through a confirm popup. It posts /Increment/cancel with the order id,
        // toasts 订单已取消 and closes the details screen.
        click(details, "取消订单");
        clickIn(popup(), "确定");
        assertEquals("71", backend.last("/Increment/cancel").form.get("oid"));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
    }

    /** The house list hands back a house as HouseMyListNewAty does (its own test is the fees'). */
    private static void pickHouse(ValueaddedServicesConfirmOrderAty confirm, String type) {
        // The tap starts the house-list intent. That intent is then answered with request code 11
        // and the house extras, which the confirm screen reads as the chosen house.
        tap(confirm, R.id.ll_address);
        Intent house = new Intent().putExtra("address", "阳光花园 3栋2单元 1201").putExtra("name", "张伟")
                .putExtra("phone", "13800000001").putExtra("type", type);
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivity(), 11, house);
    }

    private static String tomorrow(String pattern) {
        Calendar day = Calendar.getInstance();
        // Adding one day rolls over month and year ends, so 31 December gives 1 January of the
        // next year. Formatting uses the China locale.
        day.add(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(day.getTime());
    }

    /** Turns the wheel as far down as it goes (to its first item). */
    private static void drag(View wheel) {
        // All three events share one timestamp. The 100000-pixel move down from y=0 far exceeds
        // any item height, so the wheel stops at its first item however long it is.
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 100000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 100000, 0));
    }
}
