package com.app.EdugorillaTest1.Helpers;

import android.app.Activity;

/**
 * The bridge a notification pop-up's HTML reaches as "JSInterface". The pop-up's page calls
 * into the activity that shows it.
 */
public class JavaScriptInterface {

    private final Activity activity;

    public JavaScriptInterface(Activity activity) {
        this.activity = activity;
    }
}
