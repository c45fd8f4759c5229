package com.app.EdugorillaTest1.Modals.LocalDataModals;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded lecture video. video_uri and video_file_path both hold the "file:" URI of the
 * video on disk; video_url is the remote link it is fetched from. video_download_status is NULL
 * until the file is written.
 */
@Entity(tableName = "video_details")
public class VideoDetails {
    @PrimaryKey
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
    // deleteVideoById removes the row only when this is 0.
    public int video_status;

    public VideoDetails(int video_id, String video_title, Float video_duration, Float video_start_duration, String video_thumbnail_url, String video_uri, int video_course_id, Integer video_download_status, String video_url) {
        this.video_id = video_id;
        this.video_title = video_title;
        this.video_duration = video_duration;
        this.video_start_duration = video_start_duration;
        this.video_thumbnail_url = video_thumbnail_url;
        this.video_uri = video_uri;
        this.video_file_path = video_uri;
        this.video_course_id = video_course_id;
        this.video_download_status = video_download_status;
        this.video_url = video_url;
    }
}
