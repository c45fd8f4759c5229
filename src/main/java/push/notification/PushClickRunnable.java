/*
 * Handles a notification click for the handler's SDK instance. It checks that push is enabled,
 * validates the intent extras, parses a traffic source from them and applies that source to the
 * instance. Every other registered SDK instance then gets a queued source-update event, and only
 * after that is the click logged. Any exception along the way is caught and logged through the
 * handler's instance logger.
 */
package push.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.moengage.pushbase.push.PushMessageListener;

import callback.Callback;
import component.InstanceComponent;
import component.SourceUpdateLogger;
import data.TrafficSource;
import handler.ClickErrorLogger;
import handler.ClickSkippedLogger;
import handler.NotificationClickHandler;
import handler.PushHelper;
import handler.PushModule;
import handler.SourceParser;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import logging.Logger;
import model.SdkInstance;
import sdk.SdkInstanceManager;
import sdk.SdkRegistry;
import task.Event;
import validation.PayloadValidator;

public final class PushClickRunnable implements Runnable {
    public final PushMessageListener listener;
    public final Context context;
    public final Intent intent;

    public PushClickRunnable(PushMessageListener listener, Context context, Intent intent) {
        this.listener = listener;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        PushMessageListener listener = this.listener;
        Context context = this.context;
        Intent intent = this.intent;
        // The click handler supplies the SDK instance used for every check, log and update below.
        NotificationClickHandler handler = listener.f;
        try {
            PushModule pushModule = PushModule.INSTANCE;
            // When the repository reports push disabled, only a skip message is logged; there is
            // no source update and no click logging.
            if (!PushModule.getRepository(context, handler.sdkInstance).isEnabled()) {
                Logger.log$default(handler.sdkInstance.logger, 0, null, new ClickSkippedLogger(handler), 3);
            } else {
                Bundle extras = intent.getExtras();
                // An intent without extras ends the run with no further step.
                if (extras != null) {
                    // lazily created shared validator
                    PayloadValidator validator = PayloadValidator.instance;
                    // The second read under the class lock lets a thread that lost the race reuse
                    // the validator another thread stored, rather than build its own.
                    if (validator == null) {
                        synchronized (PayloadValidator.class) {
                            validator = PayloadValidator.instance;
                            if (validator == null) {
                                validator = new PayloadValidator(null);
                            }
                            PayloadValidator.instance = validator;
                        }
                    }
                    // Invalid extras also end the run here, before any source is parsed.
                    if (validator.isValidPayload(extras)) {
                        String campaignId = extras.getString("gcm_campaign_id", "");
                        // A campaign id that is missing, null or all spaces skips both the source
                        // update and the click log.
                        if (campaignId != null && !StringsKt.isBlank(campaignId)) {
                            SourceParser parser = new SourceParser(extras, handler.sdkInstance);
                            SdkInstance sdkInstance = handler.sdkInstance;
                            TrafficSource source = parser.parse();
                            SdkRegistry registry = SdkRegistry.INSTANCE;
                            // The handler's own instance gets the parsed source directly, before
                            // the others are notified.
                            SdkRegistry.getComponent(context, sdkInstance).updateTrafficSource(source);
                            SdkInstanceManager instanceManager = SdkInstanceManager.INSTANCE;
                            // pass the click source on to every other SDK instance
                            for (SdkInstance instance : SdkInstanceManager.instances.values()) {
                                // Comparing instance ids skips the handler's own instance. For
                                // example, with three registered instances, two
                                // SOURCE_UPDATE_NOTIFICATION_CLICK events are handed off.
                                if (!Intrinsics.areEqual(instance.instanceMeta.instanceId,
                                        sdkInstance.instanceMeta.instanceId)) {
                                    SdkRegistry otherRegistry = SdkRegistry.INSTANCE;
                                    InstanceComponent component = SdkRegistry.getComponent(context, instance);
                                    Logger.log$default(component.sdkInstance.logger, 0, null,
                                            new SourceUpdateLogger(component), 3);
                                    // Each other instance gets an event on its own task handler,
                                    // carrying that instance's component and the same parsed
                                    // source.
                                    component.sdkInstance.taskHandler.execute(new Event("SOURCE_UPDATE_NOTIFICATION_CLICK", false,
                                            new Callback(component, source, 5)));
                                }
                            }
                            // This line is reached only with valid extras and a non-blank campaign
                            // id, after every other instance has been handed its update.
                            PushHelper.logNotificationClick(context, handler.sdkInstance, intent);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Catching Exception keeps a failure in any step from escaping run; the failure is
            // logged with the ClickErrorLogger message.
            handler.sdkInstance.logger.log(1, e, new ClickErrorLogger(handler));
        }
    }
}
