// Stand-in for the Play in-app update library's AppUpdateInfo (shrunk name; the library is not served here).
// This build never offers an update: availability is UPDATE_NOT_AVAILABLE (1) and no update flow is allowed.
package df;

import android.app.PendingIntent;

public class a_2 {
    public static final int UPDATE_NOT_AVAILABLE = 1;

    public int o() {
        return UPDATE_NOT_AVAILABLE;
    }

    public PendingIntent j(c_2 options) {
        return null;
    }
}
