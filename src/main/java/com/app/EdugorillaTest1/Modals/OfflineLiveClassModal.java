/*
 * Room fills each public field from the column of the same name. lc_file_size_kb is a primitive
 * long, unlike the boxed status and duration fields, which can hold null.
 */
package com.app.EdugorillaTest1.Modals;

/** Room result of EG_DAO.getLiveClassDetails: one downloaded live class. */
public class OfflineLiveClassModal {
    public int lc_course_id;
    public Integer offline_download_status;
    public String lc_start_time;
    public String lc_subject_name;
    public int lc_attendees;
    public String lc_teacher_name;
    public String lc_title;
    public int lc_id;
    public Float lc_duration;
    public String video_uri;
    public String video_url;
    public long lc_file_size_kb;
}
