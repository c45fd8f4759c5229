// Stand-in for the engagement SDK's server-side switches of an instance.
package model;

public final class RemoteConfigSettings {

    public final boolean pushEnabled;
    public final boolean optedOut;
    /** Whether the account is enabled at all: nothing here disables it. */
    public final boolean appEnabled = true;

    public RemoteConfigSettings(boolean pushEnabled, boolean optedOut) {
        this.pushEnabled = pushEnabled;
        this.optedOut = optedOut;
    }
}
