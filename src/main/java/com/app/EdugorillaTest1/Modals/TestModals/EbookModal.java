/*
 * Describes one e-book and its course. All seven fields are set once in the constructor and read
 * only through getters, so a changed value needs a new instance.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

public class EbookModal {
    /**
     * ebookId is a String while ebookCourseId is an int, so comparing ids across the two needs a
     * conversion.
     */
    private String ebookId;
    private String ebookName;
    private int ebookCourseId;
    private String ebookCourseName;
    private String thumbnailUrl;
    private boolean isEbookAvailable;
    private boolean isCourseAvailable;

    /**
     * Both trailing booleans are positional: ebook availability comes first, then course
     * availability, and swapping them compiles without error.
     */
    public EbookModal(String ebookId, String ebookName, int ebookCourseId, String ebookCourseName, String thumbnailUrl, boolean isEbookAvailable, boolean isCourseAvailable) {
        this.ebookId = ebookId;
        this.ebookName = ebookName;
        this.ebookCourseId = ebookCourseId;
        this.ebookCourseName = ebookCourseName;
        this.thumbnailUrl = thumbnailUrl;
        this.isEbookAvailable = isEbookAvailable;
        this.isCourseAvailable = isCourseAvailable;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getEbookId() {
        return ebookId;
    }

    public String getEbookName() {
        return ebookName;
    }

    public int getEbookCourseId() {
        return ebookCourseId;
    }

    public String getEbookCourseName() {
        return ebookCourseName;
    }

    public boolean isCourseAvailable() {
        return isCourseAvailable;
    }
}
