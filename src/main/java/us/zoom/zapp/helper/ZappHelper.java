package us.zoom.zapp.helper;

import android.os.Bundle;
import android.view.View;

import us.zoom.proguard.ConfStateHolder;
import us.zoom.proguard.ZmBaseApp;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zapp.ZappAppFragment;
import us.zoom.zapp.jni.conf.ConfZapp;

/** Shows web apps in the conference screen's app panel and keeps the app open there. */
public class ZappHelper {
    public static final Companion Companion = new Companion();
    private static ConfZapp currentZapp;

    public static class Companion {
        public String getMainFragmentClassName() {
            return ZappAppFragment.class.getName();
        }

        /** Every app the meeting offers runs on phones. */
        public boolean isSupportMobile(String appId) {
            return true;
        }
    }

    public static boolean isInConf() {
        return ConfStateHolder.getInstance().isInConf();
    }

    /** The app open in the meeting; null before one opens. */
    public static ZmBaseApp getCurrentZapp() {
        return currentZapp;
    }

    /** Opens the app the arguments name in the screen's app panel; false when the screen has none. */
    public static boolean showZapp(ZMActivity activity, Bundle args) {
        View panel = activity.findViewById(R.id.zappContainer);
        if (panel == null) {
            return false;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.zappContainer, ZappAppFragment.newInstance(args)).commitNow();
        panel.setVisibility(View.VISIBLE);
        currentZapp = new ConfZapp();
        currentZapp.initialize();
        return true;
    }

    public static void hideZapp(ZMActivity activity, boolean hidden) {
        View panel = activity.findViewById(R.id.zappContainer);
        if (panel != null) {
            panel.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    public static void onSuspendMeeting(ZMActivity activity) {
        hideZapp(activity, true);
    }
}
