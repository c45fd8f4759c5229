/*
 * Answers two yes-or-no questions about the meeting in progress from ConfMgr's shared instance;
 * both answer false when there is no instance.
 */
package us.zoom.proguard;

import com.belrozo.videobox.confapp.ConfMgr;

public final class ConfMeetingHelper {

    private ConfMeetingHelper() {
    }

    public static boolean isE2EMeeting() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.e2e;
    }

    public static boolean isWebinar() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.webinar;
    }
}
