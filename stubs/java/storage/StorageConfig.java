// Stand-in for the engagement SDK's storage settings: the preference file of an instance's cache.
package storage;

public final class StorageConfig {

    public final String preferenceName;

    public StorageConfig(String preferenceName) {
        this.preferenceName = preferenceName;
    }
}
