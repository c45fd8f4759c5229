package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

/** The messaging engine's message and draft values, as the SDK's callers read them. */
public final class ZMsgProtos {

    private ZMsgProtos() {
    }

    /**
     * One styled or attached part of a text: its type (16777216, 8388608 and 1048576 are files,
     * 33554432 a voice clip) and, for an attachment, its file.
     */
    public static final class FontStyleItem {
        private long type;
        private String filePath = "";

        public FontStyleItem(long type, String filePath) {
            this.type = type;
            this.filePath = filePath;
        }

        public long getType() {
            return type;
        }

        public String getFilePath() {
            return filePath;
        }
    }

    /** The styled and attached parts of a draft. */
    public static final class FontStyle {
        private final List<FontStyleItem> item;

        public FontStyle(List<FontStyleItem> item) {
            this.item = item;
        }

        public List<FontStyleItem> getItemList() {
            return item;
        }

        public int getItemCount() {
            return item.size();
        }
    }

    /**
     * A saved draft: its chat and thread (empty for the chat itself), its times in milliseconds,
     * its text as the JSON of a MessageTextStyle, and its attached parts.
     */
    public static final class DraftItemInfo {
        private final String sessionId;
        private final String threadId;
        private final long threadServerTime;
        private final long createdTime;
        private final long lastEditingTime;
        private final String draft;
        private final FontStyle offset;

        public DraftItemInfo(String sessionId, String threadId, long threadServerTime, long createdTime,
                             long lastEditingTime, String draft, FontStyle offset) {
            this.sessionId = sessionId;
            this.threadId = threadId;
            this.threadServerTime = threadServerTime;
            this.createdTime = createdTime;
            this.lastEditingTime = lastEditingTime;
            this.draft = draft;
            this.offset = offset;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getThreadId() {
            return threadId;
        }

        public long getThreadServerTime() {
            return threadServerTime;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public long getLastEditingTime() {
            return lastEditingTime;
        }

        public String getDraft() {
            return draft;
        }

        public boolean hasOffset() {
            return offset != null;
        }

        public FontStyle getOffset() {
            return offset;
        }
    }

    public static final class DraftItemInfoList {
        private final List<DraftItemInfo> draftItem;

        public DraftItemInfoList(List<DraftItemInfo> draftItem) {
            this.draftItem = new ArrayList<>(draftItem);
        }

        public List<DraftItemInfo> getDraftItemList() {
            return draftItem;
        }
    }

    /** A chat app's shortcuts: the app's bot. */
    public static final class OneChatAppShortcuts {
        private final String robotJid;
        private final String robotName;

        public OneChatAppShortcuts(String robotJid, String robotName) {
            this.robotJid = robotJid;
            this.robotName = robotName;
        }

        public String getRobotJid() {
            return robotJid;
        }

        public String getRobotName() {
            return robotName;
        }
    }
}
