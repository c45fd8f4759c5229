/*
 * Room entity for a downloaded video course. The Java fields video_package_id and
 * video_package_name are stored as the columns video_course_id and video_course_name, so queries
 * and result classes must use the column names.
 */
package com.app.EdugorillaTest1.Modals.LocalDataModals;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A downloaded video course. validity is "yyyy-MM-dd kk:mm:ss" (UTC), or NULL. */
@Entity(tableName = "video_course_details")
public class VideoCourseDetails {
    @PrimaryKey
    @ColumnInfo(name = "video_course_id")
    public int video_package_id;
    @ColumnInfo(name = "video_course_name")
    public String video_package_name;
    public String video_course_image_uri;
    public int video_l2_id;
    public String validity;
    // deleteVideoCourseById removes the row only when this is 0.
    public int video_status;

    /**
     * video_status is not a constructor argument, so a new row is written with 0 unless the field
     * is set afterwards.
     */
    public VideoCourseDetails(int video_package_id, String video_package_name, String video_course_image_uri, int video_l2_id, String validity) {
        this.video_package_id = video_package_id;
        this.video_package_name = video_package_name;
        this.video_course_image_uri = video_course_image_uri;
        this.video_l2_id = video_l2_id;
        this.validity = validity;
    }
}
