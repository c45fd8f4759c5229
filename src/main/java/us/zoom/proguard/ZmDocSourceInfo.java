package us.zoom.proguard;

/** The cloud document now shown in the meeting, and the user (node id) sharing it. */
public class ZmDocSourceInfo {
    private final String docId;
    private final long shareSender;

    public ZmDocSourceInfo(String docId, long shareSender) {
        this.docId = docId;
        this.shareSender = shareSender;
    }

    public String getDocId() {
        return docId;
    }

    public long getShareSender() {
        return shareSender;
    }
}
