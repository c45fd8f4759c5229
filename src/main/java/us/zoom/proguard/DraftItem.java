package us.zoom.proguard;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of the drafts list: the draft's chat and thread (empty for the chat itself), its times
 * in milliseconds, its text and the counts of its attached files and voice clips. Two items are
 * the same draft when chat and thread match.
 */
public final class DraftItem {
    private final String sessionId;
    private final String threadId;
    private final long threadServerTime;
    private final long lastEditingTime;
    private final long createdTime;
    private final String text;
    private final ZMsgProtos.FontStyle offset;
    private final int fileCount;
    private final int voiceCount;

    public DraftItem(String sessionId, String threadId, long threadServerTime, long lastEditingTime, long createdTime,
                     String text, ZMsgProtos.FontStyle offset, int fileCount, int voiceCount) {
        this.sessionId = sessionId;
        this.threadId = threadId;
        this.threadServerTime = threadServerTime;
        this.lastEditingTime = lastEditingTime;
        this.createdTime = createdTime;
        this.text = text;
        this.offset = offset;
        this.fileCount = fileCount;
        this.voiceCount = voiceCount;
    }

    /** As the full constructor, with the values whose bit (1 << position) is set in mask left at their defaults. */
    public DraftItem(String sessionId, String threadId, long threadServerTime, long lastEditingTime, long createdTime,
                     String text, ZMsgProtos.FontStyle offset, int fileCount, int voiceCount, int mask, DefaultConstructorMarker marker) {
        this(sessionId, threadId,
                (mask & 4) != 0 ? 0L : threadServerTime,
                (mask & 8) != 0 ? 0L : lastEditingTime,
                (mask & 16) != 0 ? 0L : createdTime,
                (mask & 32) != 0 ? null : text,
                (mask & 64) != 0 ? null : offset,
                (mask & 128) != 0 ? 0 : fileCount,
                (mask & 256) != 0 ? 0 : voiceCount);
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

    public long getLastEditingTime() {
        return lastEditingTime;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getText() {
        return text;
    }

    public ZMsgProtos.FontStyle getOffset() {
        return offset;
    }

    public int getFileCount() {
        return fileCount;
    }

    public int getVoiceCount() {
        return voiceCount;
    }

    /** The time the draft is known by to the drafts manager: when it was created. */
    public long getTimestamp() {
        return createdTime;
    }

    /** The time the list is sorted by: the last edit, or the creation when never edited. */
    public long orderTime() {
        return lastEditingTime > 0 ? lastEditingTime : createdTime;
    }

    public boolean isSameDraft(DraftItem other) {
        return other != null && JidUtils.isSameId(sessionId, other.sessionId) && JidUtils.isSameId(threadId, other.threadId);
    }
}
