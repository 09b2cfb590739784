/*
 * Covers property-fee payment: choosing a house, ticking monthly bills and payers whose credit is
 * deducted, paying through WeChat, and reading payment records. It also covers the shared
 * order-payment screen. Totals are read as text after each pick, which pins down how the sum and
 * the deduction react to every change in selection. WeChat cannot complete here, so each payment
 * test resumes the screen by hand and expects the unpaid status check to leave it open.
 */
package com.obralio.yhmindcloud.payfees;

import androidx.test.platform.app.InstrumentationRegistry;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.commonality.PayOrderAty;
import com.obralio.yhmindcloud.ui.index.payfees.HouseMyListNewAty;
import com.obralio.yhmindcloud.ui.index.payfees.HousePayFeesAty;
import com.obralio.yhmindcloud.ui.index.payfees.PaymentRecordsAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayFeesTest extends AppTest {

    @Test
    public void chosenBillsArePaidThroughWeChatAndStayUnpaid() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        click(main, "物业缴费");
        HouseMyListNewAty houses = next(main, HouseMyListNewAty.class);
        settle();
        text(houses, "产权人:张伟    138****0001");
        click(houses, "阳光花园 5栋1单元 0603");
        // A house still under review only shows a toast; the approved house opens its fees with
        // house_id 101.
        assertEquals("等待审核中", ShadowToast.getTextOfLatestToast());
        click(houses, "阳光花园 3栋2单元 1201");

        HousePayFeesAty fees = next(houses, HousePayFeesAty.class);
        settle();
        assertEquals("101", backend.last("/Fee/get_fee").form.get("house_id"));
        text(fees, "预存物业费到期时间    2024-09-30");
        text(fees, "到期");
        click(fees, "2024-10");
        // One month's bill alone comes to 155.70; choosing a payer then deducts 50.00, leaving
        // 155.70 - 50.00 = 105.70.
        assertEquals("155.70", textOf(fees, R.id.tv_total));
        click(fees, "产权人：张伟    13800000001");
        assertEquals("￥105.70", textOf(fees, R.id.tv_all_total));
        assertEquals("已抵扣：￥50.00", textOf(fees, R.id.tv_deduction));

        click(fees, "立即缴费");
        // Paying sends the house, the ticked month and the chosen payer ids in pre_pay, then
        // starts the WeChat payment for order 5001.
        assertEquals("101", backend.last("/Fee/pre_pay").form.get("house_id"));
        assertEquals("2024-10", backend.last("/Fee/pre_pay").form.get("month_str"));
        assertEquals("21", backend.last("/Fee/pre_pay").form.get("user_ids"));
        assertEquals("5001", backend.last("/paying_app/wuye_paying").form.get("order_id"));

        // Resuming makes the screen ask for the pay status of order 5001; the order is unpaid, so
        // the screen stays open and starts nothing.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(fees);
        settle();
        assertEquals("5001", backend.last("/Fee/pay_status").form.get("order_id"));
        assertFalse(fees.isFinishing());
        assertNull(shadowOf(fees).getNextStartedActivity());
    }

    @Test
    public void sumIsTheChosenBillsLessTheDeductionNeverBelowZero() {
        signIn();
        HousePayFeesAty fees = start(HousePayFeesAty.class, extras("id", "101"));
        settle();

        click(fees, "立即缴费");
        // With no month ticked, paying shows a toast and sends no pre_pay request.
        assertEquals("未勾选物业费", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/Fee/pre_pay"));

        click(fees, "全选");
        // Select-all ticks both months, 155.70 + 180.50 = 336.20; unticking one month drops the
        // total back to 155.70 and also clears the select-all mark.
        assertEquals("336.20", textOf(fees, R.id.tv_total));
        click(fees, "2024-11");
        assertEquals("155.70", textOf(fees, R.id.tv_total));
        assertFalse(fees.findViewById(R.id.img_change_all).isSelected());

        click(fees, "产权人：张伟    13800000001");
        click(fees, "非产权人：李娜    13900000002");
        // With two payers the deduction grows to 62.50, so the amount is 155.70 - 62.50 = 93.20.
        assertEquals("￥93.20", textOf(fees, R.id.tv_all_total));
        assertEquals("已抵扣：￥62.50", textOf(fees, R.id.tv_deduction));

        click(fees, "2024-10");
        // With no month ticked, both the amount and the deduction read zero: the total does not go
        // negative and the payers' deduction is not kept.
        assertEquals("￥0.00", textOf(fees, R.id.tv_all_total));
        assertEquals("已抵扣：￥0.00", textOf(fees, R.id.tv_deduction));

        click(fees, "全选");
        // A refresh reloads the bills and resets every choice, so the total is zero and select-all
        // is off even though it was just turned on.
        fees.onRefreshBegin(null);
        settle();
        assertEquals("0.00", textOf(fees, R.id.tv_total));
        assertEquals("已抵扣：￥0.00", textOf(fees, R.id.tv_deduction));
        assertFalse(fees.findViewById(R.id.img_change_all).isSelected());
    }

    @Test
    public void recordsListTheirMonthsAndBills() {
        signIn();
        HouseMyListNewAty houses = start(HouseMyListNewAty.class, null);
        settle();
        refreshOffline(houses.findViewById(R.id.ptr_frame));
        click(houses, "缴费记录");
        PaymentRecordsAty records = next(houses, PaymentRecordsAty.class);
        settle();
        // The records are grouped under month headers, each with its bill amount.
        text(records, "2024年09月");
        text(records, "2024年08月");
        text(records, "180.50");
        text(records, "155.70");
        refreshOffline(records.findViewById(R.id.ptr_frame));
    }

    @Test
    public void orderIsPaidOnlyThroughWeChatAndStaysUnpaid() {
        signIn();
        PayOrderAty pay = start(PayOrderAty.class, extras("type", "1", "order", "ZZ201906150001", "morey", "70.00"));
        text(pay, "￥70.00");
        // Choosing Alipay and paying sends no payment request; only the WeChat choice posts the
        // order number.
        click(pay, "支付宝支付");
        click(pay, "立即支付");
        assertNull(backend.last("/paying_app/shop_paying_increment"));
        click(pay, "微信支付");
        click(pay, "立即支付");
        assertEquals("ZZ201906150001", backend.last("/paying_app/shop_paying_increment").form.get("order_number"));

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        settle();
        // Resuming checks the order through /Increment/zhiFu; the order is unpaid, so the screen
        // shows that in a toast and stays open.
        assertEquals("ZZ201906150001", backend.last("/Increment/zhiFu").form.get("order_number"));
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }
}
