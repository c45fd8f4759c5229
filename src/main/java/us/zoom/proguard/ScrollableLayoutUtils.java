package us.zoom.proguard;

/** Whether the conference screen's bottom panel can be dragged: it can on phones. */
public final class ScrollableLayoutUtils {

    private ScrollableLayoutUtils() {
    }

    public static boolean isEnabled() {
        return !DeviceHelper.isTablet();
    }
}
