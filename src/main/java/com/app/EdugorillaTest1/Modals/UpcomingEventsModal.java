/*
 * Carries one upcoming event: course, subject, lecture and teacher names, start date, purchase and
 * availability flags, meeting details, ids, download state and video timing. It implements
 * Parcelable so Android can copy it between components: writeToParcel flattens every field, and
 * the Parcel constructor, reached through CREATOR, rebuilds them. Both methods must handle the
 * same fields in the same order, because a Parcel has no field names, only a sequence of values.
 * Apart from downloadStatus, every field is set once in the constructor and only read afterwards.
 */
package com.app.EdugorillaTest1.Modals;

import android.os.Parcel;
import android.os.Parcelable;

public class UpcomingEventsModal implements Parcelable {
    private String courseName;
    private String subjectName;
    private String lectureName;
    private String teacherName;
    private String startdate;
    private boolean isPurchased;
    private boolean isDropBoxVideoAvailable;
    private int attendeeCount;
    private int duration;
    private String meetingId;
    private String meetingPassword;
    private int scheduleId;
    private String language;
    private int liveCourseId;
    private String subjectId;
    /**
     * isDemoAvailable is a boxed Boolean and may be null; using isDemoAvailable() in a boolean
     * condition unboxes it and throws NullPointerException when it is null.
     */
    private Boolean isDemoAvailable;
    private boolean isFree;
    private int downloadStatus;
    private String videoUri;
    /**
     * video_file_size_kb, lcDuration and lcStartTime are boxed types, so each may hold null as
     * well as a number.
     */
    private Long video_file_size_kb;
    private Float lcDuration;
    private Float lcStartTime;
    private String youtube_stream_link;

    /**
     * Takes 23 positional arguments, several of the same type in a row, such as four Strings and
     * two booleans, so swapped arguments compile without error. The order here is independent of
     * the Parcel order.
     */
    public UpcomingEventsModal(String courseName, String subjectName, String lectureName, String teacherName, String startdate,
                               boolean isPurchased, boolean isDropBoxVideoAvailable, int attendeeCount, int duration,
                               String meetingId, String meetingPassword, int scheduleId, String language, int liveCourseId,
                               String subjectId, Boolean isDemoAvailable, boolean isFree, int downloadStatus, String videoUri,
                               Long video_file_size_kb, Float lcDuration, Float lcStartTime, String youtube_stream_link) {
        this.courseName = courseName;
        this.subjectName = subjectName;
        this.lectureName = lectureName;
        this.teacherName = teacherName;
        this.startdate = startdate;
        this.isPurchased = isPurchased;
        this.isDropBoxVideoAvailable = isDropBoxVideoAvailable;
        this.attendeeCount = attendeeCount;
        this.duration = duration;
        this.meetingId = meetingId;
        this.meetingPassword = meetingPassword;
        this.scheduleId = scheduleId;
        this.language = language;
        this.liveCourseId = liveCourseId;
        this.subjectId = subjectId;
        this.isDemoAvailable = isDemoAvailable;
        this.isFree = isFree;
        this.downloadStatus = downloadStatus;
        this.videoUri = videoUri;
        this.video_file_size_kb = video_file_size_kb;
        this.lcDuration = lcDuration;
        this.lcStartTime = lcStartTime;
        this.youtube_stream_link = youtube_stream_link;
    }

    /**
     * Reads values back in exactly the order writeToParcel writes them; inserting, removing or
     * reordering a field on one side only shifts every later read and corrupts the rebuilt object.
     */
    protected UpcomingEventsModal(Parcel in) {
        courseName = in.readString();
        subjectName = in.readString();
        lectureName = in.readString();
        teacherName = in.readString();
        startdate = in.readString();
        // Booleans travel as one byte: true is written as 1, and any nonzero byte reads back as
        // true. For example, isPurchased true is written as 1, and 1 != 0 gives true.
        isPurchased = in.readByte() != 0;
        isDropBoxVideoAvailable = in.readByte() != 0;
        attendeeCount = in.readInt();
        duration = in.readInt();
        meetingId = in.readString();
        meetingPassword = in.readString();
        scheduleId = in.readInt();
        language = in.readString();
        liveCourseId = in.readInt();
        subjectId = in.readString();
        // readValue returns Object, so the cast restores the boxed type; the class loader argument
        // lets the Parcel resolve the value's class, and a written null comes back as null.
        isDemoAvailable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isFree = in.readByte() != 0;
        downloadStatus = in.readInt();
        videoUri = in.readString();
        video_file_size_kb = (Long) in.readValue(Long.class.getClassLoader());
        lcDuration = (Float) in.readValue(Float.class.getClassLoader());
        lcStartTime = (Float) in.readValue(Float.class.getClassLoader());
        youtube_stream_link = in.readString();
    }

    /**
     * Android finds the rebuilding factory through a public static field that must be named
     * CREATOR.
     */
    public static final Creator<UpcomingEventsModal> CREATOR = new Creator<UpcomingEventsModal>() {
        @Override
        public UpcomingEventsModal createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes values in the order they were
            // written.
            return new UpcomingEventsModal(in);
        }

        @Override
        public UpcomingEventsModal[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract
            // requires.
            return new UpcomingEventsModal[size];
        }
    };

    /**
     * Writes every field in a fixed order that the Parcel constructor mirrors. Strings go through
     * writeString, which also accepts null, and nullable boxed fields go through writeValue.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(courseName);
        dest.writeString(subjectName);
        dest.writeString(lectureName);
        dest.writeString(teacherName);
        dest.writeString(startdate);
        // Encodes each primitive boolean as byte 1 or 0, since the Parcel is written field by
        // field.
        dest.writeByte((byte) (isPurchased ? 1 : 0));
        dest.writeByte((byte) (isDropBoxVideoAvailable ? 1 : 0));
        dest.writeInt(attendeeCount);
        dest.writeInt(duration);
        dest.writeString(meetingId);
        dest.writeString(meetingPassword);
        dest.writeInt(scheduleId);
        dest.writeString(language);
        dest.writeInt(liveCourseId);
        dest.writeString(subjectId);
        // writeValue records a type tag with the value, so a null isDemoAvailable survives the
        // round trip instead of failing as an unboxing would.
        dest.writeValue(isDemoAvailable);
        dest.writeByte((byte) (isFree ? 1 : 0));
        dest.writeInt(downloadStatus);
        dest.writeString(videoUri);
        // These three boxed values also go through writeValue, so null sizes and timings are kept
        // as null.
        dest.writeValue(video_file_size_kb);
        dest.writeValue(lcDuration);
        dest.writeValue(lcStartTime);
        dest.writeString(youtube_stream_link);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getLectureName() {
        return lectureName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getStartdate() {
        return startdate;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public boolean isDropBoxVideoAvailable() {
        return isDropBoxVideoAvailable;
    }

    public int getAttendeeCount() {
        return attendeeCount;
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

    public int getScheduleId() {
        return scheduleId;
    }

    public String getLanguage() {
        return language;
    }

    public int getLiveCourseId() {
        return liveCourseId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public Boolean isDemoAvailable() {
        return isDemoAvailable;
    }

    public boolean isFree() {
        return isFree;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    /**
     * The only setter, so downloadStatus is the one field that can change after construction; the
     * new value reaches a Parcel only when writeToParcel runs after the change.
     */
    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public Long getVideo_file_size_kb() {
        return video_file_size_kb;
    }

    public Float getLcDuration() {
        return lcDuration;
    }

    public Float getLcStartTime() {
        return lcStartTime;
    }

    public String getYoutube_stream_link() {
        return youtube_stream_link;
    }
}
