/*
 * Exercises the publish form for renting out or selling a house, with its area and map-place
 * pickers. The rent test fills one field at a time and submits after each one, so the toasts pin
 * down the order in which the form checks its fields. It also shows that nothing is sent until the
 * last check passes. The sale test fills everything at once and answers the pickers through
 * Robolectric results. The final form sent to /Rentsale/rent or /Rentsale/sale is then checked
 * field by field, and a successful publish closes the screen.
 */
package com.obralio.yhmindcloud.rental;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.rental.HouseAreaAty;
import com.obralio.yhmindcloud.ui.rental.HouseResourceLocationAty;
import com.obralio.yhmindcloud.ui.rental.RentOutAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RentOutTest extends AppTest {

    @Test
    public void rentOutAsksForEachRequiredFieldThenPublishes() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        // Switches the main screen to the fragment at index 1, which holds the 我要出租 entry.
        main.fgtTofgt(1);
        settle();
        click(main, "我要出租");
        RentOutAty out = next(main, RentOutAty.class);
        settle();
        // The rent form loads its facility list when it opens.
        assertNotNull(backend.last("/Rentsale/mating"));

        submit(out, "请输入小区名称");
        type(out, R.id.et_estate_name, "阳光花园");
        submit(out, "请选择区域");
        out.findViewById(R.id.tv_area_name).performClick();
        HouseAreaAty areas = next(out, HouseAreaAty.class);
        settle();
        click(areas, "高新区");
        // The chosen area comes back to the form and is shown there.
        backTo(out, areas);
        assertNotNull(text(out, "高新区"));

        submit(out, "请添加房源地图位置");
        out.findViewById(R.id.tv_location).performClick();
        Intent pickPlace = shadowOf(out).peekNextStartedActivity();
        // With no place chosen yet, the picker is opened with a lat extra of 0.0; the default of
        // -1 would mean the extra was missing.
        assertEquals(0.0, pickPlace.getDoubleExtra("lat", -1), 0);
        HouseResourceLocationAty place = next(out, HouseResourceLocationAty.class);
        settle();
        // A POI search result is fed in directly, giving one place to pick.
        place.onPoiSearched(new PoiResult(new ArrayList<>(Arrays.asList(
                new PoiItem(new LatLonPoint(30.2741, 120.1551), "阳光花园", "文三路88号", "杭州市")))), 1000);
        settle();
        click(place, "阳光花园");
        click(place, "保存");
        backTo(out, place);
        assertNotNull(text(out, "已定位"));

        submit(out, "请输入户型情况");
        type(out, R.id.et_house_num, "2");
        type(out, R.id.et_hall_num, "1");
        type(out, R.id.et_bath_num, "1");
        submit(out, "请输入房屋建筑面积");
        type(out, R.id.et_area, "89");
        submit(out, "请输入房屋楼层情况");
        type(out, R.id.et_floor, "6");
        type(out, R.id.et_all_floor, "18");
        submit(out, "请选择房屋朝向");
        tap(out, R.id.tv_house_direction);
        // The 南北 direction picked here later goes out as toward_id 2.
        clickIn(popup(), "南北");
        submit(out, "请对房源进行简要描述");
        type(out, R.id.et_house_introduce, "拎包入住");
        submit(out, "请输入联系人名字");
        type(out, R.id.et_contact_person, "王建国");
        submit(out, "请选择性别");
        out.findViewById(R.id.rb_male).performClick();
        submit(out, "请输入联系电话");
        type(out, R.id.et_phone, "13912345678");
        submit(out, "请上传房屋照片");
        // The add-image tile's text contains a line break, so it is matched exactly; pickImage
        // then supplies the photo.
        click(out, "+\n添加图片");
        pickImage(out);
        submit(out, "请输入租房价格");
        type(out, R.id.et_rent_price, "2800");
        submit(out, "请选择押金形式");
        tap(out, R.id.tv_payment_way);
        clickIn(popup(), "押一付三");
        submit(out, "请选择出租类型");
        out.findViewById(R.id.rb_all_rent).performClick();
        submit(out, "请选择配套设施");
        // The facility check fails before any publish request is sent.
        assertNull(backend.last("/Rentsale/rent"));
        click(out, "空调");
        click(out, "洗衣机");
        // Ticking two facilities is the last thing the form needs before it publishes.
        submit(out, "发布成功，等待审核");

        Map<String, String> form = backend.last("/Rentsale/rent").form;
        assertEquals("阳光花园", form.get("title"));
        assertEquals("5", form.get("area_id"));
        assertEquals("文三路88号", form.get("address"));
        // The location is sent as longitude first, then latitude, taken from the picked place.
        assertEquals("120.1551,30.2741", form.get("location"));
        assertEquals("2", form.get("toward_id"));
        assertEquals("2800", form.get("rent"));
        assertEquals("2", form.get("deposit_form"));
        assertEquals("1", form.get("renting_type"));
        // The two ticked facilities go out as comma-joined ids.
        assertEquals("1,3", form.get("mating"));
        // sex is 1 for male here; the sale test expects 2 for female.
        assertEquals("1", form.get("sex"));
        // The photo is sent in indexed imgs fields; if the path does not end in .jpg, the
        // assertion message shows the value.
        assertTrue(form.get("imgs[0]"), form.get("imgs[0]").endsWith(".jpg"));
        assertTrue(out.isFinishing());
    }

    @Test
    public void saleNeedsAPriceButNoRentFields() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        main.fgtTofgt(1);
        settle();
        click(main, "我要卖房");
        RentOutAty out = next(main, RentOutAty.class);
        settle();
        // The sale form skips loading facilities and hides the rent-only section.
        assertNull(backend.last("/Rentsale/mating"));
        assertEquals(View.GONE, out.findViewById(R.id.ll_rent).getVisibility());

        type(out, R.id.et_estate_name, "翠湖小区");
        tap(out, R.id.tv_area_name);
        out.findViewById(R.id.tv_location).performClick();
        // Both pickers are opened first so that receiveResult can pair each reply with the intent
        // that started it; result code 100 is the code the place picker itself returns.
        shadowOf(out).receiveResult(new Intent(out, HouseAreaAty.class), 100,
                new Intent().putExtra("areaName", "滨江区").putExtra("area_id", "6"));
        shadowOf(out).receiveResult(new Intent(out, HouseResourceLocationAty.class), 100,
                new Intent().putExtra("lat", 30.2085).putExtra("lng", 120.2119).putExtra("address", "江南大道1号"));
        settle();
        type(out, R.id.et_house_num, "2");
        type(out, R.id.et_hall_num, "1");
        type(out, R.id.et_bath_num, "1");
        type(out, R.id.et_area, "76");
        type(out, R.id.et_floor, "3");
        type(out, R.id.et_all_floor, "6");
        tap(out, R.id.tv_house_direction);
        clickIn(popup(), "南");
        type(out, R.id.et_house_introduce, "学区房");
        type(out, R.id.et_contact_person, "李红");
        out.findViewById(R.id.rb_female).performClick();
        type(out, R.id.et_phone, "13687654321");
        click(out, "+\n添加图片");
        pickImage(out);
        // Everything but the price is filled, so the sale price is the only check left.
        submit(out, "请输入出售价格");
        type(out, R.id.et_sale_price, "168");
        submit(out, "发布成功，等待审核");

        Map<String, String> form = backend.last("/Rentsale/sale").form;
        // The sale price is sent in the rent field, and renting_type is left out.
        assertEquals("168", form.get("rent"));
        assertEquals("6", form.get("area_id"));
        assertEquals("2", form.get("sex"));
        assertEquals("120.2119,30.2085", form.get("location"));
        assertFalse(form.containsKey("renting_type"));
        assertTrue(out.isFinishing());
    }

    @Test
    public void locationListPagesAndSaveNeedsAPlace() {
        signIn();
        HouseResourceLocationAty place = start(HouseResourceLocationAty.class, null);
        settle();
        click(place, "保存");
        // Saving before a place is picked shows a toast and keeps the picker open.
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        assertFalse(place.isFinishing());

        // without a map server the address lookup fails and the list stays empty
        place.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress("杭州市西湖区文三路", "浙江省", "杭州市", "西湖区")), 1000);
        settle();
        assertEquals(0, list(place).getChildCount());

        // Two search results in a row add up, the way a second page would.
        place.onPoiSearched(result("文三路88号"), 1000);
        place.onPoiSearched(result("学院路12号"), 1000);
        settle();
        assertNotNull(find(list(place), "文三路88号"));
        assertNotNull(find(list(place), "学院路12号"));
        // A refresh clears the list, so the next result replaces the earlier places.
        place.onRefreshBegin(null);
        place.onPoiSearched(result("天目山路3号"), 1000);
        settle();
        assertNull(find(list(place), "文三路88号"));
        click(place, "天目山路3号");
        click(place, "保存");
        // Saving returns result code 100 with the picked place's address.
        assertEquals(100, shadowOf(place).getResultCode());
        assertEquals("天目山路3号", shadowOf(place).getResultIntent().getStringExtra("address"));
    }

    /**
     * Builds a result with one item per street, all at the same point, with each street used as
     * both title and snippet.
     */
    private static PoiResult result(String... streets) {
        ArrayList<PoiItem> items = new ArrayList<>();
        for (String street : streets) {
            items.add(new PoiItem(new LatLonPoint(30.27, 120.15), street, street, "杭州市"));
        }
        return new PoiResult(items);
    }

    private static ViewGroup list(Activity activity) {
        return (ViewGroup) activity.findViewById(R.id.rv_location_list);
    }

    /**
     * Taps confirm and expects the given text as the latest toast, whether it is a missing-field
     * prompt or the success message.
     */
    private static void submit(RentOutAty out, String toast) {
        tap(out, R.id.tv_confirm);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
