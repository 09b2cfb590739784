/*
 * Follows the local-service directory from the home page through a category list and a shop's
 * details to a dial request. It checks the query sent for each tab and item. The flow puts a
 * confirmation dialog before the dial intent, and the test registers a dialer activity so that
 * intent has an activity to match.
 */
package com.obralio.yhmindcloud.access;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;

import com.android.frame.view.dialog.MaterialDialog;
import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.index.handy.HandyServiceAty;
import com.obralio.yhmindcloud.ui.index.handy.HandyServiceDetailsAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HandyServiceTest extends AppTest {

    @Test
    public void servicesByTypeFromHomePageAndCallingOne() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        click(main, "便民服务");
        HandyServiceAty services = next(main, HandyServiceAty.class);
        settle();
        // The first tab's list is fetched for community 11 with category c_id 1.
        assertEquals("11", backend.last("/Periphery/index").form.get("commity_id"));
        assertEquals("1", backend.last("/Periphery/index").form.get("c_id"));
        text(services, "好帮手保洁");
        ((TabLayout) services.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        // Selecting the tab at index 1 fetches the list again with c_id 2.
        assertEquals("2", backend.last("/Periphery/index").form.get("c_id"));

        click(services, "洁美家政");
        HandyServiceDetailsAty details = next(services, HandyServiceDetailsAty.class);
        settle();
        // Opening "洁美家政" requests its details by pid 71.
        assertEquals("71", backend.last("/Periphery/details").form.get("pid"));
        text(details, "阳光花园南门商铺12号");
        click(details, "13900001111");
        // Tapping the number does not dial at once; a MaterialDialog must be showing first.
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Registering an activity for ACTION_DIAL, the default category and the tel scheme makes
        // the dial intent resolvable in Robolectric's package manager before the dialog's button
        // is pressed.
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.Dialer");
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(details.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(details.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        clickIn(dialog(), "拨打电话");
        Intent call = shadowOf(details).getNextStartedActivity();
        // The app opens the dialer with the number filled in (ACTION_DIAL) rather than placing the
        // call itself.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13900001111", call.getDataString());
        // The details screen is expected to still show its shop after the dial intent is started.
        text(details, "洁美家政");
    }
}
