/*
 * Room fills each public field from the column of the same name. The two getters expose the course
 * id and name, while the class fields are read directly.
 */
package com.app.EdugorillaTest1.Modals;

/** Room result of EG_DAO.getOfflineLiveCourseData: a live course with one of its classes. */
public class OfflineLiveCourseModal {
    public int lc_course_id;
    public String lc_course_name;
    public Float lc_resume_time;
    public String lc_course_validity;
    public String lc_title;
    public int lc_id;
    public Float lc_duration;
    public String video_uri;
    public Integer offline_download_status;
    public String video_url;
    public long lc_file_size_kb;

    public String getLCCourseName() {
        return lc_course_name;
    }

    public int getLCCourseId() {
        return lc_course_id;
    }
}
