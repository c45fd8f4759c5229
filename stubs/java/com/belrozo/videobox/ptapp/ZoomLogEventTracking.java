/*
 * Stand-in for the meeting SDK's native usage tracking: records the last event it is given
 * (nothing is sent anywhere).
 */
package com.belrozo.videobox.ptapp;

public final class ZoomLogEventTracking {
    public static String lastEvent;

    private ZoomLogEventTracking() {
    }

    private static void track(String event, long meetingId) {
        lastEvent = event + " " + meetingId;
    }

    public static void eventTrackWaitingRoomMute(long meetingId) {
        track("waiting_room_mute", meetingId);
    }

    public static void eventTrackWaitingRoomUnmute(long meetingId) {
        track("waiting_room_unmute", meetingId);
    }

    public static void eventTrackWaitingRoomPlay(long meetingId) {
        track("waiting_room_play", meetingId);
    }

    public static void eventTrackWaitingRoomPause(long meetingId) {
        track("waiting_room_pause", meetingId);
    }
}
