/*
 * Stand-in for the web-app engine's bridge to an app's page in a meeting (native, with its
 * JavaScript side): records the last meeting event it would raise on the page, and answers that
 * it was raised.
 */
package us.zoom.zapp.jni.conf;

import us.zoom.proguard.ZmBaseApp;

public class ConfZapp extends ZmBaseApp {
    public String lastJsEvent;

    @Override
    public String getTag() {
        return "ConfZapp";
    }

    public boolean triggerJsEventOnMeetingViewChange(int viewType) {
        lastJsEvent = "onMeetingViewChange " + viewType;
        return true;
    }

    public boolean triggerJsEventOnMyAudioStateChange() {
        lastJsEvent = "onMyAudioStateChange";
        return true;
    }

    public boolean triggerJsEventOnMyVideoStateChange() {
        lastJsEvent = "onMyVideoStateChange";
        return true;
    }
}
