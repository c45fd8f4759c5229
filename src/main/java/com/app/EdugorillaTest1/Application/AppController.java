package com.app.EdugorillaTest1.Application;

import android.app.Application;
import android.content.Context;

import prefs.PrefsHelper;

public class AppController extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        PrefsHelper.init(context);
    }
}
