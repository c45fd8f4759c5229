package us.zoom.proguard;

/** A user command of the meeting (a user's video status, a picture ready): the users it is about. */
public class CmdUserEvent {
    private final int instType;
    private final long[] userIds;

    public CmdUserEvent(int instType, long... userIds) {
        this.instType = instType;
        this.userIds = userIds;
    }

    public int getInstType() {
        return instType;
    }

    public long[] getUserIds() {
        return userIds.clone();
    }
}
