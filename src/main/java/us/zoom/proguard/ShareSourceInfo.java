package us.zoom.proguard;

/** A video source in the meeting: the meeting instance and the user it comes from. */
public class ShareSourceInfo {
    private final int instType;
    private final long userId;

    public ShareSourceInfo(int instType, long userId) {
        this.instType = instType;
        this.userId = userId;
    }

    public int getInstType() {
        return instType;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "ShareSourceInfo{" + instType + ", " + userId + "}";
    }
}
