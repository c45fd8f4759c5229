/*
 * Room entity for one downloaded live-class recording, tied to its course through lc_course_id.
 * The foreign key needs the live_course_details row to exist first. The index on lc_course_id lets
 * Room look up a course's classes, and run the key checks, without scanning the whole table.
 */
package com.app.EdugorillaTest1.Modals.LocalDataModals;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A downloaded recording of one live class; schema as MIGRATION_3_4 creates it. video_uri is the
 * "file:" URI on disk, video_url the remote link.
 */
@Entity(tableName = "live_class_details",
        foreignKeys = @ForeignKey(entity = LiveCourseDetails.class, parentColumns = "lc_course_id", childColumns = "lc_course_id"),
        indices = @Index("lc_course_id"))
public class LiveClassDetails {
    @PrimaryKey
    public int lc_id;
    public String lc_title;
    public int lc_attendees;
    public String lc_start_time;
    public String lc_subject_name;
    public int lc_course_id;
    public Integer offline_download_status;
    public String video_uri;
    public String lc_teacher_name;
    /**
     * The duration and the resume time below are boxed Floats, so either may be NULL in the row.
     */
    public Float lc_duration;
    public Float lc_resume_time;
    public String video_url;
    public long lc_file_size_kb;
    public Integer l2_id;

    /**
     * lc_file_size_kb and l2_id are not constructor arguments: the size starts at 0 and l2_id at
     * null until assigned.
     */
    public LiveClassDetails(int lc_id, String lc_title, int lc_attendees, String lc_start_time, String lc_subject_name, int lc_course_id, Integer offline_download_status, String video_uri, String lc_teacher_name, Float lc_duration, Float lc_resume_time, String video_url) {
        this.lc_id = lc_id;
        this.lc_title = lc_title;
        this.lc_attendees = lc_attendees;
        this.lc_start_time = lc_start_time;
        this.lc_subject_name = lc_subject_name;
        this.lc_course_id = lc_course_id;
        this.offline_download_status = offline_download_status;
        this.video_uri = video_uri;
        this.lc_teacher_name = lc_teacher_name;
        this.lc_duration = lc_duration;
        this.lc_resume_time = lc_resume_time;
        this.video_url = video_url;
    }
}
