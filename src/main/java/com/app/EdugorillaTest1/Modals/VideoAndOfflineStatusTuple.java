package com.app.EdugorillaTest1.Modals;

import androidx.room.ColumnInfo;

/** Room result of EG_DAO.getVideoAndOfflineStatusFromVideoDetails: a video's download state. */
public class VideoAndOfflineStatusTuple {
    public Integer video_id;
    @ColumnInfo(name = "video_download_status")
    public Integer offline_download_status;
    public Long video_file_size_kb;
    public String video_uri;
}
