/*
 * Stand-in for the engagement SDK's state check (shrunk name qj.b_2): h tells whether the SDK may
 * run for an instance on this device, that is unless the user opted out.
 */
package qj;

import android.content.Context;

import model.SdkInstance;
import sdk.SdkRegistry;

public final class b_2 {
    private b_2() {
    }

    public static boolean h(Context context, SdkInstance sdkInstance) {
        return !SdkRegistry.getComponent(context, sdkInstance).cacheStore.isOptedOut();
    }
}
