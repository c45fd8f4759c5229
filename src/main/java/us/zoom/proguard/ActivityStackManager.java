package us.zoom.proguard;

import android.app.Activity;

import us.zoom.uicommon.activity.ZMActivity;

/** Finds the SDK's screens: the one in front, if it is of the class named. */
public class ActivityStackManager {
    private static final ActivityStackManager instance = new ActivityStackManager();

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public Activity findActivity(String className) {
        ZMActivity front = ZMActivity.getFrontActivity();
        return front != null && !front.isFinishing() && front.getClass().getName().equals(className) ? front : null;
    }
}
