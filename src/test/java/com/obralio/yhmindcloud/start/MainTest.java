/*
 * Robolectric scenarios for MainActivity and the community chooser: picking and switching a
 * community, the letter side bar, tab switching with double-back exit, the version-update dialog,
 * home-page entries, features a community has closed, and the steward popup. Before each test,
 * every activity tracked by AppManger's singleton is killed, so screens from earlier tests in the
 * same JVM are gone. Asynchronous loads are awaited with waitFor on a row count or a recorded
 * request before asserting. The shown, opened and openedName helpers find the visible tab fragment
 * and capture the intent each tap starts.
 */
package com.obralio.yhmindcloud.start;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.frame.util.AppManger;
import com.kcrason.permissionlibrary.PermissionActivity;
import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.commonality.ChangeBiotopeAty;
import com.obralio.yhmindcloud.ui.commonality.WebviewAty;
import com.obralio.yhmindcloud.ui.community.CommunityActivityDetailsAty;
import com.obralio.yhmindcloud.ui.fragment.CommunityActivityFgt;
import com.obralio.yhmindcloud.ui.fragment.IndexFgt;
import com.obralio.yhmindcloud.ui.fragment.MineNewFgt;
import com.obralio.yhmindcloud.ui.fragment.RentSaleFgt;
import com.obralio.yhmindcloud.ui.fragment.ShoppingNewTwoFgt;
import com.obralio.yhmindcloud.ui.index.access.AccessListAty;
import com.obralio.yhmindcloud.ui.index.handy.HandyServiceAty;
import com.obralio.yhmindcloud.ui.index.news.CommunityNewsAty;
import com.obralio.yhmindcloud.ui.index.news.CommunityNewsDetailsAty;
import com.obralio.yhmindcloud.ui.index.payfees.HouseMyListNewAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAddressAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAty;
import com.obralio.yhmindcloud.ui.index.services.ValueaddedServicesAty;
import com.obralio.yhmindcloud.ui.mine.MessageAty;
import com.obralio.yhmindcloud.ui.parking.ParkingPaymentAty;
import com.obralio.yhmindcloud.ui.shop.ShoppingGoodsNewListTwoAty;
import com.obralio.yhmindcloud.utils.UserManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTest {

    @Before
    public void noScreensOpen() {
        // AppManger is a process-wide singleton, and Robolectric reuses the JVM across tests, so
        // without this its activity list would carry over.
        AppManger.getInstance().killAllActivity();
    }

    @Test
    public void chooseCommunityThenSwitchItFromTheHomePage() {
        signIn();
        // Clearing the stored community makes the chooser behave as a first pick, which is why
        // choosing here starts MainActivity.
        UserManger.setCommunity(null);
        ChangeBiotopeAty chooser = start(ChangeBiotopeAty.class, extras("type", "3", "id", ""));
        // The community list loads asynchronously, so the row count (4 unfiltered) is awaited
        // before the search assertions.
        waitFor(() -> rows(chooser, R.id.recyclerview) == 4);
        text(chooser, "B");
        text(chooser, "Y");
        type(chooser, R.id.et_search, "阳光");
        assertEquals(1, rows(chooser, R.id.recyclerview));
        type(chooser, R.id.et_search, "y");
        assertEquals(2, rows(chooser, R.id.recyclerview));
        // ivClearText empties the query, bringing the list back from the 2 filtered rows to all 4.
        tap(chooser, R.id.ivClearText);
        assertEquals(4, rows(chooser, R.id.recyclerview));
        settle();

        click(chooser, "阳光花园");
        assertEquals("11", UserManger.getCommunity().getId());
        Intent intent = shadowOf(chooser).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started activities without launching them, so MainActivity is built
        // from the captured intent, and its controller is kept for the later pause/resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        waitFor(() -> backend.last("/Index/allHome") != null);
        Map<String, String> form = backend.last("/Index/allHome").form;
        // The home request carries the newly chosen community id along with the signed-in user's
        // uid and token.
        assertEquals("11", form.get("small_community_id"));
        assertEquals("1001", form.get("uid"));
        assertEquals("token-5f2c9a", form.get("token"));

        tap(main, R.id.tv_change);
        ChangeBiotopeAty again = next(main, ChangeBiotopeAty.class);
        waitFor(() -> rows(again, R.id.recyclerview) == 4);
        settle();
        click(again, "碧水湾");
        assertTrue(again.isFinishing());
        // Switching from the home page only finishes the chooser and starts nothing, so the
        // existing MainActivity must notice the change itself.
        assertNull(shadowOf(again).getNextStartedActivity());
        // The pause/resume cycle is what makes the home page reload; the test then waits for an
        // allHome request carrying the new id (12).
        controller.pause().resume();
        waitFor(() -> "12".equals(backend.last("/Index/allHome").form.get("small_community_id")));
        assertEquals("碧水湾", textOf(main, R.id.tv_change));
    }

    @Test
    public void touchedLetterBringsItsGroupToTheTop() {
        signIn();
        StringBuilder groups = new StringBuilder();
        // This builds 26 groups, A to Z, each with entries "<letter>1" and "<letter>2"; the comma
        // is prepended to every group but the first.
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            groups.append(letter == 'A' ? "" : ",").append("{\"name\":\"").append(letter).append("\",\"list\":[{\"id\":\"1\",\"area_name\":\"")
                    .append(letter).append("1\"},{\"id\":\"2\",\"area_name\":\"").append(letter).append("2\"}]}");
        }
        backend.answer("/community.example/wechat/Index/community_list", "{\"code\":1,\"message\":\"成功\",\"data\":[" + groups + "]}");
        ChangeBiotopeAty chooser = start(ChangeBiotopeAty.class, extras("type", "3", "id", ""));
        settle();
        View bar = chooser.findViewById(R.id.sidrbar);
        // The touch assumes the bar is 27 equal slots: 18.5/27 of its height is mid-slot 18
        // counting from 0, which is S when A is slot 0, so "S1" should become the first row.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, bar.getHeight() * 18.5f / 27, 0));
        // Advancing the main looper by three seconds runs the scroll and any delayed work posted
        // by the touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView rows = (RecyclerView) chooser.findViewById(R.id.recyclerview);
        assertEquals("S1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void tabsSwitchCountIsSavedAndDoubleBackExits() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        int[] tabs = {R.id.rb_index, R.id.rb_rent_sale, R.id.rb_shopping, R.id.rb_neightbores, R.id.rb_mine};
        Class<?>[] fragments = {IndexFgt.class, RentSaleFgt.class, ShoppingNewTwoFgt.class,
                CommunityActivityFgt.class, MineNewFgt.class};
        // Tabs are visited from last to first so each tap really switches away from the previous
        // one, ending back on the index tab.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tap(main, tabs[i]);
            settle();
            assertEquals(fragments[i], shown(main).getClass());
        }
        // The stored count is only awaited, since it is set after an asynchronous session request
        // made with the user id.
        waitFor(() -> "3".equals(UserManger.getCount()));
        assertEquals("1001", backend.last("/Index/getUserSession").form.get("user_id"));

        main.onBackPressed();
        assertEquals("连按两次退出app", ShadowToast.getTextOfLatestToast());
        // The first back press only shows the exit toast; a second press is needed to finish.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionOffersUpdateAndIgnoreIsRemembered() {
        signIn();
        // Status "1" with version "2" gives an optional update, and its neutral button stores "2"
        // as the ignored version.
        backend.answer("/service.example/home/Version/indexMerchant", "{\"code\":1,\"message\":\"有新版本\",\"data\":"
                + "{\"status\":\"1\",\"ed_bbh\":\"2\",\"ed_content\":\"<p>修复已知问题</p>\",\"appurl\":\"\"}}");
        start(MainActivity.class, null);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有新的版本", shadowOf(dialog).getTitle().toString());
        assertEquals("修复已知问题", shadowOf(dialog).getMessage().toString().trim());
        tap(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertEquals("2", UserManger.getIgnoreVersion());

        start(MainActivity.class, null);
        waitFor(() -> count("/Version/indexMerchant") == 2);
        settle();
        // After the restart the version is checked again (2 requests), but the latest dialog is
        // still the first one, so no dialog appeared for the ignored version.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        // Status "2" with version "3" gives a forced update: not cancelable, with no neutral
        // button.
        backend.answer("/service.example/home/Version/indexMerchant", "{\"code\":1,\"message\":\"有新版本\",\"data\":"
                + "{\"status\":\"2\",\"ed_bbh\":\"3\",\"ed_content\":\"必须更新\",\"appurl\":\"http://service.example/download/yhmindcloud.apk\"}}");
        MainActivity main = start(MainActivity.class, null);
        // This waits for any dialog other than the first, because getLatestAlertDialog still
        // returns the old one until the new one shows.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        tap(forced.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button asks for write-storage permission through PermissionActivity before
        // downloading.
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, ask.getStringArrayExtra("key_permission_array"));
        // After result code 2 is fed back, a dialog is showing, the download URL is requested, and
        // the failure toast appears.
        shadowOf(main).receiveResult(ask, 2, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(backend.last("/service.example/download/yhmindcloud.apk"));
    }

    @Test
    public void homePageShowsItsListsAndEachEntryOpensItsScreen() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        // The home page loads asynchronously; waiting for recyclerview2's 2 rows and then settling
        // lets the other lists fill too.
        waitFor(() -> rows(main, R.id.recyclerview2) == 2);
        settle();
        assertEquals("阳光花园", textOf(main, R.id.tv_change));
        assertEquals("关于6月15日小区停水的通知", textOf(main, R.id.tv_news));
        assertEquals(5, rows(main, R.id.recyclerview1));
        assertEquals(2, rows(main, R.id.recyclerview3));

        assertEquals(HouseMyListNewAty.class.getName(), openedName(main, main.findViewById(R.id.tv_pay_fees)));
        assertEquals(RepairAty.class.getName(), openedName(main, main.findViewById(R.id.tv_repairs)));
        assertEquals(AccessListAty.class.getName(), openedName(main, main.findViewById(R.id.tv_open_door)));
        assertEquals(ValueaddedServicesAty.class.getName(), openedName(main, main.findViewById(R.id.tv_valueadded_services)));
        assertEquals(HandyServiceAty.class.getName(), openedName(main, main.findViewById(R.id.tv_handy_service)));
        assertEquals(CommunityNewsAty.class.getName(), openedName(main, main.findViewById(R.id.img_more2)));
        Intent notices = opened(main, main.findViewById(R.id.tv_news));
        assertEquals(MessageAty.class.getName(), notices.getComponent().getClassName());
        assertEquals("2", notices.getStringExtra("type"));
        // Parking payment starts no screen and only shows the under-development toast.
        tap(main, R.id.tv_parking_payment);
        assertEquals("开发中", ShadowToast.getTextOfLatestToast());

        // text returns the matched view here, which opened then taps.
        Intent news = opened(main, text(main, "社区举办消夏文艺晚会"));
        assertEquals(CommunityNewsDetailsAty.class.getName(), news.getComponent().getClassName());
        assertEquals("31", news.getStringExtra("id"));
        assertEquals("41", opened(main, text(main, "亲子趣味运动会")).getStringExtra("id"));
        // The banner's first child holds the pages. Page 0 opens WebviewAty with its URL in the
        // "id" extra, and page 1 opens the activity details.
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        Intent banner = opened(main, pages.getChildAt(0));
        assertEquals(WebviewAty.class.getName(), banner.getComponent().getClassName());
        assertEquals("http://community.example/h5/notice/1.html", banner.getStringExtra("id"));
        assertEquals(CommunityActivityDetailsAty.class.getName(), openedName(main, pages.getChildAt(1)));

        RecyclerView shops = (RecyclerView) main.findViewById(R.id.recyclerview1);
        // In the shop strip, row 0 opens the goods list with sourcetype "3", while rows 1 and 3
        // open their URLs as intent data.
        Intent taobao = opened(main, shops.getChildAt(0));
        assertEquals(ShoppingGoodsNewListTwoAty.class.getName(), taobao.getComponent().getClassName());
        assertEquals("3", taobao.getStringExtra("sourcetype"));
        assertEquals("http://jd.example/mall", opened(main, shops.getChildAt(1)).getDataString());
        assertEquals("http://shop.example/h5/goods/21", opened(main, shops.getChildAt(3)).getDataString());

        // The views returned by poll for positions 3 and 5 open parking payment and repair-address
        // type "1", respectively.
        assertEquals(ParkingPaymentAty.class.getName(), openedName(main, poll(main, 3)));
        Intent door = opened(main, poll(main, 5));
        assertEquals(RepairAddressAty.class.getName(), door.getComponent().getClassName());
        assertEquals("1", door.getStringExtra("type"));

        tap(main, R.id.tv_rent_sale);
        settle();
        assertEquals(RentSaleFgt.class, shown(main).getClass());
        tap(main, R.id.rb_index);
        tap(main, R.id.img_more3);
        settle();
        assertEquals(CommunityActivityFgt.class, shown(main).getClass());
    }

    @Test
    public void closedFeaturesShowTheirMessage() {
        signIn();
        // The stubbed reply marks parking and visitors "0" and open_door empty, and both values
        // count as closed.
        backend.answer("/community.example/home/Index/allHome", "{\"code\":1,\"message\":\"成功\",\"data\":"
                + "{\"function\":{\"parking\":\"0\",\"open_door\":\"\",\"visitors\":\"0\"}}}");
        MainActivity main = start(MainActivity.class, null);
        // Recording getMallIndexUrl is used as the signal that home loading has finished before
        // tapping.
        waitFor(() -> backend.last("/Index/getMallIndexUrl") != null);
        settle();
        tap(poll(main, 3));
        assertEquals("该小区暂未开放此功能", ShadowToast.getTextOfLatestToast());
        // Resetting the toast record keeps the first toast from satisfying the second assertion.
        ShadowToast.reset();
        tap(poll(main, 5));
        assertEquals("该小区暂未开放此功能", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void stewardShowsThePhoneAndOffersACall() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.tv_mysteward);
        waitFor(() -> popupWindow() != null);
        assertEquals("1001", backend.last("/Index/steward").form.get("uid"));
        PopupWindow popup = popupWindow();
        TextView phone = (TextView) popup.getContentView().findViewById(R.id.tv_phone_number);
        assertEquals("0755-86001234", phone.getText().toString());
        tap(phone);
        // Tapping the number closes the popup and opens a dialog instead of calling directly.
        assertFalse(popup.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        tap(main, R.id.tv_mysteward);
        // Opening the steward again reuses the fetched number; /Index/steward is requested only
        // once.
        assertEquals(1, count("/Index/steward"));
    }

    /**
     * Returns the first non-hidden fragment in fl_content, or null when there is none, in which
     * case callers that call getClass() fail with a NullPointerException.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /** Clicks the view (or its clickable parent) and returns the activity it started. */
    private static Intent opened(Activity activity, View view) {
        tap(view);
        // getNextStartedActivity consumes the recorded intent, so each call sees only what its own
        // tap started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    /**
     * A shortcut that keeps only the target class name, for checks that ignore extras.
     */
    private static String openedName(Activity activity, View view) {
        return opened(activity, view).getComponent().getClassName();
    }
}
