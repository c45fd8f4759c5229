/*
 * Describes one video in a course: id, title, resume and total times, course ids and names,
 * thumbnail, free and validity flags, attached PDFs, download status, file size and local URI.
 * Every field is set in the constructor, and only downloadStatus can change afterwards.
 */
package com.app.EdugorillaTest1.Modals;

import com.app.EdugorillaTest1.Modals.TestModals.PdfViewModals;

import java.util.ArrayList;

public class VideoCourseModal {
    private int videoId;
    private String title;
    private float resumeTime;
    private float duration;
    private int videoCourseId;
    /**
     * isFree, isValidityDate and hasPdf are boxed Booleans and may be null; getHasPdf returns the
     * Boolean as is, so a boolean condition on it throws NullPointerException when it is null.
     */
    private Boolean isFree;
    private String thumbnailUrl;
    private Boolean isValidityDate;
    /**
     * The list is stored by reference, so changes a caller makes to it later show through
     * getPdfList.
     */
    private ArrayList<PdfViewModals> pdfList;
    private Boolean hasPdf;
    private String courseName;
    private String courseImageUrl;
    /**
     * downloadStatus is a boxed Integer that can start as null from the constructor, but
     * setDownloadStatus takes an int, so once set it is never null again.
     */
    private Integer downloadStatus;
    private Long videoFileSizeKb;
    private String videoUri;

    /**
     * Takes 15 positional arguments, with two floats and several Booleans and Strings in a row, so
     * swapped arguments of the same type compile without error.
     */
    public VideoCourseModal(int videoId, String title, float resumeTime, float duration, int videoCourseId, Boolean isFree, String thumbnailUrl, Boolean isValidityDate, ArrayList<PdfViewModals> pdfList, Boolean hasPdf, String courseName, String courseImageUrl, Integer downloadStatus, Long videoFileSizeKb, String videoUri) {
        this.videoId = videoId;
        this.title = title;
        this.resumeTime = resumeTime;
        this.duration = duration;
        this.videoCourseId = videoCourseId;
        this.isFree = isFree;
        this.thumbnailUrl = thumbnailUrl;
        this.isValidityDate = isValidityDate;
        this.pdfList = pdfList;
        this.hasPdf = hasPdf;
        this.courseName = courseName;
        this.courseImageUrl = courseImageUrl;
        this.downloadStatus = downloadStatus;
        this.videoFileSizeKb = videoFileSizeKb;
        this.videoUri = videoUri;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public float getDuration() {
        return duration;
    }

    public int getVideoCourseId() {
        return videoCourseId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseImageUrl() {
        return courseImageUrl;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public float getResumeTime() {
        return resumeTime;
    }

    public ArrayList<PdfViewModals> getPdfList() {
        return pdfList;
    }

    public Boolean getHasPdf() {
        return hasPdf;
    }

    /**
     * Returns the boxed value, which may still be null if it was built with null and never set;
     * unboxing it to int would throw.
     */
    public Integer getDownloadStatus() {
        return downloadStatus;
    }

    public String getVideoUri() {
        return videoUri;
    }
}
