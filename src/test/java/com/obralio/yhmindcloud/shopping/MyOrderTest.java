/*
 * Robolectric scenarios for order-related screens: the order list with confirm-receipt and search,
 * order details across several statuses, writing and reading a review, after-sale deletion,
 * collections and coupons. Tests drive the UI through the AppTest helpers and check the form
 * fields the fake backend recorded per endpoint. answerOrder rewrites the status in the stubbed
 * orderDetails reply, so one fixture covers the pending, cancelled and finished states. It must
 * run before the details screen starts, because the reply is fetched at that point.
 */
package com.obralio.yhmindcloud.shopping;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.shopping.CheckLogisticsAty;
import com.obralio.yhmindcloud.ui.shopping.MyCollectionAty;
import com.obralio.yhmindcloud.ui.shopping.MyCouponAty;
import com.obralio.yhmindcloud.ui.shopping.MyOrderAty;
import com.obralio.yhmindcloud.ui.shopping.MyOrderDetailsAty;
import com.obralio.yhmindcloud.ui.shopping.MyOrderEvaluateAty;
import com.obralio.yhmindcloud.ui.shopping.MyOrderSearchAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingAfterSaleManagementAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingGoodsDetailsAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MyOrderTest extends AppTest {

    @Test
    public void myOrdersConfirmReceiptAndSearch() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.rb_personal_center);
        // The order list is reached from the personal-center tab, as a user would reach it, rather
        // than started directly.
        tap(main, R.id.ll_order_3);
        MyOrderAty orders = next(main, MyOrderAty.class);
        settle();
        // This checks every recorded request rather than only the last one, so later myOrder
        // requests cannot hide the status-3 query.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/Shop/myOrder") && "3".equals(r.form.get("status"))));
        text(orders, "待收货");
        text(orders, "共2件商品    合计：");
        // Confirming receipt takes two steps, the row's tv_get_goods button and then the popup's
        // confirm, before /Shop/confirmGoods is posted with the order id.
        tap(orders, "有机大米5kg", R.id.tv_get_goods);
        clickIn(popup(), "确认");
        assertEquals("501", backend.last("/Shop/confirmGoods").form.get("id"));

        EditText search = (EditText) orders.findViewById(R.id.et_search);
        search.setText("大米");
        // Search runs on the Enter key, not on typing, and opens MyOrderSearchAty, which queries
        // myOrder with goods_name and an empty status.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        MyOrderSearchAty found = next(orders, MyOrderSearchAty.class);
        settle();
        Map<String, String> form = backend.last("/Shop/myOrder").form;
        assertEquals("大米", form.get("goods_name"));
        assertEquals("", form.get("status"));
        text(found, "交易完成");
        tap(found, "橄榄油1L", R.id.tv_del);
        clickIn(popup(), "确认");
        assertEquals("502", backend.last("/Shop/delOrder").form.get("id"));
    }

    @Test
    public void orderDetailsShowLogisticsAndCancelAPendingOrder() throws Exception {
        signIn();
        MyOrderDetailsAty details = start(MyOrderDetailsAty.class, extras("id", "501"));
        settle();
        // The details request names the order id bid, while cancel and confirm send it as id.
        assertEquals("501", backend.last("/Shop/orderDetails").form.get("bid"));
        text(details, "顺丰速运：SF1234567890>");
        text(details, "订单编号：201906120001");
        text(details, "确认收货");
        click(details, "查看物流");
        CheckLogisticsAty logistics = next(details, CheckLogisticsAty.class);
        settle();
        // The logistics query sends only the waybill number, without the carrier label or the
        // trailing ">" shown on the details page.
        assertEquals("SF1234567890", backend.last("/Shop/index2").form.get("no"));
        text(logistics, "运单号：SF1234567890");
        text(logistics, "已签收，签收人：本人");
        text(logistics, "2019-06-12 18:05");

        answerOrder("\"status\":\"1\"");
        MyOrderDetailsAty pending = start(MyOrderDetailsAty.class, extras("id", "501"));
        settle();
        text(pending, "待支付");
        click(pending, "取消订单");
        clickIn(popup(), "确认");
        assertEquals("501", backend.last("/Shop/cancelOrder").form.get("id"));
        // Cancelling a pending order finishes the details screen once the request is sent.
        assertTrue(pending.isFinishing());

        answerOrder("\"status\":\"5\"");
        MyOrderDetailsAty cancelled = start(MyOrderDetailsAty.class, extras("id", "501"));
        settle();
        text(cancelled, "已取消");
        // In the cancelled state the evaluate button is GONE, and "再次购买" reopens the goods (701)
        // from the order.
        assertEquals(View.GONE, cancelled.findViewById(R.id.tv_to_evaluate).getVisibility());
        click(cancelled, "再次购买");
        assertEquals("701", next(cancelled, ShoppingGoodsDetailsAty.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void evaluateWritesOrShowsTheReview() throws Exception {
        signIn();
        answerOrder("\"status\":\"6\"");
        MyOrderDetailsAty details = start(MyOrderDetailsAty.class, extras("id", "501"));
        settle();
        text(details, "交易成功");
        click(details, "去评价");
        MyOrderEvaluateAty write = next(details, MyOrderEvaluateAty.class);
        text(write, "有机大米5kg");
        type(write, R.id.et_content, "米很香");
        click(write, "提交评价");
        Map<String, String> form = backend.last("/Shop/addComments").form;
        assertEquals("501", form.get("bid"));
        assertEquals("米很香", form.get("content"));
        // Star 5 is posted even though the test never touches the rating, so it is the screen's
        // default.
        assertEquals("5", form.get("star"));
        assertTrue(write.isFinishing());
        // Submitting a review finishes both the writer and the details screen that opened it.
        assertTrue(details.isFinishing());

        Bundle read = extras("type", "1");
        // The same serialized order info, combined with type "1", opens the review screen
        // read-only: it fetches MineOrderPj and has no submit button.
        read.putSerializable("info", write.getIntent().getSerializableExtra("info"));
        MyOrderEvaluateAty shown = start(MyOrderEvaluateAty.class, read);
        settle();
        assertEquals("501", backend.last("/Shop/MineOrderPj").form.get("bid"));
        text(shown, "米很香，物流快");
        assertNull(find(shown.getWindow().getDecorView(), "提交评价"));
    }

    @Test
    public void afterSaleDeleteReloadsTheAfterSaleList() {
        signIn();
        ShoppingAfterSaleManagementAty afterSale = start(ShoppingAfterSaleManagementAty.class, null);
        settle();
        text(afterSale, "售后");
        clickIn(row(afterSale, "橄榄油1L"), "删除订单");
        clickIn(popup(), "确认");
        assertEquals("503", backend.last("/Shop/delOrder").form.get("id"));
        // Two sales requests are the initial load plus the reload after deletion, and a count of 0
        // for myOrder shows the after-sale list never falls back to the order endpoint.
        assertEquals(2, count("/Shop/sales"));
        assertEquals(0, count("/Shop/myOrder"));
    }

    @Test
    public void collectionCancelsGoodsAndOpensShops() {
        signIn();
        MyCollectionAty collection = start(MyCollectionAty.class, null);
        settle();
        text(collection, "商品(2)");
        text(collection, "店铺(2)");
        click(collection, "管理");
        // In manage mode, tapping img_change marks a goods row, and "取消收藏" posts that row's
        // collect_id with type 1.
        tap(collection, "橄榄油1L", R.id.img_change);
        click(collection, "取消收藏");
        Map<String, String> form = backend.last("/Shop/cancelZhouse").form;
        assertEquals("8802", form.get("collect_id"));
        assertEquals("1", form.get("type"));

        click(collection, "店铺(2)");
        assertEquals("2", backend.last("/Shop/viewCollection").form.get("type"));
        // In the shop tab, tv_cancel cancels that single shop's collection at once.
        tap(collection, "邻里便利店", R.id.tv_cancel);
        assertEquals("62", backend.last("/Shop/cancelCollection").form.get("collect_id"));
        click(collection, "完成");
        // tv_goshop is tapped only after "完成" leaves manage mode, and the shop id (62) becomes the
        // store screen's "id" extra.
        tap(collection, "邻里便利店", R.id.tv_goshop);
        assertEquals("62", next(collection, ShoppingAty.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void couponsAreListedByShop() {
        signIn();
        MyCouponAty coupons = start(MyCouponAty.class, null);
        settle();
        text(coupons, "满30减3");
        text(coupons, "有效期：2019.06.01-2019.07.31");
        tap(coupons, "邻里便利店", R.id.tv_goshop);
        assertEquals("62", next(coupons, ShoppingAty.class).getIntent().getStringExtra("id"));
    }

    /**
     * The replacement needs the stub to contain the exact text "status":"3", and the status
     * argument must be a whole quoted key-value pair.
     */
    private void answerOrder(String status) throws Exception {
        String order = new String(Files.readAllBytes(Paths.get("stubs/server/service.example/home/Shop/orderDetails.json")), "UTF-8");
        backend.answer("/service.example/home/Shop/orderDetails", order.replace("\"status\":\"3\"", status));
    }
}
