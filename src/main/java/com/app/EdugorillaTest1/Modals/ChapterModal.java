/*
 * Holds one lecture or live class for display: its name, start date, subject id and duration, plus
 * optional details. The optional details are subject, teacher, attendee count, meeting id and
 * password, the two flags and a stream link. Values are set only by the two constructors, since
 * the class has no setters.
 */
package com.app.EdugorillaTest1.Modals;

public class ChapterModal {
    private String subjectName;
    private String teacherName;
    private String lectureName;
    private String startDate;
    private String subjectId;
    private int duration;
    private int attendeeCount;
    private String meetingId;
    private String meetingPassword;
    private boolean isDropBoxVideoAvailable;
    private boolean isUpcoming;
    private String youtube_stream_link;

    /**
     * The short form leaves subjectName, teacherName, meetingId, meetingPassword and
     * youtube_stream_link null, attendeeCount 0 and both flags false. Callers of those getters
     * must therefore handle null for instances built here.
     */
    public ChapterModal(String lectureName, String startDate, String subjectId, int duration) {
        this.lectureName = lectureName;
        this.startDate = startDate;
        this.subjectId = subjectId;
        this.duration = duration;
    }

    public ChapterModal(String subjectName, String teacherName, String lectureName, String startDate, String subjectId, int duration, int attendeeCount, String meetingId, String meetingPassword, boolean isDropBoxVideoAvailable, boolean isUpcoming, String youtube_stream_link) {
        this.subjectName = subjectName;
        this.teacherName = teacherName;
        this.lectureName = lectureName;
        this.startDate = startDate;
        this.subjectId = subjectId;
        this.duration = duration;
        this.attendeeCount = attendeeCount;
        this.meetingId = meetingId;
        this.meetingPassword = meetingPassword;
        this.isDropBoxVideoAvailable = isDropBoxVideoAvailable;
        this.isUpcoming = isUpcoming;
        this.youtube_stream_link = youtube_stream_link;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getLectureName() {
        return lectureName;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getDuration() {
        return duration;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getMeetingPassword() {
        return meetingPassword;
    }

    /**
     * Returns false both for classes marked not upcoming and for any instance made with the
     * four-argument constructor.
     */
    public boolean isUpcoming() {
        return isUpcoming;
    }

    public String getYoutube_stream_link() {
        return youtube_stream_link;
    }
}
