package com.belrozo.videobox.confapp;

/** The conference core's messages (protobuf messages in the SDK), with the fields read. */
public final class ConfAppProtos {

    private ConfAppProtos() {
    }

    /** The waiting room's splash: its title, and its video's path and download status (1 downloading, 2 done, 3 failed). */
    public static final class CmmWaitingRoomSplashData {
        private final String title;
        private final String videoPath;
        private final int videoDownloadStatus;

        public CmmWaitingRoomSplashData(String title, String videoPath, int videoDownloadStatus) {
            this.title = title;
            this.videoPath = videoPath;
            this.videoDownloadStatus = videoDownloadStatus;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public int getVideoDownloadStatus() {
            return videoDownloadStatus;
        }

        @Override
        public String toString() {
            return "CmmWaitingRoomSplashData{" + title + ", " + videoPath + ", " + videoDownloadStatus + "}";
        }
    }
}
