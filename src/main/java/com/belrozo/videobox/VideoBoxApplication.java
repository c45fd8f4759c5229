package com.belrozo.videobox;

import us.zoom.libtools.ZmBaseApplication;

/** The meeting SDK's application: the app's own (AppController extends it). */
public class VideoBoxApplication extends ZmBaseApplication {

    public static VideoBoxApplication getInstance() {
        return (VideoBoxApplication) getAppContext();
    }

    public static VideoBoxApplication getNonNullInstance() {
        VideoBoxApplication app = getInstance();
        if (app == null) {
            throw new IllegalStateException("the application has not started");
        }
        return app;
    }
}
