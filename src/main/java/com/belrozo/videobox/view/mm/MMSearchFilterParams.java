package com.belrozo.videobox.view.mm;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A file search's filters: the file type (1 all, 2 images, or one type), the chat searched in
 * (unless ignored), who sent the file and when; filtersType is the kind of list asking.
 */
public class MMSearchFilterParams implements Serializable {
    private int filtersType;
    private int fileType = 1;
    private String searchInSelectedSessionId;
    private boolean ignoreSelectedSession;
    private String sentBySelectedJid;
    private boolean pbxOnly;
    private long startTime;
    private long endTime;

    public int getFiltersType() {
        return filtersType;
    }

    public void setFiltersType(int filtersType) {
        this.filtersType = filtersType;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getSearchInSelectedSessionId() {
        return searchInSelectedSessionId;
    }

    public boolean isIgnoreSelectedSession() {
        return ignoreSelectedSession;
    }

    public void setIgnoreSelectedSession(boolean ignoreSelectedSession) {
        this.ignoreSelectedSession = ignoreSelectedSession;
    }

    public String getSentBySelectedJid() {
        return sentBySelectedJid;
    }

    public boolean isPbxOnly() {
        return pbxOnly;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /** How many filters narrow the search: a file type, a chat, a sender, a time range. */
    public int getFiltersCount() {
        int count = fileType != 1 ? 1 : 0;
        if (!ignoreSelectedSession && !TextUtils.isEmpty(searchInSelectedSessionId)) {
            count++;
        }
        if (!TextUtils.isEmpty(sentBySelectedJid)) {
            count++;
        }
        return startTime > 0 || endTime > 0 ? count + 1 : count;
    }

    @Override
    public String toString() {
        return "MMSearchFilterParams{fileType=" + fileType + ", session=" + searchInSelectedSessionId + ", sentBy=" + sentBySelectedJid + ", time=" + startTime + "-" + endTime + "}";
    }
}
