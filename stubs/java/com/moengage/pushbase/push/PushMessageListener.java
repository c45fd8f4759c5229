// Stand-in for the engagement SDK's push listener (com.moengage.pushbase, not served here): it
// shows a push message of the SDK as a notification whose click opens PushClickActivity, and
// handles that click: it opens the app, tracks the click and dismisses the notification. Its log
// messages are the SDK's own (push.notification.*).
package com.moengage.pushbase.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import handler.NotificationClickHandler;
import handler.PushModule;
import handler.PushRepository;
import logging.Logger;
import model.SdkInstance;
import payload.NotificationPayload;
import push.notification.CampaignAlreadyShownLogger;
import push.notification.CampaignNotShownLogger;
import push.notification.ClickTrackingLogger;
import push.notification.DismissAfterClickLogger;
import push.notification.DismissAfterClickTraceLogger;
import push.notification.DismissNotificationLogger;
import push.notification.InvalidPayloadLogger;
import push.notification.MessageReceivedLogger;
import push.notification.MissingMetaLogger;
import push.notification.NonMoEngagePushLogger;
import push.notification.NotificationNotRequiredLogger;
import push.notification.PayloadLogger;
import push.notification.PayloadReceivedLogger;
import push.notification.PushClickRunnable;
import push.notification.SilentPushLogger;
import sdk.SdkInstanceManager;
import task.Event;
import validation.PayloadValidator;

public class PushMessageListener {

    public static final String CHANNEL_ID = "moe_default_channel";

    public final String a = "PushBase_PushMessageListener";
    public final NotificationClickHandler f;
    public NotificationPayload notificationPayload;
    private final SdkInstance sdkInstance;
    private final Logger logger;

    public PushMessageListener() {
        sdkInstance = SdkInstanceManager.getDefaultInstance();
        logger = sdkInstance.logger;
        f = new NotificationClickHandler(sdkInstance);
    }

    public final void onMessageReceived(Context context, Bundle payload) {
        Logger.log$default(logger, 0, null, new MessageReceivedLogger(this), 3);
        if (!"moengage".equals(payload.getString("push_from"))) {
            Logger.log$default(logger, 0, null, new NonMoEngagePushLogger(this), 3);
            return;
        }
        PushRepository repository = PushModule.getRepository(context, sdkInstance);
        if (!repository.isEnabled()) {
            Logger.log$default(logger, 0, null, new CampaignNotShownLogger(this), 3);
            return;
        }
        if (!new PayloadValidator(null).isValidPayload(payload)) {
            Logger.log$default(logger, 0, null, new InvalidPayloadLogger(this), 3);
            return;
        }
        notificationPayload = new NotificationPayload(payload);
        Logger.log$default(logger, 0, null, new PayloadLogger(this), 3);
        if (notificationPayload.silent) {
            Logger.log$default(logger, 0, null, new SilentPushLogger(this), 3);
            return;
        }
        if (repository.wasShown(notificationPayload.campaignId)) {
            Logger.log$default(logger, 0, null, new CampaignAlreadyShownLogger(this), 3);
            return;
        }
        Logger.log$default(logger, 0, null, new PayloadReceivedLogger(this), 3);
        if (!isNotificationRequired(context, payload)) {
            Logger.log$default(logger, 0, null, new NotificationNotRequiredLogger(this), 3);
            return;
        }
        if (notificationPayload.title.isEmpty() || notificationPayload.message.isEmpty()) {
            Logger.log$default(logger, 0, null, new MissingMetaLogger(this), 3);
            return;
        }
        showNotification(context, notificationPayload);
        repository.markShown(notificationPayload.campaignId);
    }

    /** Whether a valid push is shown at all; an app's own listener may say no. */
    public boolean isNotificationRequired(Context context, Bundle payload) {
        return true;
    }

    private void showNotification(Context context, NotificationPayload payload) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent click = new Intent(context, PushClickActivity.class).putExtras(payload.payload);
        PendingIntent open = PendingIntent.getActivity(context, payload.notificationId(), click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // This stub always takes the app's launcher icon, or a platform info icon when the app has
        // none, whereas the SDK takes the small icon set in its notification configuration.
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, CHANNEL_ID)
                : new Notification.Builder(context);
        // Only the title and text are shown here; the SDK can also show a push's images and action
        // buttons.
        manager.notify(payload.notificationId(), builder.setSmallIcon(icon).setContentTitle(payload.title)
                .setContentText(payload.message).setContentIntent(open).build());
    }

    /** Opens the app's launcher screen with the push's data. */
    public void onNotificationClick(Activity activity, Bundle payload) {
        // This stub always opens the launcher screen, whatever the push asks for; the SDK's
        // default click handling also follows the navigation action the push carries, such as a
        // deep link.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null) {
            activity.startActivity(launch.putExtras(payload));
        }
    }

    public final void logNotificationClick(Context context, Intent intent) {
        Logger.log$default(logger, 0, null, new ClickTrackingLogger(this), 3);
        sdkInstance.taskHandler.execute(new Event("LOG_NOTIFICATION_CLICK", false, new PushClickRunnable(this, context, intent)));
    }

    public final void dismissNotificationAfterClick(Context context, Bundle payload) {
        Logger.log$default(logger, 0, null, new DismissAfterClickLogger(this), 3);
        try {
            NotificationPayload clicked = new NotificationPayload(payload);
            Logger.log$default(logger, 0, null, new DismissNotificationLogger(this, clicked, clicked.notificationId()), 3);
            if (clicked.options.dismissOnClick) {
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(clicked.notificationId());
            }
        } catch (Exception e) {
            logger.log(1, e, new DismissAfterClickTraceLogger(this));
        }
    }
}
