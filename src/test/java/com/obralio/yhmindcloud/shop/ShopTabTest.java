/*
 * Robolectric tests cover the shopping tab and the goods screens it leads to: category tabs,
 * banner and recommendations, the area and category lists with their sort keys, keyword search,
 * and the buy buttons of goods details for each sourcetype. Outside stores are reached in one of
 * two ways. One is a /TaoBao/directhc request followed by a VIEW intent, which viewed reads. The
 * other is WebviewAty, with the page address in its "id" extra.
 */
package com.obralio.yhmindcloud.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.commonality.WebviewAty;
import com.obralio.yhmindcloud.ui.shop.ShoppingGoodsListSearchAty;
import com.obralio.yhmindcloud.ui.shop.ShoppingGoodsNewDetailsAty;
import com.obralio.yhmindcloud.ui.shop.ShoppingGoodsNewListAty;
import com.obralio.yhmindcloud.ui.shop.ShoppingGoodsNewListTwoAty;
import com.obralio.yhmindcloud.ui.shop.ShoppingGoodsSearchAty;
import com.obralio.yhmindcloud.utils.UserManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qualifiers give a 360 by 1200 dp display, so lists lay out rows further down than on a usual
 * phone and the text lookups can find them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ShopTabTest extends AppTest {

    @Test
    public void shopTabShowsTypesAndRecommendAndOpensGoods() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rb_shopping).performClick();
        // The shopping tab loads asynchronously. Waiting for the rolling-broadcast request shows
        // its loading has begun before settle runs.
        waitFor(() -> backend.last("/Index/rollingBroadcast") != null);
        settle();

        text(main, "推荐");
        text(main, "其它");
        text(main, "为你推荐");
        text(main, "进口专区");
        text(main, "唯品会");
        text(main, "张先生");
        // The banner's first child holds its pages. Clicking the first page opens WebviewAty with
        // the page link in "id".
        View banner = main.findViewById(R.id.refreshLayout).findViewById(R.id.banner);
        ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewAty.class.getName(), web.getComponent().getClassName());
        assertEquals("http://shop.example/h5/sale.html", web.getStringExtra("id"));
        // Clicking a recommended price opens goods details. goodDetail carries good_id 9001,
        // sourcetype "3" and user_type "0".
        click(main, "39.90");
        next(main, ShoppingGoodsNewDetailsAty.class);
        Map<String, String> form = backend.last("/Index/goodDetail").form;
        assertEquals("9001", form.get("good_id"));
        assertEquals("3", form.get("sourcetype"));
        assertEquals("0", form.get("user_type"));

        // Choosing category 食品 and then 零食 opens the list. Its getGoodType request carries id 21,
        // parent_id 211 and bean "1".
        click(main, "食品");
        click(main, "零食");
        ShoppingGoodsNewListAty list = next(main, ShoppingGoodsNewListAty.class);
        settle();
        text(list, "零食");
        form = backend.last("/Index/getGoodType").form;
        assertEquals("21", form.get("id"));
        assertEquals("211", form.get("parent_id"));
        assertEquals("1", form.get("bean"));
        // The price sort toggles: the first tap sends price "2" and drops bean, and the second
        // sends price "1". The sales sort sends salesvolume "1".
        click(list, "价格");
        assertEquals("2", backend.last("/Index/getGoodType").form.get("price"));
        assertNull(backend.last("/Index/getGoodType").form.get("bean"));
        click(list, "价格");
        assertEquals("1", backend.last("/Index/getGoodType").form.get("price"));
        click(list, "销量");
        assertEquals("1", backend.last("/Index/getGoodType").form.get("salesvolume"));

        // The more button opens the category panel ll_change. Choosing 家居 there selects tab 2 and
        // hides the panel.
        tap(main, R.id.img_more);
        clickIn(main.findViewById(R.id.ll_change), "家居");
        assertEquals(2, ((TabLayout) main.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        assertEquals(View.GONE, main.findViewById(R.id.ll_change).getVisibility());
    }

    @Test
    public void prefectureListShowsAreaTitleAndGoods() {
        signIn();
        ShoppingGoodsNewListAty list = start(ShoppingGoodsNewListAty.class,
                extras("id", "31", "name", "进口专区", "img", "http://img.example/area/31.jpg", "type", "1"));
        settle();

        // The area list loads its details by the area id in the extras. Clicking a goods price
        // opens details with that goods id in "id".
        assertEquals("31", backend.last("/Index/getAreaDetail").form.get("id"));
        text(list, "进口专区");
        text(list, "20元券");
        text(list, "已售 860");
        click(list, "149.00");
        assertEquals("9002", next(list, ShoppingGoodsNewDetailsAty.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void homeTaobaoEntryListsTaobaoGoods() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        RecyclerView entries = (RecyclerView) main.findViewById(R.id.recyclerview1);
        // The home entry list fills asynchronously, so the test waits for a first row before
        // clicking it.
        waitFor(() -> entries.getChildCount() > 0);
        entries.getChildAt(0).performClick();

        ShoppingGoodsNewListTwoAty list = next(main, ShoppingGoodsNewListTwoAty.class);
        settle();
        text(list, "淘宝推荐好物");
        assertEquals("3", backend.last("/Index/taobaoGoods").form.get("sourcetype"));
        text(list, "已售 1200");
    }

    @Test
    public void searchByTagListsGoodsPerStoreAndBuysThroughJd() {
        signIn();
        ShoppingGoodsSearchAty search = start(ShoppingGoodsSearchAty.class, null);
        settle();
        text(search, "纸巾");
        // Deleting history asks through a dialog. Confirming posts delKeyword for user 1001 and
        // removes the 纸巾 entry from the screen.
        search.findViewById(R.id.imgv_del).performClick();
        clickIn(dialog(), "确定");
        assertEquals("1001", backend.last("/Index/delKeyword").form.get("user_id"));
        assertNull(find(search.getWindow().getDecorView(), "纸巾"));
        // Typing 牙 requests suggestions for that keyword, and img_clear then clears the box.
        type(search, R.id.et_search, "牙");
        settle();
        assertEquals("牙", backend.last("/Index/getUserKeywords").form.get("keyword"));
        text(search, "牙刷套装");
        tap(search, R.id.img_clear);

        // Choosing a suggestion closes the search screen and opens results with type "3". The 京东
        // tab reloads them with type "1".
        click(search, "牙刷");
        assertTrue(search.isFinishing());
        ShoppingGoodsListSearchAty result = next(search, ShoppingGoodsListSearchAty.class);
        settle();
        Map<String, String> form = backend.last("/Index/getKeywordGoods").form;
        assertEquals("牙刷", form.get("keyword"));
        assertEquals("3", form.get("type"));
        click(result, "京东");
        assertEquals("1", backend.last("/Index/getKeywordGoods").form.get("type"));

        // Buying from the results posts the item page to directhc with sourcetype "1", then opens
        // the union link with a VIEW intent.
        click(result, "149.00");
        form = backend.last("/TaoBao/directhc").form;
        assertEquals("https://item.jd.example/9002.html", form.get("para"));
        assertEquals("1", form.get("sourcetype"));
        assertEquals("https://union.example/goods/9002", viewed(result));
    }

    @Test
    public void goodsDetailsBuyOpensEachStoreItsWay() {
        signIn();
        // With sourcetype "1", directhc receives the item page address.
        ShoppingGoodsNewDetailsAty jd = details("1", "");
        text(jd, "￥199.00");
        text(jd, "销量： 860");
        text(jd, "可获优活豆：6");
        text(jd, "有效期：2019.06.01-2019.06.30");
        click(jd, "立即购买");
        assertEquals("https://item.jd.example/9002.html", backend.last("/TaoBao/directhc").form.get("para"));
        assertEquals("https://union.example/goods/9002", viewed(jd));

        // With sourcetype "2", directhc receives the bare goods id instead of an address.
        ShoppingGoodsNewDetailsAty pdd = details("2", "");
        click(pdd, "立即领取");
        assertEquals("9002", backend.last("/TaoBao/directhc").form.get("para"));
        assertEquals("https://union.example/goods/9002", viewed(pdd));

        // With sourcetype "3" and user_type "1", buying goes straight to the coupon link.
        ShoppingGoodsNewDetailsAty tmall = details("3", "1");
        click(tmall, "立即购买");
        assertEquals("https://uland.taobao.example/coupon/9001", viewed(tmall));

        // With count "2" and user_type "0", buying sends no request and opens WebviewAty on the
        // publishersave page for user 1001.
        UserManger.setCount("2");
        ShoppingGoodsNewDetailsAty taobao = details("3", "0");
        int requests = backend.requests().size();
        click(taobao, "立即购买");
        assertEquals(requests, backend.requests().size());
        Intent web = shadowOf(taobao).getNextStartedActivity();
        assertEquals(WebviewAty.class.getName(), web.getComponent().getClassName());
        assertEquals("http://mall.example/collection/TaoBao/publishersave?user_id=1001", web.getStringExtra("id"));
    }

    private ShoppingGoodsNewDetailsAty details(String sourcetype, String userType) {
        // Starts goods details for goods 9002 with the given sourcetype and user_type extras, then
        // settles so its details have loaded.
        ShoppingGoodsNewDetailsAty details = start(ShoppingGoodsNewDetailsAty.class,
                extras("id", "9002", "sourcetype", sourcetype, "user_type", userType));
        settle();
        return details;
    }

    /** The address of the view intent the activity started (the outside store's page). */
    private static String viewed(Activity activity) {
        // Started intents are taken off the queue, skipping any that are not ACTION_VIEW, such as
        // WebviewAty ones. The first view intent's address is returned, or null if none was
        // started. Every intent it passes over is gone for later checks.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && !Intent.ACTION_VIEW.equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent == null ? null : intent.getDataString();
    }
}
