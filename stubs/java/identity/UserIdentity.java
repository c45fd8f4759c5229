// Stand-in for the engagement SDK's user identity: the app's unique id for the user and the device id.
package identity;

public final class UserIdentity {

    public final String uniqueId;
    public final String deviceId;

    public UserIdentity(String uniqueId, String deviceId) {
        this.uniqueId = uniqueId;
        this.deviceId = deviceId;
    }
}
