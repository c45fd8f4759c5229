// Stand-in for the engagement SDK's server-side switches of an instance.
package model;

public final class RemoteConfigSettings {

    public final boolean pushEnabled;
    public final boolean optedOut;

    public RemoteConfigSettings(boolean pushEnabled, boolean optedOut) {
        this.pushEnabled = pushEnabled;
        this.optedOut = optedOut;
    }
}
