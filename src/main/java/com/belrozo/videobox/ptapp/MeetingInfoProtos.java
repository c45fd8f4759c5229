package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The meeting core's messages about meetings (protobuf messages in the SDK), with the fields read. */
public final class MeetingInfoProtos {

    private MeetingInfoProtos() {
    }

    /** A meeting of this account going on on another device, which may move to this one. */
    public static final class transferMeetingInfo {
        private final String meetingId;
        private final String topic;

        public transferMeetingInfo(String meetingId, String topic) {
            this.meetingId = meetingId;
            this.topic = topic;
        }

        public String getMeetingId() {
            return meetingId;
        }

        public String getTopic() {
            return topic;
        }

        @Override
        public String toString() {
            return topic + " (" + meetingId + ")";
        }
    }

    public static final class arrTransferMeeting {
        private final List<transferMeetingInfo> transferMeetingInfo;

        public arrTransferMeeting(transferMeetingInfo... meetings) {
            transferMeetingInfo = new ArrayList<>(List.of(meetings));
        }

        public List<transferMeetingInfo> getTransferMeetingInfoList() {
            return Collections.unmodifiableList(transferMeetingInfo);
        }
    }
}
