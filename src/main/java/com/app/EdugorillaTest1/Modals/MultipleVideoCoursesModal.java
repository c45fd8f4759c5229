package com.app.EdugorillaTest1.Modals;

/** Room result of EG_DAO.getCourseInfo: one video_course_details row. */
public class MultipleVideoCoursesModal {
    public int video_course_id;
    public String video_course_name;
    public String video_course_image_uri;
    public int video_l2_id;
    public String validity;
    public int video_status;
}
