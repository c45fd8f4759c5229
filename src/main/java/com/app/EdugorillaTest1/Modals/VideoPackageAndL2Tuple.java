/*
 * Room fills these public fields from result columns by name, and two of them use @ColumnInfo to
 * read columns whose names differ from the field names. The getters only read the values back.
 */
package com.app.EdugorillaTest1.Modals;

import androidx.room.ColumnInfo;

/** Room result of the video_details.* queries that Splash uses to delete or restart downloads. */
public class VideoPackageAndL2Tuple {
    public int video_id;
    /**
     * Room reads the column video_course_id into this field; without the annotation it would look
     * for a column named video_package_id.
     */
    @ColumnInfo(name = "video_course_id")
    public int video_package_id;
    /**
     * Reads the column video_l2_id; the query must select that name, not l2_id.
     */
    @ColumnInfo(name = "video_l2_id")
    public int l2_id;
    public String video_thumbnail_url;
    public String video_uri;
    public String video_url;

    public int getVideoId() {
        return video_id;
    }

    public int getVideoPackageId() {
        return video_package_id;
    }

    public int getL2Id() {
        return l2_id;
    }

    public String getVideoThumbnailUrl() {
        return video_thumbnail_url;
    }

    public String getVideoUri() {
        return video_uri;
    }

    public String getVideoUrl() {
        return video_url;
    }
}
