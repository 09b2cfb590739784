/*
 * Walks the parking screens: the fixed-car list and details, the two renewal screens, the
 * temporary-fee lookup and the payment records. Tests check what each screen shows and the form
 * fields of the requests it sends. The main field is order_type, which marks the kind of order: 1
 * for a temporary fee, 2 for a renewal by amount and 3 for a renewal by months. Payment hands off
 * to WeChat, which cannot finish here, so returnFromWeChat resumes the screen by hand and checks
 * that an unpaid order leaves it open.
 */
package com.obralio.yhmindcloud.parking;

import android.app.Activity;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.parking.CarFixedDetailsAty;
import com.obralio.yhmindcloud.ui.parking.CarFixedListAty;
import com.obralio.yhmindcloud.ui.parking.CarFixedRenewOneAty;
import com.obralio.yhmindcloud.ui.parking.CarFixedRenewTwoAty;
import com.obralio.yhmindcloud.ui.parking.CarPaymentRecordsAty;
import com.obralio.yhmindcloud.ui.parking.CarPaymentRecordsDetailsAty;
import com.obralio.yhmindcloud.ui.parking.CarStopPaymentAty;
import com.obralio.yhmindcloud.ui.parking.CarStopPaymentDetailsAty;
import com.obralio.yhmindcloud.ui.parking.ParkingPaymentAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ParkingTest extends AppTest {

    /** As on the return from WeChat: the screen asks for the order's state, which stays unpaid. */
    private void returnFromWeChat(Activity activity) {
        // Resuming is what makes the screen look up the order, and both the renewal and the
        // temporary-fee flows are expected to look up order 7001.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        settle();
        assertEquals("7001", backend.last("/Parking/orderdetail").form.get("order_id"));
        // An unpaid order must neither close the screen nor move on to another one.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fixedCarIsRenewedThroughWeChatAndStaysUnpaid() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        click(main, "停车缴费");
        ParkingPaymentAty parking = next(main, ParkingPaymentAty.class);
        click(parking, "固定车辆");
        CarFixedListAty cars = next(parking, CarFixedListAty.class);
        settle();
        text(cars, "月租车牌：浙A6D789");
        text(cars, "费用到期时间：2024-12-31");
        text(cars, "预存余额：￥12.50");
        click(cars, "储值车牌：浙A12345");

        CarFixedDetailsAty details = next(cars, CarFixedDetailsAty.class);
        settle();
        // The tapped row passes its fixed_car_id, 301, to the details request.
        assertEquals("301", backend.last("/Parking/fixedcarinfo").form.get("fixed_car_id"));
        text(details, "储值车详情");
        text(details, "¥12.50");
        text(details, "临停车牌：浙B88K21");
        click(details, "续费");

        CarFixedRenewOneAty renew = next(details, CarFixedRenewOneAty.class);
        settle();
        assertEquals("浙A12345", backend.last("/Parking/fixedcarrenewprice").form.get("car_number"));
        // Picking the 600 tile and paying sends a renewal by amount: renewal_amount is set,
        // renewal_months is absent and order_type is 2.
        click(renew, "600");
        click(renew, "立即支付");
        BackendStub.Request order = backend.last("/Parking/createfixedcarorder");
        assertEquals("浙A12345", order.form.get("car_number"));
        assertEquals("600", order.form.get("renewal_amount"));
        assertEquals("2", order.form.get("order_type"));
        assertNull(order.form.get("renewal_months"));
        returnFromWeChat(renew);
    }

    @Test
    public void renewalPriceIsTheChosenTileAndItsBalanceOrEndDate() {
        signIn();
        Bundle extras = extras("car_number", "浙A12345");
        CarFixedRenewOneAty one = start(CarFixedRenewOneAty.class, extras);
        settle();
        // Paying before any tile is picked sends no order request at all.
        click(one, "立即支付");
        assertNull(backend.last("/Parking/createfixedcarorder"));
        click(one, "200");
        assertEquals("¥200", textOf(one, R.id.tv_pay_morey));
        // The total adds the tile to the car's prepaid balance: 200 + 12.50 = 212.50, and after
        // re-picking, 1200 + 12.50 = 1212.50.
        assertEquals("¥212.50", textOf(one, R.id.tv_morey));
        click(one, "1200");
        assertEquals("¥1200", textOf(one, R.id.tv_pay_morey));
        assertEquals("¥1212.50", textOf(one, R.id.tv_morey));

        CarFixedRenewTwoAty two = start(CarFixedRenewTwoAty.class, extras);
        settle();
        // The month-based screen starts from the car's current end date.
        assertEquals("2024-12-31", textOf(two, R.id.tv_to_time));
        click(two, "立即支付");
        // Here too, paying with nothing picked sends no order.
        assertNull(backend.last("/Parking/createfixedcarorder"));
        click(two, "续费3个月");
        assertEquals("¥600", textOf(two, R.id.tv_pay_morey));
        assertEquals("续费3个月", textOf(two, R.id.tv_time));
        // Picking three months costs 600 and moves the end date three months later, to the end of
        // that month.
        assertEquals("2025-03-31", textOf(two, R.id.tv_to_time));
        click(two, "立即支付");
        BackendStub.Request order = backend.last("/Parking/createfixedcarorder");
        assertEquals("3", order.form.get("renewal_months"));
        // A renewal by months is order_type 3 and carries renewal_months instead of
        // renewal_amount.
        assertEquals("3", order.form.get("order_type"));
        assertNull(order.form.get("renewal_amount"));
    }

    @Test
    public void temporaryParkingFeeIsQueriedAndPaidThroughWeChat() {
        signIn();
        ParkingPaymentAty parking = start(ParkingPaymentAty.class, null);
        click(parking, "临停缴费");
        CarStopPaymentAty stop = next(parking, CarStopPaymentAty.class);
        settle();
        click(stop, "查询费用");
        // Querying with no plate typed only shows a prompt toast; tapping a plate listed on the
        // screen opens its fee at once.
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        click(stop, "浙B88K21");

        CarStopPaymentDetailsAty fee = next(stop, CarStopPaymentDetailsAty.class);
        settle();
        assertEquals("浙B88K21", backend.last("/Parking/queryfee").form.get("car_number"));
        // The fee query sends the plate together with the car park code.
        assertEquals("P0571", backend.last("/Parking/queryfee").form.get("park_code"));
        text(fee, "阳光花园地下停车场");
        text(fee, "2小时35分");
        text(fee, "¥8.00");
        click(fee, "立即缴费");
        assertEquals("浙B88K21", backend.last("/Parking/createorder").form.get("car_number"));
        // A temporary-fee order is order_type 1 and names the car park by its id, 51.
        assertEquals("1", backend.last("/Parking/createorder").form.get("order_type"));
        assertEquals("51", backend.last("/Parking/createorder").form.get("park_id"));
        returnFromWeChat(fee);

        // Back on the lookup screen, 清空 sends a clear request for user 1001 and leaves the plate
        // list with no rows.
        click(stop, "清空");
        assertEquals("1001", backend.last("/Parking/clearcar").form.get("user_id"));
        assertEquals(0, rows(stop, R.id.recyclerview));
    }

    @Test
    public void paymentRecordsOpenTheirDetails() {
        signIn();
        CarFixedDetailsAty details = start(CarFixedDetailsAty.class, extras("id", "301"));
        settle();
        click(details, "更多");
        CarPaymentRecordsAty records = next(details, CarPaymentRecordsAty.class);
        settle();
        // The records request is keyed by user id 1001.
        assertEquals("1001", backend.last("/Parking/orderrecord").form.get("user_id"));
        text(records, "储值车牌：浙A12345");
        click(records, "临停车牌：浙B88K21");

        // The record detail is checked without a settle, so its text must be on screen as soon as
        // it opens.
        CarPaymentRecordsDetailsAty record = next(records, CarPaymentRecordsDetailsAty.class);
        text(record, "PK202409210017");
        text(record, "8.00");
        text(record, "2024-09-21 18:40");
    }
}
