/*
 * Stand-in for the Facebook SDK's user-data store (shrunk name n8.w_2; the SDK is not used here):
 * the preferences (b) the user data goes to, opened by b() on first use (c tells whether it was).
 */
package n8;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public final class w_2 {
    public static final w_2 a = new w_2();
    public static final AtomicBoolean c = new AtomicBoolean(false);
    public static SharedPreferences b;

    private w_2() {
    }

    public synchronized void b() {
        if (c.get()) {
            return;
        }
        Context context = m8.z_2.getApplicationContext();
        b = context.getSharedPreferences("com.facebook.appevents.UserDataStore.userData", Context.MODE_PRIVATE);
        c.set(true);
    }
}
