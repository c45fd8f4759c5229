package us.zoom.proguard;

public final class ToolbarFeatureHelper {

    private ToolbarFeatureHelper() {
    }

    /** Whether a signed-in user may start a meeting of their own while in another. */
    public static boolean isStartInMeetingAllowed() {
        return LoginStateHelper.isSignedIn();
    }
}
