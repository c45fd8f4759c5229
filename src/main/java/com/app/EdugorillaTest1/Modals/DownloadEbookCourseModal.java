package com.app.EdugorillaTest1.Modals;

/** Room result of EG_DAO.getEbookCourseInfo: an ebook row joined with its course row. */
public class DownloadEbookCourseModal {
    public String ebook_id;
    public String ebook_title;
    public int ebook_course_id;
    public Integer offline_download_status;
    public String ebook_uri;
    public int l2_id;
    public String ebook_course_name;
    public String ebook_course_image_url;
}
