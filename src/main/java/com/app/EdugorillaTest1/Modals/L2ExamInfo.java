package com.app.EdugorillaTest1.Modals;

/** Room result of the download-list queries; each query fills only the columns it selects. */
public class L2ExamInfo {
    public Integer video_id;
    public Integer video_course_id;
    public String video_course_name;
    public Integer l2_id;
    public String l2_name;
    public Integer lc_id;
    public Integer lc_course_id;

    public Integer getL2Id() {
        return l2_id;
    }

    public String getL2Name() {
        return l2_name;
    }
}
