package com.app.EdugorillaTest1;

import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.belrozo.videobox.confapp.ConfMgr;

import java.lang.reflect.Field;
import java.util.concurrent.locks.LockSupport;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before Robolectric sets up the next test, the app's calls still running for the last one are
 * cancelled and left to end, so their callbacks reach the main looper before it is reset instead
 * of running app code while the next test's application is being made; and a meeting the last
 * test joined (the engine stand-in keeps it in a static) is left.
 */
public class QuietStart implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        if (ConfMgr.getInstance() != null) {
            ConfMgr.getInstance().leave();
        }
        try {
            Field instance = ApiClient.class.getDeclaredField("instance");
            instance.setAccessible(true);
            if (instance.get(null) == null) {
                return;
            }
            Field client = ApiClient.class.getDeclaredField("httpClient");
            client.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) client.get(instance.get(null))).dispatcher();
            dispatcher.cancelAll();
            for (int i = 0; i < 100 && dispatcher.runningCallsCount() > 0; i++) {
                LockSupport.parkNanos(20_000_000L);
            }
            LockSupport.parkNanos(20_000_000L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
