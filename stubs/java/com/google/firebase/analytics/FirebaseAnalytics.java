/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here): the
 * two calls the app makes. It records events and user properties for tests and sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /** Event names in the order logged, each with its parameters in loggedParams. */
    public final List<String> loggedEvents = new ArrayList<>();
    public final List<Bundle> loggedParams = new ArrayList<>();
    public final Map<String, String> userProperties = new HashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
        loggedParams.add(params);
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }
}
