// Stand-in for the engagement SDK's instance: its identity, its logger, the task handler that
// runs its background work in order, its server-side switches and its log settings.
package model;

import logging.Logger;
import task.TaskHandler;

public final class SdkInstance {

    public final InstanceMeta instanceMeta;
    public final Logger logger;
    public final TaskHandler taskHandler = new TaskHandler();
    public RemoteConfigSettings remoteConfig = new RemoteConfigSettings(true, false);
    public ai.h_2 logConfig = new ai.h_2(3, false);

    public SdkInstance(String instanceId) {
        instanceMeta = new InstanceMeta(instanceId);
        logger = new Logger("MoE_" + instanceId);
    }
}
