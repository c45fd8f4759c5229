package com.app.EdugorillaTest1.Views;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Bundle;

import appevents.AppEvent;
import appevents.AppEventLogger;

import billing.BillingClientWrapper;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import config.ConfigErrorLog;
import config.ConfigExpectedErrorLog;
import config.ConfigFetcher;
import config.SkipConfigLog;

import consumers.ArgsConsumer;

import core.ConfigLoader;
import core.SdkInstanceManager;

import crashguard.ExceptionShield;

import customevents.CustomEventRouter;
import customevents.CustomEventSender;

import eventbus.EventDispatcher;

import eventtracking.EventTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import logging.LogUploadTask;
import logging.Logger;

import payload.EventPayload;

import platform.PlatformUtil;

import providers.ProviderSet;

import app.bundle.SdkContextHolder;

import sdkerrors.ExpectedSdkException;

import sdkmodel.SdkInstance;

import session.SessionErrorLog;
import session.SessionExpectedErrorLog;
import session.SessionTask;
import session.SkipSessionLog;

import sources.ValueSource;

import util.StringUtil;

import w6.m_2;

/**
 * One Runnable covers several deferred tasks. kind selects the task, and first and second hold its
 * two arguments, cast to whatever that case expects. A mismatched pair only fails, with
 * ClassCastException, when run() executes. Any kind above 9 runs the log-storing task.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
    public final void run() {
        switch (kind) {
            case 0:
                ShowEGUploadedVideoFullScreen.runDeferredSetup((ShowEGUploadedVideoFullScreen) first, (Bundle) second);
                return;
            case 1:
                String eventName = (String) first;
                Bundle parameters = (Bundle) second;
                // When EventTracker is disabled by ExceptionShield, the event is dropped silently.
                // Any Throwable goes to handleThrowable instead of escaping run().
                if (!ExceptionShield.isDisabled(EventTracker.class)) {
                    try {
                        m_2.h(eventName, "$eventName");
                        m_2.h(parameters, "$parameters");
                        SdkContextHolder contextHolder = SdkContextHolder.INSTANCE;
                        Context appContext = SdkContextHolder.getContext();
                        new AppEventLogger(appContext, null, null).logEvent(eventName, parameters);
                        return;
                    } catch (Throwable th) {
                        ExceptionShield.handleThrowable(th, EventTracker.class);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                BillingClientWrapper billingClientWrapper = (BillingClientWrapper) first;
                Runnable runnable = (Runnable) second;
                BillingClientWrapper.Companion companion = BillingClientWrapper.Companion;
                if (!ExceptionShield.isDisabled(BillingClientWrapper.class)) {
                    try {
                        m_2.h(billingClientWrapper, "this$0");
                        m_2.h(runnable, "$queryPurchaseHistoryRunnable");
                        // The ids are copied into a new list, so changes to collectedIds after
                        // this point do not affect this query.
                        billingClientWrapper.queryAndRun("inapp", new ArrayList<>(billingClientWrapper.collectedIds), runnable);
                        return;
                    } catch (Throwable th2) {
                        ExceptionShield.handleThrowable(th2, BillingClientWrapper.class);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                String applicationId = (String) first;
                AppEvent appEvent = (AppEvent) second;
                // The guards are nested. A failure inside sendEvents is charged to
                // CustomEventSender, and any earlier failure is charged to CustomEventRouter.
                CustomEventRouter customEventRouter = CustomEventRouter.INSTANCE;
                if (!ExceptionShield.isDisabled(CustomEventRouter.class)) {
                    try {
                        m_2.h(applicationId, "$applicationId");
                        m_2.h(appEvent, "$event");
                        CustomEventSender customEventSender = CustomEventSender.INSTANCE;
                        List events = androidx.compose.ui.platform.h2_2.J(appEvent);
                        if (!ExceptionShield.isDisabled(CustomEventSender.class)) {
                            try {
                                customEventSender.sendEvents(CustomEventSender.EventType.CUSTOM_APP_EVENTS, applicationId, events);
                                return;
                            } catch (Throwable th3) {
                                ExceptionShield.handleThrowable(th3, CustomEventSender.class);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th4) {
                        ExceptionShield.handleThrowable(th4, CustomEventRouter.class);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) first;
                JobParameters jobParameters = (JobParameters) second;
                int i = JobInfoSchedulerService.r;
                // false means the job is finished and not rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 5:
                EventDispatcher.Target target = (EventDispatcher.Target) first;
                EventPayload payload = (EventPayload) second;
                EventDispatcher dispatcher = target.dispatcher;
                int version = PlatformUtil.version;
                dispatcher.dispatch(payload);
                return;
            case 6:
                ArgsConsumer.Args args = (ArgsConsumer.Args) first;
                ((ArgsConsumer) second).apply(args.first, args.second);
                return;
            case 7:
                ProviderSet providerSet = (ProviderSet) first;
                ValueSource valueSource = (ValueSource) second;
                Object obj = valueSource;
                // The lock makes the null check and the add one step for anyone locking the same
                // providerSet. Before resolvedValues exists, the source itself is queued in
                // pendingSources. After that, its value is fetched and stored in resolvedValues.
                synchronized (providerSet) {
                    Set set;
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
                m_2.h(context, "$context");
                m_2.h(configLoader, "this$0");
                ConfigFetcher configFetcher = new ConfigFetcher();
                SdkInstance sdkInstance = configLoader.sdkInstance;
                m_2.h(sdkInstance, "sdkInstance");
                try {
                    // With a blank instance id, nothing is fetched and only SkipConfigLog is
                    // written.
                    if (StringUtil.isBlank(sdkInstance.instanceMeta.instanceId)) {
                        Logger.logWithDefaults(sdkInstance.logger, 0, null, new SkipConfigLog(configFetcher), 3);
                    } else {
                        SdkInstanceManager sdkInstanceManager = SdkInstanceManager.INSTANCE;
                        // Fetches only when sync is enabled; otherwise remoteConfig keeps its
                        // current value.
                        if (SdkInstanceManager.getRepository(context, sdkInstance).isSyncEnabled()) {
                            sdkInstance.remoteConfig = configFetcher.fetch(context, sdkInstance);
                        }
                    }
                    return;
                } catch (Exception e) {
                    if (e instanceof ExpectedSdkException) {
                        Logger.logWithDefaults(sdkInstance.logger, 1, null, new ConfigExpectedErrorLog(configFetcher), 2);
                        return;
                    } else {
                        sdkInstance.logger.log(1, e, new ConfigErrorLog(configFetcher));
                        return;
                    }
                }
            case 9:
                SessionTask sessionTask = (SessionTask) first;
                Context context2 = (Context) second;
                m_2.h(sessionTask, "this$0");
                m_2.h(context2, "$context");
                SdkInstance sdkInstance2 = sessionTask.sdkInstance;
                m_2.h(sdkInstance2, "sdkInstance");
                try {
                    // Same rule as config loading: a blank instance id skips the session update
                    // and only logs.
                    if (StringUtil.isBlank(sdkInstance2.instanceMeta.instanceId)) {
                        Logger.logWithDefaults(sdkInstance2.logger, 0, null, new SkipSessionLog(sessionTask), 3);
                    } else {
                        SdkInstanceManager sdkInstanceManager2 = SdkInstanceManager.INSTANCE;
                        sessionTask.applyState(context2, SdkInstanceManager.getRepository(context2, sdkInstance2).getSyncState());
                    }
                    return;
                } catch (Exception e2) {
                    if (e2 instanceof ExpectedSdkException) {
                        Logger.logWithDefaults(sdkInstance2.logger, 1, null, new SessionExpectedErrorLog(sessionTask), 2);
                        return;
                    } else {
                        sdkInstance2.logger.log(1, e2, new SessionErrorLog(sessionTask));
                        return;
                    }
                }
            default:
                // Also reached by every kind above 9. A storage failure is swallowed, so those
                // logs are lost without any record.
                LogUploadTask logUploadTask = (LogUploadTask) first;
                List list = (List) second;
                m_2.h(logUploadTask, "this$0");
                m_2.h(list, "$logs");
                try {
                    SdkInstanceManager sdkInstanceManager3 = SdkInstanceManager.INSTANCE;
                    SdkInstanceManager.getRepository(logUploadTask.context, logUploadTask.sdkInstance).storeLogs(list);
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
