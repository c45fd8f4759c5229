// Stand-in for the engagement SDK's push helper: a click is tracked as an event of the SDK.
package handler;

import android.content.Context;
import android.content.Intent;

import model.SdkInstance;

public final class PushHelper {

    public static final String NOTIFICATION_CLICKED = "NOTIFICATION_CLICKED_MOE";

    private PushHelper() {
    }

    public static void logNotificationClick(Context context, SdkInstance sdkInstance, Intent intent) {
        xh.a_2.a(context).k(NOTIFICATION_CLICKED,
                new yh.c_2().a("gcm_campaign_id", intent.getStringExtra("gcm_campaign_id")));
    }
}
