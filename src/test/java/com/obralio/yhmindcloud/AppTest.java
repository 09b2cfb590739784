package com.obralio.yhmindcloud;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obralio.yhmindcloud.bean.HouseInfo;
import com.obralio.yhmindcloud.utils.UserManger;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import javax.imageio.ImageIO;

import butterknife.internal.DebouncingOnClickListener;
import in.srain.cube.views.ptr.PtrFrameLayout;
import server.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app's screens as a user does, against the backend stand-in. */
public abstract class AppTest extends BackendTest {

    /**
     * ButterKnife ignores clicks until a runnable it posts after each click has run; a click on a view
     * that is never shown again leaves clicks off for the tests after it.
     */
    @Before
    public void clicksOn() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The state the login screen and the community chooser leave behind. */
    protected void signIn() {
        UserManger.init(RuntimeEnvironment.getApplication());
        UserManger.setId("1001");
        UserManger.setToken("token-5f2c9a");
        UserManger.setAccount("13800000001");
        UserManger.setPassword("secret1");
        UserManger.setIsLogin(true);
        UserManger.setIsFirstOpen(false);
        UserManger.setCommunity(new Gson().fromJson("{\"id\":\"11\",\"area_name\":\"阳光花园\"}",
                HouseInfo.XiaoQu.ListBean.class));
    }

    protected static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Extras of string values, given as name, value, name, value… */
    protected static Bundle extras(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    /** Opens the activity that the given one started last, checking its class. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Hands the result that a finished screen set back to the screen that started it. */
    protected static void backTo(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        settle();
    }

    /** Answers the system picker that the photo screens open (through TakePhoto) with a real PNG file. */
    protected static void pickImage(Activity activity) throws IOException {
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(activity.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        settle();
    }

    /** The first visible view showing exactly this text, searched from the window's root. */
    protected static TextView text(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        return view;
    }

    /** Waits until a visible view shows the text (a reply may still be on its way). */
    protected static TextView shows(Activity activity, String text) {
        waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
        return text(activity, text);
    }

    protected static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first visible view under the root showing exactly this text, or null. */
    protected static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row under the root (a window's or a popup's view) showing this text. */
    protected static View row(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    protected static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /** How many rows the adapter of this list holds. */
    protected static int rows(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /** Clicks the view (or its clickable parent) showing this text. */
    protected static void click(Activity activity, String text) {
        clickIn(activity.getWindow().getDecorView(), text);
    }

    /** The entry of the auto-scrolling shortcut row with this number (1 to 10). */
    protected static View poll(Activity activity, int number) {
        RecyclerView row = (RecyclerView) activity.findViewById(R.id.recyclerview0);
        for (int turn = 0; turn < 10; turn++) {
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAdapterPosition(row.getChildAt(i)) % 10 == number - 1) {
                    return row.getChildAt(i).findViewById(R.id.ll_all);
                }
            }
            row.scrollBy(row.getWidth() / 2, 0);
        }
        throw new AssertionError("entry " + number + " not shown");
    }

    /** Clicks the view (or its clickable parent) showing this text under the root (a popup's, a dialog's, a row's view). */
    protected static boolean clickIn(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        return tap(view);
    }

    /**
     * Clicks the view (or its clickable parent), then lets the replies and ButterKnife's click debounce pass;
     * true when a listener took the click.
     */
    protected static boolean tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        boolean taken = view.performClick();
        settle();
        return taken;
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Clicks the view of this id in the list row showing the text. */
    protected static void tap(View root, String rowText, int id) {
        tap(row(root, rowText).findViewById(id));
    }

    protected static void tap(Activity activity, String rowText, int id) {
        tap(activity.getWindow().getDecorView(), rowText, id);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Pulls the list of this pull-to-refresh frame while the network is down: the header must close.
     * The header moves without animation, as the paused main looper would never end one.
     */
    protected void refreshOffline(View frame) {
        PtrFrameLayout ptr = (PtrFrameLayout) frame;
        System.setProperty("server", "http://127.0.0.1:1");
        ptr.setDurationToCloseHeader(0);
        ptr.autoRefresh(true, 0);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !ptr.isRefreshing();
        });
        System.setProperty("server", backend.url());
    }

    protected static PopupWindow popupWindow() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        return popupWindow().getContentView();
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** How many requests reached the stand-in at a path ending so. */
    protected int count(String path) {
        int n = 0;
        for (BackendStub.Request request : backend.requests()) {
            if (request.path.endsWith(path)) {
                n++;
            }
        }
        return n;
    }

    /** Lets replies of the backend stand-in arrive and the main thread run. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs what the last clicks posted (ButterKnife re-enables clicks from the main thread). */
    @After
    public void settleAfterTest() {
        settle();
    }
}
