/*
 * Room fills the public fields directly by matching result columns to field names, so the query
 * must select columns named exactly lc_id, lc_course_id, video_uri, video_url and l2_id. The
 * getters only read those values back.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

/** Room result of EG_DAO.getAllNullStatusLiveVideos: a live class row. */
public class LiveClassPackageAndL2Tuple {
    public int lc_id;
    public int lc_course_id;
    public String video_uri;
    public String video_url;
    public int l2_id;

    public int getLcId() {
        return lc_id;
    }

    public int getLcCourseeId() {
        return lc_course_id;
    }

    public int getL2Id() {
        return l2_id;
    }

    public String getVideoUri() {
        return video_uri;
    }

    public String getVideoUrl() {
        return video_url;
    }
}
