/*
 * Before each test, a BackendStub is started and its URL is put into the "server" system property.
 * After each test, the property is cleared and the stub is stopped. waitFor lets subclasses pump
 * the main looper until a reply has been handled.
 */
package com.obralio.yhmindcloud;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

import server.BackendStub;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in on a free port and points the app at it. */
public abstract class BackendTest {

    protected BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 asks the operating system for any free port.
        backend = new BackendStub(0, new File("stubs/server")).start();
        System.setProperty("server", backend.url());
        File nativeDir = new File("target/native");
        nativeDir.mkdirs();
        // Points the application's native library folder at a directory under target that the
        // mkdirs above has created.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = nativeDir.getAbsolutePath();
    }

    @After
    public void stopBackend() {
        System.clearProperty("server");
        backend.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on the main thread). */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after ten seconds, idling the main looper and sleeping 5 ms between checks.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
