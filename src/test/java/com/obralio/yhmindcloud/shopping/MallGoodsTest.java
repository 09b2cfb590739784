/*
 * Robolectric scenarios for the mall screens: a store page, category browsing, the discount zone,
 * group buying and goods details. Each test signs in, starts one activity through the AppTest
 * helpers and lets pending work settle. It then drives the UI by visible text or view id and
 * checks the form fields the fake backend recorded per endpoint, plus which activity opens next
 * and its string extras. One test swaps in an edited goods-details reply so the group-buy layout
 * is exercised.
 */
package com.obralio.yhmindcloud.shopping;

import android.widget.TextView;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.shopping.ShoppingAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingBuyConfirmOrderAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingCartAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingDiscountZoneAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingGoodsDetailsAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingGoodsListAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingOneGoodsAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingTimeSpellGroupAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingTypeAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MallGoodsTest extends AppTest {

    @Test
    public void storeShowsGoodsTypesActivitiesAndCollects() {
        signIn();
        ShoppingAty shop = start(ShoppingAty.class, extras("id", "61"));
        // Settling after start lets the stubbed replies reach the views before any text is
        // asserted.
        settle();
        text(shop, "新鲜直达 当日配送");
        text(shop, "有机大米5kg");
        click(shop, "收藏");
        // The store id passed in as the "id" extra is the one posted as collect_id, and the label
        // then switches in place.
        assertEquals("61", backend.last("/Shop/addCollection").form.get("collect_id"));
        text(shop, "已收藏");

        click(shop, "分类");
        click(shop, "休闲零食");
        // The category tab opens ShoppingOneGoodsAty, whose listing request carries the store id
        // as mid and the chosen category id as cid.
        next(shop, ShoppingOneGoodsAty.class);
        settle();
        Map<String, String> form = backend.last("/Shop/shopManagement").form;
        assertEquals("61", form.get("mid"));
        assertEquals("82", form.get("cid"));

        click(shop, "活动");
        // The tap targets the tv_state view inside the coupon row, not the row itself, so the
        // receive request carries coupon id 301 and that row's label changes.
        tap(shop, "满100使用", R.id.tv_state);
        assertEquals("301", backend.last("/Shop/receive").form.get("cid"));
        assertEquals("已领取", ((TextView) row(shop, "满100使用").findViewById(R.id.tv_state)).getText().toString());
        click(shop, "折扣");
        // The discount tab requests /Shop/activity with type 2.
        assertEquals("2", backend.last("/Shop/activity").form.get("type"));
        text(shop, "已售45%");
    }

    @Test
    public void typeOpensGoodsListOfTheSubtype() {
        signIn();
        ShoppingTypeAty type = start(ShoppingTypeAty.class, null);
        settle();
        text(type, "米面粮油");
        // Opening the screen loads the subtypes of the first top-level category (pid 81), and
        // clicking another category reloads with its own id as pid.
        assertEquals("81", backend.last("/Shop/classify").form.get("pid"));
        click(type, "休闲零食");
        assertEquals("82", backend.last("/Shop/classify").form.get("pid"));
        click(type, "食用油");
        // Choosing a subtype opens the goods list, whose index request sends that subtype's id
        // (812) as class.
        ShoppingGoodsListAty list = next(type, ShoppingGoodsListAty.class);
        settle();
        assertEquals("812", backend.last("/Shop/index").form.get("class"));
        text(list, "有机大米5kg");
        // Tapping ll_2 re-queries /Shop/index, now with type 1.
        tap(list, R.id.ll_2);
        assertEquals("1", backend.last("/Shop/index").form.get("type"));
        click(list, "橄榄油1L");
        // The clicked goods' id reaches the details screen as the "id" string extra.
        assertEquals("702", next(list, ShoppingGoodsDetailsAty.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void discountZoneListsDiscountsPerCategory() {
        signIn();
        ShoppingDiscountZoneAty zone = start(ShoppingDiscountZoneAty.class, null);
        settle();
        text(zone, "￥49.00");
        text(zone, "已售45%");
        click(zone, "米面粮油");
        // Each category tab reloads /Shop/zheKou with that category's id as cid.
        assertEquals("81", backend.last("/Shop/zheKou").form.get("cid"));
        click(zone, "￥66.00");
        assertEquals("702", next(zone, ShoppingGoodsDetailsAty.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void groupBuyStartsOrJoinsAGroupWithTheChosenSpec() throws Exception {
        signIn();
        // The stub is read from a path relative to the working directory, so the test must run
        // from the module root.
        String details = new String(Files.readAllBytes(Paths.get("stubs/server/service.example/home/Shop/goodsDetails.json")), "UTF-8");
        // The swap is a plain text match, so it silently does nothing if the stub's spacing or
        // quoting differs, and the screen would keep activity_type 1.
        backend.answer("/service.example/home/Shop/goodsDetails", details.replace("\"activity_type\":\"1\"", "\"activity_type\":\"3\""));
        ShoppingTimeSpellGroupAty group = start(ShoppingTimeSpellGroupAty.class, null);
        settle();
        text(group, "米面粮油");
        click(group, "橄榄油1L");
        ShoppingGoodsDetailsAty goods = next(group, ShoppingGoodsDetailsAty.class);
        settle();
        text(goods, "3人团");
        text(goods, "王阿姨");
        text(goods, "还差1人    结束剩余");

        // The first tap only fetches specs for goods 701 and opens the spec popup, where "＋"
        // raises the quantity from 1 to 2; the second tap opens the confirm screen.
        click(goods, "发起拼团");
        assertEquals("701", backend.last("/Shop/goodsGauge").form.get("gid"));
        clickIn(popup(), "＋");
        click(goods, "发起拼团");
        ShoppingBuyConfirmOrderAty confirm = next(goods, ShoppingBuyConfirmOrderAty.class);
        assertEquals("7011", confirm.getIntent().getStringExtra("id"));
        assertEquals("55.00", confirm.getIntent().getStringExtra("price"));
        assertEquals("2", confirm.getIntent().getStringExtra("num"));
        assertEquals("2", confirm.getIntent().getStringExtra("type"));
        // An empty pid starts a new group, while tapping tv_ok in an existing group's row passes
        // that group id (5002) as pid.
        assertEquals("", confirm.getIntent().getStringExtra("pid"));

        tap(goods, "赵先生", R.id.tv_ok);
        assertEquals("5002", next(goods, ShoppingBuyConfirmOrderAty.class).getIntent().getStringExtra("pid"));
    }

    @Test
    public void goodsDetailsClaimsCouponsChoosesSpecAndAddsToCart() {
        signIn();
        ShoppingGoodsDetailsAty goods = start(ShoppingGoodsDetailsAty.class, extras("id", "701"));
        settle();
        text(goods, "市场价:79.00元");
        text(goods, "320人购买");
        text(goods, "满50减5");
        click(goods, "领券");
        tap(popup(), "满100使用", R.id.tv_state);
        assertEquals("301", backend.last("/Shop/receive").form.get("cid"));

        click(goods, "收藏");
        assertEquals("1", backend.last("/Shop/addCollection").form.get("type"));
        text(goods, "已收藏");

        click(goods, "加入购物车");
        clickIn(popup(), "礼盒10kg");
        // Choosing the out-of-stock spec only shows a toast, and the next spec choice updates the
        // title on the details page.
        assertEquals("暂时无货", ShadowToast.getTextOfLatestToast());
        clickIn(popup(), "袋装5kg");
        text(goods, "有机大米5kg 袋装");
        clickIn(popup(), "＋");
        clickIn(popup(), "＋");
        // Two "＋" and one "－" from the starting quantity of 1 leave 2, which is sent as amount.
        clickIn(popup(), "－");
        clickIn(popup(), "加入购物车");
        Map<String, String> form = backend.last("/Shop/addCart").form;
        assertEquals("61", form.get("mid"));
        assertEquals("701", form.get("good_id"));
        assertEquals("7011", form.get("gauge_id"));
        assertEquals("2", form.get("amount"));
        assertEquals("68.00", form.get("price"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        click(goods, "购物车");
        next(goods, ShoppingCartAty.class);
    }
}
