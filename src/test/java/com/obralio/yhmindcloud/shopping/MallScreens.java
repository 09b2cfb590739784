package com.obralio.yhmindcloud.shopping;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.obralio.yhmindcloud.AppTest;

import org.junit.Before;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import server.BackendStub;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Finds rows, popups and texts on the shop's and the mall's screens. */
public abstract class MallScreens extends AppTest {

    /**
     * ButterKnife ignores clicks until a runnable it posts after each click has run; a test that
     * ended before that leaves clicks off for the tests after it.
     */
    @Before
    public void clicksOn() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper for a while, so that replies and ButterKnife's click debounce pass. */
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

    protected static void click(Activity activity, String text) {
        clickIn(activity.getWindow().getDecorView(), text);
    }

    protected static Bundle extras(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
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

    /** Clicks the view of this id in the list row showing the text. */
    protected static void tap(View root, String rowText, int id) {
        row(root, rowText).findViewById(id).performClick();
        settle();
    }

    protected static void tap(Activity activity, String rowText, int id) {
        tap(activity.getWindow().getDecorView(), rowText, id);
    }

    protected static String textOf(Activity activity, String rowText, int id) {
        return ((TextView) row(activity, rowText).findViewById(id)).getText().toString();
    }

    /** How many requests reached the stand-in at this path. */
    protected int count(String path) {
        int n = 0;
        for (BackendStub.Request request : backend.requests()) {
            if (request.path.endsWith(path)) {
                n++;
            }
        }
        return n;
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            if (names[i].startsWith("PopupWindow")) {
                return windows.getRootView(names[i]);
            }
        }
        throw new AssertionError("no popup shown");
    }

    /** Clicks the shown view (or its clickable parent) with this text under the root. */
    protected static void clickIn(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    protected static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
