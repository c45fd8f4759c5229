// Stand-in for the engagement SDK's controller of one instance: d loads the instance's server-side
// switches from its device cache, e tracks an event through the analytics helper (xh.a_2).
package sdk;

import android.content.Context;

import model.SdkInstance;

public final class InstanceController {

    private final SdkInstance sdkInstance;

    InstanceController(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    public void d(Context context) {
        sdkInstance.remoteConfig = SdkRegistry.getComponent(context, sdkInstance).cacheStore.getRemoteConfig();
    }

    public void e(Context context, String event, yh.c_2 properties) {
        xh.a_2.a(context).k(event, properties);
    }
}
