// Stand-in for the engagement SDK's sync state sent with a batch.
package sync;

public final class PayloadState {

    public final boolean installTracked;
    public final long lastSyncTime;
    public final int retryCount;

    public PayloadState(boolean installTracked, long lastSyncTime, int retryCount) {
        this.installTracked = installTracked;
        this.lastSyncTime = lastSyncTime;
        this.retryCount = retryCount;
    }
}
