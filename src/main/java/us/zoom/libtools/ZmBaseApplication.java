package us.zoom.libtools;

import android.app.Application;
import android.content.Context;

/** The application the meeting SDK runs in, reachable from code that has no context. */
public class ZmBaseApplication extends Application {
    private static ZmBaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getAppContext() {
        return instance;
    }
}
