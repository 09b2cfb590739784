/*
 * Covers home services end to end. It browses the service list and a shop, then books with a
 * chosen address and time. It also checks validation on booking, cancelling a waiting order, and
 * rating, tracking and deleting a finished one. servicesHome is shared by the tests that start
 * from the home page. Each step is checked by the form of the last request recorded for its path.
 */
package com.obralio.yhmindcloud.homemaking;

import android.view.View;
import android.widget.DatePicker;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.address.AddressListAty;
import com.obralio.yhmindcloud.ui.homemaking.HomeBusinessAty;
import com.obralio.yhmindcloud.ui.homemaking.HomeConfirmOrderAty;
import com.obralio.yhmindcloud.ui.homemaking.HomeHelpAty;
import com.obralio.yhmindcloud.ui.homemaking.HomeServiceeDetailsAty;
import com.obralio.yhmindcloud.ui.homemaking.HomeServiceeListAty;
import com.obralio.yhmindcloud.ui.homemaking.HomeServiceeOrderAty;
import com.obralio.yhmindcloud.ui.homemaking.HomeServiceeOrderCancelAty;
import com.obralio.yhmindcloud.ui.homemaking.HomeServiceeOrderDetailsAty;
import com.obralio.yhmindcloud.ui.homemaking.HomeServiceeOrderEvaluateAty;
import com.obralio.yhmindcloud.ui.homemaking.HomeServiceeOrderProcessAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomemakingTest extends AppTest {

    @Test
    public void bookAServiceAtAnotherAddress() {
        signIn();
        HomeHelpAty help = servicesHome();
        // The list's first fetch uses category_id 1 and sort 1, the default "综合排序" order.
        Map<String, String> page = backend.last("/Services/pages").form;
        assertEquals("1", page.get("category_id"));
        assertEquals("1", page.get("sort"));
        click(help, "日常保洁");

        HomeServiceeDetailsAty details = next(help, HomeServiceeDetailsAty.class);
        settle();
        assertEquals("61", backend.last("/Services/show").form.get("id"));
        text(details, "￥45/小时");
        click(details, "立即预约");

        HomeConfirmOrderAty confirm = next(details, HomeConfirmOrderAty.class);
        settle();
        // The confirm screen starts with the account's contact; picking another address replaces
        // it with that address's name and phone.
        text(confirm, "张伟    13800000001");
        tap(confirm, R.id.ll_address);
        AddressListAty addresses = next(confirm, AddressListAty.class);
        settle();
        click(addresses, "阳光花园 5栋1单元0603");
        backTo(confirm, addresses);
        text(confirm, "李娜    13900000002");

        tap(confirm, R.id.tv_time);
        View popup = popup();
        // Tomorrow is chosen because a time not after now is refused, as
        // addressAndLaterTimeAreRequired shows. Calendar.MONTH is zero-based like DatePicker, so
        // 553 adds 1: a day in March is month 2 in the picker and "03" in the expected prefix.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        ((DatePicker) popup.findViewById(R.id.datePicker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        clickIn(popup, "确定");
        type(confirm, R.id.et_remark, "家里有猫");
        click(confirm, "提交订单");

        Map<String, String> order = backend.last("/service_order/store").form;
        // The order is sent with id 9, the picked address 8, the service 61 and the typed remark.
        assertEquals("9", order.get("id"));
        assertEquals("8", order.get("address_id"));
        assertEquals("61", order.get("service_id"));
        assertEquals("家里有猫", order.get("remark"));
        assertTrue(order.get("appointment_time"), order.get("appointment_time").startsWith(
                String.format("%d-%02d-%02d ", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH))));
        // Submitting opens the order list.
        next(confirm, HomeServiceeOrderAty.class);
    }

    /**
     * Opens the home-services list from the main page through the view poll returns for it. It
     * then checks the list was loaded to its end: the no-more-data footer shows, and the newest
     * pages request asked for page 2.
     */
    private HomeHelpAty servicesHome() {
        MainActivity main = start(MainActivity.class, null);
        settle();
        tap(poll(main, 10));
        HomeHelpAty help = next(main, HomeHelpAty.class);
        settle();
        text(help, "没有更多数据了");
        assertEquals("2", backend.last("/Services/pages").form.get("page"));
        return help;
    }

    @Test
    public void addressAndLaterTimeAreRequired() {
        signIn();
        // This answer gives the confirm screen the service and shop it shows, since it is started
        // directly by id rather than from the details screen.
        backend.answer("/server.example/wechat/service_order/pre_pay", "{\"code\":1,\"message\":\"成功\",\"data\":{\"service\":"
                + "{\"id\":\"61\",\"shop_id\":\"9\",\"shop\":{\"name\":\"洁家保洁\"},\"name\":\"日常保洁\",\"price\":\"45\",\"unit\":\"小时\"}}}");
        HomeConfirmOrderAty confirm = start(HomeConfirmOrderAty.class, extras("id", "61"));
        settle();
        click(confirm, "提交订单");
        // With no address picked, submitting stops at the address check first.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        tap(confirm, R.id.tv_time);
        clickIn(popup(), "确定");
        // Accepting the time picker's initial value gives a time that is not later than now, so it
        // is refused and no order is stored.
        assertEquals("预约时间必须大于当前时间", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/service_order/store"));
    }

    @Test
    public void shopPageAndSortOrders() {
        signIn();
        HomeHelpAty help = servicesHome();
        click(help, "洁家保洁");
        HomeBusinessAty shop = next(help, HomeBusinessAty.class);
        settle();
        // The shop page is requested by shop id 9, and "查看全部" lists that shop's services by the
        // same id.
        assertEquals("9", backend.last("/Services/service_shop").form.get("id"));
        text(shop, "营业时间：每天08:00-20:00");
        click(shop, "查看全部");
        HomeServiceeListAty list = next(shop, HomeServiceeListAty.class);
        settle();
        assertEquals("9", backend.last("/Services/shops_services").form.get("id"));
        click(list, "深度除螨");
        next(list, HomeServiceeDetailsAty.class);

        click(help, "综合排序");
        clickIn(popup(), "价格最低");
        // Choosing "价格最低" refetches with sort 3 and shows that label in place of the default; "销量"
        // then refetches with sort 4.
        assertEquals("3", backend.last("/Services/pages").form.get("sort"));
        text(help, "价格最低");
        click(help, "销量");
        assertEquals("4", backend.last("/Services/pages").form.get("sort"));
    }

    @Test
    public void cancelAWaitingOrder() {
        signIn();
        HomeServiceeOrderAty orders = start(HomeServiceeOrderAty.class, null);
        settle();
        click(orders, "日常保洁");
        HomeServiceeOrderDetailsAty details = next(orders, HomeServiceeOrderDetailsAty.class);
        settle();
        assertEquals("91", backend.last("/service_order/order_detail").form.get("id"));
        text(details, "等待服务员接单");
        click(details, "取消订单");

        HomeServiceeOrderCancelAty cancel = next(details, HomeServiceeOrderCancelAty.class);
        click(cancel, "提交");
        // Cancelling needs a reason; with none, a toast appears and nothing is sent.
        assertEquals("请描述取消原因", ShadowToast.getTextOfLatestToast());
        type(cancel, R.id.et_content, "临时有事");
        click(cancel, "提交");
        Map<String, String> sent = backend.last("/service_order/cancel_order").form;
        assertEquals("91", sent.get("id"));
        assertEquals("临时有事", sent.get("reason"));
        assertTrue(cancel.isFinishing());
        // After cancel_order, both the cancel screen and the order details close.
        assertTrue(details.isFinishing());
        refreshOffline(orders.findViewById(R.id.ptr_frame));
    }

    @Test
    public void evaluateFollowAndDeleteADoneOrder() {
        signIn();
        HomeServiceeOrderAty orders = start(HomeServiceeOrderAty.class, null);
        settle();
        // The search runs over every request, because later refreshes hit the same path; the first
        // list fetch carries status 0. get() throws if no list request was made.
        assertEquals("0", backend.requests().stream().filter(r -> r.path.endsWith("/service_order/index"))
                .findFirst().get().form.get("status"));
        click(orders, "去评价");
        HomeServiceeOrderEvaluateAty evaluate = next(orders, HomeServiceeOrderEvaluateAty.class);
        type(evaluate, R.id.et_content, "很干净");
        click(evaluate, "提交评价");
        Map<String, String> sent = backend.last("/service_order/evaluate").form;
        assertEquals("92", sent.get("order_id"));
        // The rating was never touched, so star is sent as 5.
        assertEquals("5", sent.get("star"));
        assertTrue(evaluate.isFinishing());

        click(orders, "查看进度");
        HomeServiceeOrderProcessAty process = next(orders, HomeServiceeOrderProcessAty.class);
        settle();
        assertEquals("92", backend.last("/service_order/order_progress").form.get("id"));
        text(process, "服务人员已接单");

        // The count is taken first so the check below can show that deleting reloads the order
        // list exactly once.
        int lists = count("/service_order/index");
        click(orders, "删除订单");
        // Deletion needs confirmation in a popup, and sends the order id 92.
        clickIn(popup(), "确认");
        assertEquals("92", backend.last("/service_order/delete_order").form.get("order_id"));
        assertEquals(lists + 1, count("/service_order/index"));
    }
}
