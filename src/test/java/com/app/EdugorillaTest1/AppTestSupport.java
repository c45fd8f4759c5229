package com.app.EdugorillaTest1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import com.app.EdugorillaTest1.Retrofit.ApiClient;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** What the job tests share: running the app's main looper while the stand-in server answers. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Runs the main looper, 100 ms of the app's time a step, with real time between the steps for
     * the stand-in server's answers (Robolectric turns Thread.sleep into looper time), until the
     * condition holds; fails after about 20 s. The condition may have side effects: it is asked
     * once a step.
     */
    public static void waitUntil(BooleanSupplier condition) {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 400 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LockSupport.parkNanos(50_000_000L);
            met = condition.getAsBoolean();
        }
        assertTrue("timed out", met);
    }

    /** The next activity the app starts, waiting for it. */
    public static Intent nextStartedActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits until none of the app's calls to its server is running, then runs what their answers posted. */
    public static void waitForCalls() {
        Dispatcher calls = ReflectionHelpers.<OkHttpClient>getField(ApiClient.getInstance(), "httpClient").dispatcher();
        waitUntil(() -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
