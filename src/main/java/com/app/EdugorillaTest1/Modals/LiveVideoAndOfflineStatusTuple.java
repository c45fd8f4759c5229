package com.app.EdugorillaTest1.Modals;

/** Room result of EG_DAO.getLiveVideoAndOfflineStatusFromVideoDetails: a live class's download state. */
public class LiveVideoAndOfflineStatusTuple {
    public Integer offline_download_status;
    public String video_uri;
    public Long lc_file_size_kb;
}
