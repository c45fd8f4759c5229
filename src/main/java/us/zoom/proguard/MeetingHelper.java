/*
 * Says whether the current meeting is a webinar, via ConfMeetingHelper.
 */
package us.zoom.proguard;

public final class MeetingHelper {

    private MeetingHelper() {
    }

    public static boolean isWebinarMode() {
        return ConfMeetingHelper.isWebinar();
    }
}
