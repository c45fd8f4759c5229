/*
 * Room entity for a live course with downloaded classes. Its l2_id references l2_details, so the
 * L2Info row goes in first, and the index on l2_id serves that key.
 */
package com.app.EdugorillaTest1.Modals.LocalDataModals;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A live course whose recorded classes were downloaded; schema as MIGRATION_3_4 creates it. */
@Entity(tableName = "live_course_details",
        foreignKeys = @ForeignKey(entity = L2Info.class, parentColumns = "l2_id", childColumns = "l2_id"),
        indices = @Index("l2_id"))
public class LiveCourseDetails {
    @PrimaryKey
    public int lc_course_id;
    public String lc_course_name;
    public int l2_id;
    public String lc_course_validity;
    public Integer offline_download_status;

    /**
     * Leaves lc_course_validity and offline_download_status null until assigned.
     */
    public LiveCourseDetails(int lc_course_id, String lc_course_name, int l2_id) {
        this.lc_course_id = lc_course_id;
        this.lc_course_name = lc_course_name;
        this.l2_id = l2_id;
    }
}
