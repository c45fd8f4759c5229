/*
 * Room copies each selected column into the public field of the same name, so a renamed field is
 * left unfilled. The getters expose a subset under other names; getEbookName, for instance,
 * returns ebook_title.
 */
package com.app.EdugorillaTest1.Modals;

/** Room result of EG_DAO.geEbookInfo: a downloaded ebook joined with its course row. */
public class DownloadedEbookModal {
    public String ebook_id;
    public String ebook_title;
    public int ebook_course_id;
    /**
     * Boxed, so a NULL status in the row stays null instead of becoming 0.
     */
    public Integer offline_download_status;
    public String ebook_uri;
    public int l2_id;
    public String ebook_course_name;
    public String ebook_course_image_url;

    public String getEbookId() {
        return ebook_id;
    }

    public String getEbookName() {
        return ebook_title;
    }

    public int getEbookCourseId() {
        return ebook_course_id;
    }

    public String getEbookCourseName() {
        return ebook_course_name;
    }

    public String getEbookCourseImageUrl() {
        return ebook_course_image_url;
    }
}
