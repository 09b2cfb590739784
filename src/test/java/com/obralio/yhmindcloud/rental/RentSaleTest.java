/*
 * Checks the listing side of rent and sale: the home entry and rental-center lists, the house
 * detail with contact dialing and map navigation, and the search screen's filters. Each test reads
 * the screen text and the form of the last listing request. This pins the filter codes and the
 * rent or sale type to what the backend receives. The map view's touch handling cannot be driven
 * here, so mapClickListener pulls the map tap listener the screen set out of the map object by
 * reflection and calls it directly.
 */
package com.obralio.yhmindcloud.rental;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.rental.HouseResourceDetailAty;
import com.obralio.yhmindcloud.ui.rental.RentOutAty;
import com.obralio.yhmindcloud.ui.rental.RentSaleAty;
import com.obralio.yhmindcloud.ui.rental.RentalCenterAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RentSaleTest extends AppTest {

    @Test
    public void homeEntryListsHousesAndOpensDetailsWithContactCallAndNavigation() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        click(main, "租售中心");
        assertNotNull(text(main, "阳光花园 精装两居室"));
        assertNotNull(text(main, "2800元/月"));
        // Opening the entry also loads the carousel.
        assertNotNull(backend.last("/Rentsale/carousel"));

        click(main, "阳光花园 精装两居室");
        HouseResourceDetailAty detail = next(main, HouseResourceDetailAty.class);
        settle();
        // A rental opens with its id in the zhouseDetail request; sales use thouseDetail instead.
        assertEquals("101", backend.last("/Rentsale/zhouseDetail").form.get("id"));
        assertNotNull(text(detail, "2800元/月"));
        assertNotNull(text(detail, "2室1厅1卫"));
        assertNotNull(text(detail, "6层/ 18层"));
        assertNotNull(text(detail, "押一付三"));
        // Every facility is shown, and they differ only by text color: blue for 空调 and gray for 冰箱
        // in this house's data.
        assertEquals(View.VISIBLE, text(detail, "冰箱").getVisibility());
        TextView aircon = text(detail, "空调");
        assertEquals(detail.getResources().getColor(R.color.tv_blue), aircon.getCurrentTextColor());
        assertEquals(detail.getResources().getColor(R.color.tv_gray_black), text(detail, "冰箱").getCurrentTextColor());

        detail.findViewById(R.id.tv_contact).performClick();
        // The contact dialog shows the masked name with the phone number; 拨打电话 opens the dialer
        // with that number instead of placing the call.
        assertNotNull(find(dialog(), "联系人：王*(先生)\n电话：13912345678"));
        clickIn(dialog(), "拨打电话");
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13912345678", call.getDataString());

        // A null point is passed as the tap position, so the listener has to work without knowing
        // where the map was tapped.
        mapClickListener(((MapView) detail.findViewById(R.id.map_view)).getMap()).onMapClick(null);
        assertNotNull(find(dialog(), "是否允许开启高德地图？"));
        clickIn(dialog(), "允许");
        Intent navigation = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertTrue(navigation.getDataString(), navigation.getDataString().startsWith("http://uri.amap.com/navigation?"));
        // The navigation link ends at the house, given as longitude,latitude, and asks for a car
        // route.
        assertTrue(navigation.getDataString(), navigation.getDataString().contains("&to=120.1551,30.2741&mode=car"));
    }

    @Test
    public void rentalCenterSwitchesBetweenRentAndSaleLists() {
        signIn();
        RentalCenterAty center = start(RentalCenterAty.class, new Bundle());
        settle();
        assertNotNull(text(center, "2800元/月"));
        // Switching to the sale tab fetches saleShow and shows prices in units of ten thousand,
        // such as 265万.
        tap(center, R.id.tv_house_sale);
        assertNotNull(text(center, "265万"));
        assertNotNull(backend.last("/Rentsale/saleShow"));
        click(center, "我要卖房");
        // The sell entry opens the publish form with type 2.
        assertEquals("2", next(center, RentOutAty.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void saleListShowsPricesInTenThousandsAndSaleDetails() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        main.fgtTofgt(1);
        settle();
        tap(main, R.id.tv_house_sale);
        assertNotNull(text(main, "265万"));
        click(main, "阳光花园 南北通透三居");
        HouseResourceDetailAty detail = next(main, HouseResourceDetailAty.class);
        settle();
        assertEquals("201", backend.last("/Rentsale/thouseDetail").form.get("id"));
        assertNotNull(text(detail, "265万"));
        // A sale hides the payment-way row but keeps its space, while the facility block is
        // removed from the layout entirely.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.ll_payment_way).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_facility).getVisibility());
    }

    @Test
    public void filtersAreSentWithEverySearch() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        main.fgtTofgt(1);
        settle();
        click(main, "我要租房");
        RentSaleAty list = next(main, RentSaleAty.class);
        settle();
        // The first search, before any filter is chosen, sends an empty area_id.
        assertEquals("", backend.last("/Rentsale/rentSearch").form.get("area_id"));
        assertNotNull(text(list, "锦绣家园 三室整租"));

        // area: a pick searches at once; "不限" (id 0) leaves the header unmarked
        TextView area = (TextView) list.findViewById(R.id.tv_area);
        tap(area);
        clickIn(popup(), "高新区");
        assertEquals("5", backend.last("/Rentsale/rentSearch").form.get("area_id"));
        // A real area colors the header blue; 不限 sends 0 and turns the header back to black.
        assertEquals(list.getResources().getColor(R.color.tv_blue), area.getCurrentTextColor());
        tap(area);
        clickIn(popup(), "不限");
        assertEquals("0", backend.last("/Rentsale/rentSearch").form.get("area_id"));
        assertEquals(list.getResources().getColor(R.color.black), area.getCurrentTextColor());

        tap(list, R.id.tv_price_range);
        // The price-range and sort picks go out as rent 3 and sort 2 in every search that follows.
        clickIn(popup(), "2000-3000元");
        tap(list, R.id.tv_sort);
        clickIn(popup(), "最新发布");

        // filter: picks wait for 确定
        int searches = count("/Rentsale/rentSearch");
        tap(list, R.id.iv_filter);
        clickIn(popup(), "合租");
        clickIn(popup(), "两室");
        clickIn(popup(), "南北");
        assertEquals(searches, count("/Rentsale/rentSearch"));
        clickIn(popup(), "确定");
        Map<String, String> form = backend.last("/Rentsale/rentSearch").form;
        // One search carries every filter at once: the earlier price and sort picks together with
        // renting type, room count and direction.
        assertEquals("3", form.get("rent"));
        assertEquals("2", form.get("sort"));
        assertEquals("2", form.get("renting_type"));
        assertEquals("2", form.get("room_num"));
        assertEquals("2", form.get("toward_id"));

        EditText search = (EditText) list.findViewById(R.id.et_search);
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // A blank keyword sends no search, so the only new request since counting is the one 确定
        // made.
        assertEquals(searches + 1, count("/Rentsale/rentSearch"));
        search.setText(" 阳光 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The keyword is trimmed before sending, and the earlier rent filter still goes with it.
        assertEquals("阳光", backend.last("/Rentsale/rentSearch").form.get("keyword"));
        assertEquals("3", backend.last("/Rentsale/rentSearch").form.get("rent"));
    }

    @Test
    public void saleSearchHasNoRentingType() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        main.fgtTofgt(1);
        settle();
        click(main, "二手房");
        RentSaleAty list = next(main, RentSaleAty.class);
        settle();
        tap(list, R.id.iv_filter);
        clickIn(popup(), "三室");
        clickIn(popup(), "确定");
        Map<String, String> form = backend.last("/Rentsale/saleSearch").form;
        assertEquals("3", form.get("room_num"));
        // Sale searches leave out renting_type and never call the rent search.
        assertFalse(form.containsKey("renting_type"));
        assertNull(backend.last("/Rentsale/rentSearch"));

        click(list, "锦绣家园 顶层复式");
        // A sale row opens its details with type 2 and the house id as string extras.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("type"));
        assertEquals("203", intent.getStringExtra("house_id"));
    }

    /** The map's GL view takes no taps here: this is the tap listener the screen gave the map. */
    private static AMap.OnMapClickListener mapClickListener(AMap map) throws IllegalAccessException {
        // Scans every non-static object field of AMap, then each declared field along that
        // object's class chain, and returns the first field whose type is the tap listener.
        for (Field field : AMap.class.getDeclaredFields()) {
            if (field.getType().isPrimitive() || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            Object delegate = field.get(map);
            // A null field value gives no class, so its inner loop is skipped; the climb up the
            // class chain stops before Object.
            for (Class<?> c = delegate == null ? null : delegate.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field inner : c.getDeclaredFields()) {
                    if (inner.getType() == AMap.OnMapClickListener.class) {
                        inner.setAccessible(true);
                        return (AMap.OnMapClickListener) inner.get(delegate);
                    }
                }
            }
        }
        // Reached only when no field one level inside the map has the tap-listener type.
        throw new AssertionError("the map has no tap listener");
    }
}
