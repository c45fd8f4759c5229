// Stand-in for the engagement SDK's push module: the push listener the SDK calls and the push state
// of each SDK instance.
package handler;

import android.content.Context;

import com.moengage.pushbase.push.PushMessageListener;

import model.SdkInstance;
import sdk.SdkRegistry;

public final class PushModule {

    public static final PushModule INSTANCE = new PushModule();

    private static PushMessageListener listener;

    private PushModule() {
    }

    public static PushRepository getRepository(Context context, SdkInstance sdkInstance) {
        return new PushRepository(SdkRegistry.getComponent(context, sdkInstance).cacheStore);
    }

    public static synchronized PushMessageListener getListener() {
        if (listener == null) {
            listener = new PushMessageListener();
        }
        return listener;
    }
}
