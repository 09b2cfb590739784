package com.obralio.yhmindcloud.start;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.obralio.yhmindcloud.AppTest;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the start's tests: clicks as a user makes them, one after the other. */
public abstract class StartSteps extends AppTest {

    /** Clicks the view (or its clickable parent) and lets the main thread run. */
    protected static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
