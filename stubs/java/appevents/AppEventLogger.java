// Stand-in for the Facebook SDK's internal app-events logger (the SDK is not used here): an event it
// logs goes to the app-events logger stand-in (n8.k_2), which records it.
package appevents;

import android.content.Context;
import android.os.Bundle;

public final class AppEventLogger {

    private final Context context;

    public AppEventLogger(Context context, String applicationId, Object accessToken) {
        this.context = context;
    }

    public void logEvent(String eventName, Bundle parameters) {
        n8.k_2.c(context).a(eventName);
    }
}
