package com.app.EdugorillaTest1.Application;

import android.content.Context;
import android.os.Bundle;

import com.belrozo.videobox.VideoBoxApplication;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.paperdb.Paper;
import prefs.PrefsHelper;

/** The app's application, which is also the bundled meeting SDK's. */
public class AppController extends VideoBoxApplication {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        PrefsHelper.init(context);
        Paper.init(context);
        FirebaseApp.initializeApp(this);
    }

    /**
     * Logs event with params to Google Analytics and event alone to the Facebook app-events logger.
     */
    public static void logFacebookAndGoogleAnalyticsEvent(Bundle params, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
        n8.k_2.c(context).a(event);
    }
}
