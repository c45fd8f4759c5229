// Stand-in for the engagement SDK's local settings of an instance.
package model;

public final class AppConfig {

    public final int batchSize;
    public final int syncInterval;
    public final boolean dataSyncEnabled;
    public final boolean debugEnabled;

    public AppConfig(int batchSize, int syncInterval, boolean dataSyncEnabled, boolean debugEnabled) {
        this.batchSize = batchSize;
        this.syncInterval = syncInterval;
        this.dataSyncEnabled = dataSyncEnabled;
        this.debugEnabled = debugEnabled;
    }
}
