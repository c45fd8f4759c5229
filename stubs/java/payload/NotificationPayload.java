// Stand-in for the engagement SDK's push payload, read from the message's data.
package payload;

import android.os.Bundle;

public final class NotificationPayload {

    public static final class Options {
        public final boolean dismissOnClick;

        Options(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
        }
    }

    public final String campaignId;
    public final String title;
    public final String message;
    public final boolean silent;
    public final Options options;
    public final Bundle payload;

    public NotificationPayload(Bundle payload) {
        this.payload = payload;
        campaignId = payload.getString("gcm_campaign_id");
        title = payload.getString("gcm_title", "");
        message = payload.getString("gcm_alert", "");
        silent = "gcm_silentNotification".equals(payload.getString("gcm_notificationType"));
        options = new Options(!"false".equals(payload.getString("gcm_dismissOnClick")));
    }

    public int notificationId() {
        return campaignId.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationPayload{campaignId=" + campaignId + ", title=" + title + ", message=" + message
                + ", silent=" + silent + ", dismissOnClick=" + options.dismissOnClick + "}";
    }
}
