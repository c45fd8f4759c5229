package us.zoom.proguard;

public final class EmojiFlagHelper {

    private EmojiFlagHelper() {
    }

    /** Whether the self user only watches (a view-only attendee). */
    public static boolean isInViewMode() {
        return BitmapHelper.isMeetingViewOnly();
    }
}
