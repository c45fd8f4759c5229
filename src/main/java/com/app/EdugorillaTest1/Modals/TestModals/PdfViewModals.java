/*
 * Describes a PDF linked to a video and a course, built in one constructor call with no setters.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

public class PdfViewModals {
    private String pdfName;
    private String pdfId;
    private Integer videoId;
    private int courseId;
    private String courseImageUrl;
    private String courseName;

    public PdfViewModals(String pdfName, String pdfId, int videoId, int courseId, String courseImageUrl, String courseName) {
        this.pdfName = pdfName;
        this.pdfId = pdfId;
        // videoId is declared Integer but assigned from an int argument, so it is autoboxed and is
        // never null here.
        this.videoId = videoId;
        this.courseId = courseId;
        this.courseImageUrl = courseImageUrl;
        this.courseName = courseName;
    }

    public String getPdfName() {
        return pdfName;
    }

    public String getPdfId() {
        return pdfId;
    }

    public Integer getVideoId() {
        return videoId;
    }

    public int getCourseId() {
        // Only pdfName, pdfId, videoId and courseId have getters; the course image URL and name
        // are stored but not read through this class.
        return courseId;
    }
}
