package com.app.EdugorillaTest1.Helpers;

/**
 * Download states of videos, live-class recordings and e-books, as stored in Room and kept on the
 * list models. The DAO's delete guards remove only finished rows (status 0) and it counts status 2
 * as a download in progress; a row inserted before its download finishes holds NULL.
 */
public final class C {

    public static final int KEY_VIDEO_DOWNLOAD_FINISHED = 0;
    public static final int KEY_VIDEO_DOWNLOAD_NOT_STARTED = 1;
    public static final int KEY_VIDEO_DOWNLOAD_STARTED = 2;

    private C() {
    }
}
