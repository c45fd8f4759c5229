/*
 * Stand-in for the engagement SDK's application-lifecycle handler (shrunk name qi.e_2) of the SDK
 * instance a. Its app-open steps d (device identifiers), a (opt-out state) and c (device
 * attributes) have nothing to update here: the stand-in keeps no such state beyond the device cache.
 */
package qi;

import android.content.Context;

import model.SdkInstance;

public final class e_2 {
    public final SdkInstance a;

    public e_2(SdkInstance sdkInstance) {
        this.a = sdkInstance;
    }

    public void a(Context context) {
    }

    public void c(Context context) {
    }

    public void d(Context context) {
    }
}
