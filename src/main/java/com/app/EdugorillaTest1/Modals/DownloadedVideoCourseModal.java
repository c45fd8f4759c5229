/*
 * Room copies each selected column into the public field of the same name, so renaming a field
 * leaves it unfilled. The Float, Integer and Long fields stay null where the joined row holds
 * NULL.
 */
package com.app.EdugorillaTest1.Modals;

/** Room result of EG_DAO.getVideoDetails: a video row joined with its course row. */
public class DownloadedVideoCourseModal {
    public int video_id;
    public String video_title;
    public Float video_duration;
    public Float video_start_duration;
    public String video_thumbnail_url;
    public String video_uri;
    public String video_file_path;
    public int video_course_id;
    public int video_l2_id;
    public Integer video_download_status;
    public String video_url;
    public Long video_file_size_kb;
    public int video_status;
    public String video_course_name;
    public String video_course_image_uri;
    public String validity;
}
