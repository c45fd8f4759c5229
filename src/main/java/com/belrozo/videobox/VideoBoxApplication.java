package com.belrozo.videobox;

import com.belrozo.videobox.confapp.ConfMgr;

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

    /** Whether a meeting runs (here in the app's own process): one has been joined and not left. */
    public boolean isConfProcessRunning() {
        return ConfMgr.getInstance() != null;
    }
}
