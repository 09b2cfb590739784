/*
 * Robolectric tests check the cart's selection sums and two order-confirmation screens, cart
 * checkout and buy-now, against the amounts in the stub replies. The cart ids chosen in the cart
 * travel as one comma-joined "id" extra into the confirmation screen, which sends them to
 * /Shop/confirmOrder. Coupons come from a popup loaded with the goods sum, and the address comes
 * back as an activity result. The totals are traced below with the stub's numbers.
 */
package com.obralio.yhmindcloud.shopping;

import android.content.Intent;
import android.view.View;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.address.AddressListAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingBuyConfirmOrderAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingCartAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingConfirmOrderAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CartOrderTest extends AppTest {

    @Test
    public void cartChecksOutAndDeletesTheChosenGoods() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.rb_mall);
        tap(main, R.id.rl_change2);
        ShoppingCartAty cart = next(main, ShoppingCartAty.class);
        settle();
        text(cart, "邻里便利店");
        text(cart, "规格：袋装5kg");
        // 全选 chooses all three lines, so checkout reads 结算(3) and passes cart ids 401,402,403 in
        // "id".
        click(cart, "全选");
        text(cart, "结算(3)");
        click(cart, "结算(3)");
        assertEquals("401,402,403", next(cart, ShoppingConfirmOrderAty.class).getIntent().getStringExtra("id"));

        // In edit mode, 删除 deletes the chosen lines after a confirm popup, and the cart then
        // reloads, which makes two viewCart requests in all.
        click(cart, "编辑");
        click(cart, "删除");
        clickIn(popup(), "确认");
        assertEquals("401,402,403", backend.last("/Shop/delCartGood").form.get("cart_id"));
        assertEquals(2, count("/Shop/viewCart"));
    }

    /** The total is the sum of price × amount over the chosen goods; the count is of chosen lines. */
    @Test
    public void cartSumsChosenGoodsByPriceAndAmount() {
        signIn();
        ShoppingCartAty cart = start(ShoppingCartAty.class, null);
        settle();
        text(cart, "￥0.00");
        text(cart, "结算(0)");
        // Ticking the shop chooses both of its lines: ￥24.80 over 2 lines.
        tap(cart, "优活生鲜店", R.id.img_shop_change);
        text(cart, "￥24.80");
        text(cart, "结算(2)");

        // ＋ posts AddSubtract type "1" and raises the total by 5.00 to 29.80. － posts type "2" and
        // brings it back to 24.80. A further － at that amount posts nothing.
        tap(cart, "橄榄油1L", R.id.tv_goods_add);
        Map<String, String> form = backend.last("/Shop/AddSubtract").form;
        assertEquals("402", form.get("cart_id"));
        assertEquals("1", form.get("type"));
        text(cart, "￥29.80");
        tap(cart, "橄榄油1L", R.id.tv_goods_reduce);
        assertEquals("2", backend.last("/Shop/AddSubtract").form.get("type"));
        text(cart, "￥24.80");
        int requests = count("/Shop/AddSubtract");
        tap(cart, "橄榄油1L", R.id.tv_goods_reduce);
        assertEquals(requests, count("/Shop/AddSubtract"));

        // Adding the water line gives 48.80 over 3 lines, so that line is 24.00, and with every
        // line chosen tv_change_all is selected. Dropping the rice line leaves 29.00, so the rice
        // line is 19.80.
        tap(cart, "矿泉水550ml", R.id.img_goods_change);
        text(cart, "￥48.80");
        text(cart, "结算(3)");
        assertTrue(cart.findViewById(R.id.tv_change_all).isSelected());
        tap(cart, "有机大米5kg", R.id.img_goods_change);
        text(cart, "￥29.00");
        text(cart, "结算(2)");
        // 全选 then chooses every line (48.80), and a second tap clears them all. 结算(0) starts
        // nothing.
        click(cart, "全选");
        text(cart, "￥48.80");
        click(cart, "全选");
        text(cart, "结算(0)");
        click(cart, "结算(0)");
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    /** Each shop's total is goods sum + freight − the chosen coupon; a new coupon replaces the old. */
    @Test
    public void confirmOrderSumsShopTotalsWithOneCouponEach() {
        signIn();
        ShoppingConfirmOrderAty order = start(ShoppingConfirmOrderAty.class, extras("id", "401,402,403"));
        settle();
        // The order shows ￥69.80 in all, and the fresh-food shop shows ￥30.80, which is its 24.80
        // of goods plus 6.00.
        assertEquals("401,402,403", backend.last("/Shop/confirmOrder").form.get("shop_id"));
        text(order, "陈明    13800000001");
        text(order, "阳光花园3栋2单元501");
        text(order, "￥69.80");
        text(order, "￥30.80");

        tap(order, "优活生鲜店", R.id.tv_coupon);
        // The coupon popup loads with mid 61 and that shop's goods sum of 24.80.
        Map<String, String> form = backend.last("/Shop/selectCoupons").form;
        assertEquals("61", form.get("mid"));
        assertEquals("24.80", form.get("sum"));
        View coupons = popup();
        // 满100减20 takes 20 off: the shop total becomes 30.80 − 20 = 10.80 and the order 69.80 − 20
        // = 49.80. 满20减10 replaces it rather than adding to it, giving 20.80 and 59.80. 不使用
        // restores 69.80, and 满20减10 is chosen again for the submit.
        clickIn(coupons, "满100减20");
        text(order, "￥10.80");
        text(order, "￥49.80");
        clickIn(coupons, "满20减10");
        text(order, "￥20.80");
        text(order, "￥59.80");
        clickIn(coupons, "不使用优惠卷");
        text(order, "￥69.80");
        clickIn(coupons, "满20减10");

        // The address row opens AddressListAty with type "1". Answering request code 1 with id 92
        // makes the order post add_id "92".
        tap(order, R.id.ll_address);
        Intent pick = shadowOf(order).getNextStartedActivity();
        assertEquals(AddressListAty.class.getName(), pick.getComponent().getClassName());
        assertEquals("1", pick.getStringExtra("type"));
        shadowOf(order).receiveResult(pick, 1, new Intent().putExtra("id", "92").putExtra("name", "陈明").putExtra("address", "阳光花园5栋101"));
        text(order, "阳光花园5栋101");

        click(order, "提交订单");
        form = backend.last("/Shop/submitOrderApp").form;
        assertEquals("92", form.get("add_id"));
        // Each shop's JSON entry carries its own total. The fresh-food shop sends 30.80 − 10 =
        // 20.8 with coupon 303, and the other shop sends 69.80 − 30.80 = 39.0.
        assertTrue(form.get("shop"), form.get("shop").contains("\"coupons_id\":\"303\",\"total\":20.8"));
        assertTrue(form.get("shop"), form.get("shop").contains("\"total\":39.0"));

        // An empty default-address reply leaves no address, so submit is refused with 请添加地址 and
        // sends no order.
        backend.answer("/service.example/home/Shop/defaultAddress", "{\"code\":1,\"message\":\"成功\",\"data\":{}}");
        ShoppingConfirmOrderAty noAddress = start(ShoppingConfirmOrderAty.class, extras("id", "401"));
        settle();
        int submits = count("/Shop/submitOrderApp");
        click(noAddress, "提交订单");
        assertEquals("请添加地址", ShadowToast.getTextOfLatestToast());
        assertEquals(submits, count("/Shop/submitOrderApp"));
    }

    /** Buying at once pays the combined total less the chosen coupon's face value. */
    @Test
    public void buyNowPaysCombinedTotalLessTheCoupon() {
        signIn();
        ShoppingBuyConfirmOrderAty buy = start(ShoppingBuyConfirmOrderAty.class,
                extras("id", "7011", "price", "67.95", "num", "2", "type", "1", "pid", ""));
        settle();
        Map<String, String> form = backend.last("/Shop/purchaseOrder").form;
        assertEquals("7011", form.get("gauge_id"));
        assertEquals("2", form.get("amount"));
        text(buy, "规格：袋装5kg");
        // The goods come to 67.95 × 2 = 135.90, and the total of 143.90 is 8.00 more. With no
        // coupon that total is posted as real_payment 143.9, without the trailing zero.
        text(buy, "￥135.90");
        text(buy, "￥143.90");
        click(buy, "提交订单");
        form = backend.last("/Shop/buyOrder").form;
        assertEquals("143.9", form.get("real_payment"));
        assertEquals("67.95", form.get("actual_price"));
        assertNull(form.get("coupon_id"));
        assertEquals("BO20190612002", ShadowToast.getTextOfLatestToast());

        tap(buy, R.id.tv_coupon);
        // The coupon popup gets the goods sum of 135.90. 满100减20 gives 143.90 − 20 = 123.90, and
        // 满20减10 replaces it, giving 133.90 with coupon_id 303.
        assertEquals("135.90", backend.last("/Shop/selectCoupons").form.get("sum"));
        clickIn(popup(), "满100减20");
        text(buy, "￥123.90");
        clickIn(popup(), "满20减10");
        text(buy, "￥133.90");
        click(buy, "提交订单");
        form = backend.last("/Shop/buyOrder").form;
        assertEquals("133.9", form.get("real_payment"));
        assertEquals("303", form.get("coupon_id"));
        assertEquals("1", form.get("type"));

        // The new reply has a combined total of 66.60, and 满20减10 brings it to 56.60.
        backend.answer("/service.example/home/Shop/purchaseOrder", "{\"code\":1,\"message\":\"成功\",\"data\":{\"price\":\"29.30\","
                + "\"amount\":\"2\",\"total\":\"58.60\",\"freight\":\"8.00\",\"combined\":\"66.60\"}}");
        buy = start(ShoppingBuyConfirmOrderAty.class, extras("id", "7012", "price", "29.30", "num", "2", "type", "1", "pid", ""));
        settle();
        tap(buy, R.id.tv_coupon);
        clickIn(popup(), "满20减10");
        text(buy, "￥56.60");
        click(buy, "提交订单");
        assertEquals("56.6", backend.last("/Shop/buyOrder").form.get("real_payment"));
    }
}
