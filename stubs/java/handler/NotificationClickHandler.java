// Stand-in for the engagement SDK's notification-click handler: the SDK instance a click is
// tracked for.
package handler;

import model.SdkInstance;

public final class NotificationClickHandler {

    public final String tag = "PushBase_NotificationClickHandler";
    public final SdkInstance sdkInstance;

    public NotificationClickHandler(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }
}
