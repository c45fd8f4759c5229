// Stand-in for the engagement SDK's instance identity: the app id an SDK instance serves.
package model;

public final class InstanceMeta {

    public final String instanceId;

    public InstanceMeta(String instanceId) {
        this.instanceId = instanceId;
    }
}
