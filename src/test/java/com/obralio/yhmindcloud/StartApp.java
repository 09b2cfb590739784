/*
 * Runs the app under Robolectric from the permission screen, through login and the community
 * chooser, to the main screen, then taps each of its eight tabs. Each step opens the activity the
 * previous one started, through next, and settle or waitFor lets the BackendStub's replies through
 * between steps. shot renders each screen to a 1080 by 1920 PNG named by step number, which
 * matches 360 by 640 dp at the xxhdpi density of 3 set in Config.
 */
package com.obralio.yhmindcloud;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.kcrason.permissionlibrary.PermissionActivity;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.commonality.ChangeBiotopeAty;
import com.obralio.yhmindcloud.ui.login.ApplyPermissionAty;
import com.obralio.yhmindcloud.ui.login.LoginAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher under Robolectric against the backend stand-in, first open through to each tab
 * of the main screen; writes a PNG of each screen under target/screens/.
 * Run with {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        ApplyPermissionAty splash = Robolectric.buildActivity(ApplyPermissionAty.class).setup().get();
        shot(splash, "01-splash");
        // Advances the main looper by 1.5 seconds of clock time, so runnables delayed up to that
        // long run before the permission request is answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        grant(splash);

        LoginAty login = next(splash, LoginAty.class);
        grant(login);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "secret1");
        shot(login, "02-login");
        tap(login, R.id.tv_login);
        // Loops the main looper until the login screen is finishing, so that the activity it
        // started can be read next.
        waitFor(login::isFinishing);

        ChangeBiotopeAty chooser = next(login, ChangeBiotopeAty.class);
        settle();
        shot(chooser, "03-community");
        click(chooser, "阳光花园");

        MainActivity main = next(chooser, MainActivity.class);
        settle();
        int[] tabs = {R.id.rb_index, R.id.rb_rent_sale, R.id.rb_shopping, R.id.rb_mall, R.id.rb_neightbores,
                R.id.rb_neighbors_circle, R.id.rb_mine, R.id.rb_personal_center};
        for (int i = 0; i < tabs.length; i++) {
            tap(main, tabs[i]);
            settle();
            // The names continue from the three earlier shots, running from 04-tab1 to 11-tab8.
            shot(main, String.format("%02d-tab%d", 4 + i, i + 1));
        }
    }

    /** The user grants what the permission stand-in asks for. */
    private static void grant(Activity activity) {
        // Takes the request the screen started for a result; its extra lists the permissions that
        // are granted before PermissionActivity is built.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.getStringArrayExtra("key_permission_array"));
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        // Hands whatever result code PermissionActivity set back to the asking screen, with no
        // data.
        shadowOf(activity).receiveResult(ask, shadowOf(permission).getResultCode(), null);
    }

    private static void shot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Exact measure and layout at 1080 by 1920 px fix the rendered size, whatever size the
        // window has itself.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
