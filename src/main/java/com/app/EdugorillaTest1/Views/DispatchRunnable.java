/*
 * Runnable that carries one of eleven unrelated deferred tasks, chosen by kind. The two Object
 * slots hold that task's inputs and are cast per case. Cases 1 to 3 run their work only when a_2.b
 * returns false for the class involved, and they pass any Throwable to a_2.a instead of letting it
 * escape. Cases 8 and 9 share a pattern: when the SDK instance id is blank they log a skip,
 * otherwise they work through the repository from SdkRegistry. In both, expected and unexpected
 * exceptions are logged differently.
 */
package com.app.EdugorillaTest1.Views;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import appevents.AppEvent;
import appevents.AppEventLogger;

import billing.BillingClientWrapper;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.inject.Provider;

import config.ConfigErrorLog;
import config.ConfigExpectedErrorLog;
import config.ConfigFetcher;
import config.SkipConfigLog;

import consumers.ArgsConsumer;

import core.ConfigLoader;

import customevents.CustomEventRouter;
import customevents.CustomEventSender;

import eventbus.EventDispatcher;

import eventtracking.EventTracker;

import f9.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import logging.LogUploadTask;
import logging.Logger;

import model.SdkInstance;

import payload.EventPayload;

import providers.ProviderSet;

import sdk.SdkRegistry;

import sdkerrors.ExpectedSdkException;

import session.SessionErrorLog;
import session.SessionExpectedErrorLog;
import session.SessionTask;
import session.SkipSessionLog;

import util.StringUtil;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 9 are explicit, and any other value runs the
     * log-storage default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is (first, second, kind). Each case casts first and second to its own types,
     * so a mismatch throws only when run() executes.
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
    public final void run() {
        switch (kind) {
            case 0:
                // Case 0 hands the video screen and its saved bundle to the screen's own deferred
                // setup.
                ShowEGUploadedVideoFullScreen.runDeferredSetup((ShowEGUploadedVideoFullScreen) first, (Bundle) second);
                return;
            case 1:
                String eventName = (String) first;
                Bundle parameters = (Bundle) second;
                // When the crash shield (f9.a_2) has turned EventTracker off, the event is dropped
                // silently. Any Throwable goes to the shield instead of escaping run().
                if (!a_2.b(EventTracker.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(eventName, "$eventName");
                        Intrinsics.checkNotNullParameter(parameters, "$parameters");
                        m8.z_2 contextHolder = m8.z_2.a;
                        Context appContext = m8.z_2.getApplicationContext();
                        // A new AppEventLogger is built for each event from the application
                        // context, with its other two constructor arguments null.
                        new AppEventLogger(appContext, null, null).logEvent(eventName, parameters);
                        return;
                    } catch (Throwable th) {
                        a_2.a(th, EventTracker.class);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                BillingClientWrapper billingClientWrapper = (BillingClientWrapper) first;
                Runnable runnable = (Runnable) second;
                BillingClientWrapper.Companion companion = BillingClientWrapper.Companion;
                // Same guarded pattern as case 1, keyed on BillingClientWrapper.
                if (!a_2.b(BillingClientWrapper.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(billingClientWrapper, "this$0");
                        Intrinsics.checkNotNullParameter(runnable, "$queryPurchaseHistoryRunnable");
                        // The ids are copied into a new list, so the query works on a snapshot and
                        // ids added to collectedIds afterwards do not change it. The runnable is
                        // passed on to queryAndRun.
                        billingClientWrapper.queryAndRun("inapp", new ArrayList<>(billingClientWrapper.collectedIds), runnable);
                        return;
                    } catch (Throwable th2) {
                        a_2.a(th2, BillingClientWrapper.class);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                String applicationId = (String) first;
                AppEvent appEvent = (AppEvent) second;
                CustomEventRouter customEventRouter = CustomEventRouter.INSTANCE;
                if (!a_2.b(CustomEventRouter.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                        Intrinsics.checkNotNullParameter(appEvent, "$event");
                        CustomEventSender customEventSender = CustomEventSender.INSTANCE;
                        // The single event is wrapped in a one-element list for sendEvents. The
                        // inner call has its own guard on CustomEventSender, so the router's catch
                        // sees only failures outside that call.
                        List events = CollectionsKt.listOf(appEvent);
                        if (!a_2.b(CustomEventSender.class)) {
                            try {
                                customEventSender.sendEvents(CustomEventSender.EventType.CUSTOM_APP_EVENTS, applicationId, events);
                                return;
                            } catch (Throwable th3) {
                                a_2.a(th3, CustomEventSender.class);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th4) {
                        a_2.a(th4, CustomEventRouter.class);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) first;
                JobParameters jobParameters = (JobParameters) second;
                // The false argument tells JobScheduler the job is finished and should not be
                // rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 5:
                EventDispatcher.Target target = (EventDispatcher.Target) first;
                EventPayload payload = (EventPayload) second;
                EventDispatcher dispatcher = target.dispatcher;
                int version = Build.VERSION.SDK_INT;
                // The dispatcher is taken from the target, and the payload is passed straight
                // through.
                dispatcher.dispatch(payload);
                return;
            case 6:
                ArgsConsumer.Args args = (ArgsConsumer.Args) first;
                ((ArgsConsumer) second).apply(args.first, args.second);
                return;
            case 7:
                ProviderSet providerSet = (ProviderSet) first;
                Provider valueSource = (Provider) second;
                Object obj = valueSource;
                // Locking the ProviderSet keeps the null check and the add together against other
                // code that locks the same object.
                synchronized (providerSet) {
                    Set set;
                    // Before resolution the Provider itself is queued in pendingSources. After
                    // resolution, get() is called and only the returned value goes into
                    // resolvedValues. So with resolvedValues null the Provider object is stored,
                    // and once it is set the value is stored instead.
                    if (providerSet.resolvedValues == null) {
                        set = providerSet.pendingSources;
                    } else {
                        set = providerSet.resolvedValues;
                        obj = valueSource.get();
                    }
                    set.add(obj);
                }
                return;
            case 8:
                Context context = (Context) first;
                ConfigLoader configLoader = (ConfigLoader) second;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(configLoader, "this$0");
                ConfigFetcher configFetcher = new ConfigFetcher();
                SdkInstance sdkInstance = configLoader.sdkInstance;
                Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
                try {
                    // A blank instance id skips the fetch, and only a SkipConfigLog entry is
                    // written, at level 0.
                    if (StringUtil.isBlank(sdkInstance.instanceMeta.instanceId)) {
                        Logger.log$default(sdkInstance.logger, 0, null, new SkipConfigLog(configFetcher), 3);
                    } else {
                        SdkRegistry sdkInstanceManager = SdkRegistry.INSTANCE;
                        // Remote config is fetched only when the repository reports sync enabled;
                        // otherwise sdkInstance.remoteConfig keeps its current value.
                        if (SdkRegistry.getRepository(context, sdkInstance).isSyncEnabled()) {
                            sdkInstance.remoteConfig = configFetcher.fetch(context, sdkInstance);
                        }
                    }
                    return;
                } catch (Exception e) {
                    // ExpectedSdkException is logged at level 1 without the exception attached.
                    // Any other Exception is logged at level 1 with the exception object passed
                    // in.
                    if (e instanceof ExpectedSdkException) {
                        Logger.log$default(sdkInstance.logger, 1, null, new ConfigExpectedErrorLog(configFetcher), 2);
                        return;
                    } else {
                        sdkInstance.logger.log(1, e, new ConfigErrorLog(configFetcher));
                        return;
                    }
                }
            case 9:
                SessionTask sessionTask = (SessionTask) first;
                Context context2 = (Context) second;
                Intrinsics.checkNotNullParameter(sessionTask, "this$0");
                Intrinsics.checkNotNullParameter(context2, "$context");
                SdkInstance sdkInstance2 = sessionTask.sdkInstance;
                Intrinsics.checkNotNullParameter(sdkInstance2, "sdkInstance");
                try {
                    // Same skip-on-blank-id rule as case 8, using SkipSessionLog.
                    if (StringUtil.isBlank(sdkInstance2.instanceMeta.instanceId)) {
                        Logger.log$default(sdkInstance2.logger, 0, null, new SkipSessionLog(sessionTask), 3);
                    } else {
                        SdkRegistry sdkInstanceManager2 = SdkRegistry.INSTANCE;
                        // The repository's sync state is read and handed to the session task in
                        // one step. Errors follow case 8's split between expected and other
                        // exceptions.
                        sessionTask.applyState(context2, SdkRegistry.getRepository(context2, sdkInstance2).getSyncState());
                    }
                    return;
                } catch (Exception e2) {
                    if (e2 instanceof ExpectedSdkException) {
                        Logger.log$default(sdkInstance2.logger, 1, null, new SessionExpectedErrorLog(sessionTask), 2);
                        return;
                    } else {
                        sdkInstance2.logger.log(1, e2, new SessionErrorLog(sessionTask));
                        return;
                    }
                }
            default:
                LogUploadTask logUploadTask = (LogUploadTask) first;
                List list = (List) second;
                Intrinsics.checkNotNullParameter(logUploadTask, "this$0");
                Intrinsics.checkNotNullParameter(list, "$logs");
                try {
                    SdkRegistry sdkInstanceManager3 = SdkRegistry.INSTANCE;
                    // The logs list is stored as-is through the repository. Any Exception from the
                    // lookup or the store is caught, and the runnable ends without logging.
                    SdkRegistry.getRepository(logUploadTask.context, logUploadTask.sdkInstance).storeLogs(list);
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
