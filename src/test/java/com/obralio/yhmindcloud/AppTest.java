package com.obralio.yhmindcloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obralio.yhmindcloud.bean.HouseInfo;
import com.obralio.yhmindcloud.utils.UserManger;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app's screens as a user does, against the backend stand-in. */
public abstract class AppTest extends BackendTest {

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

    /** Opens the activity that the given one started last, checking its class. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The first visible view showing exactly this text, searched from the window's root. */
    protected static TextView text(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        return view;
    }

    private static TextView find(View view, String text) {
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

    /** Clicks the view (or its clickable parent) showing this text. */
    protected static void click(Activity activity, String text) {
        View view = text(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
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
