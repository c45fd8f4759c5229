// Stand-in for the engagement SDK's instance: its identity, its logger and the task handler that
// runs its background work in order.
package model;

import logging.Logger;
import task.TaskHandler;

public final class SdkInstance {

    public final InstanceMeta instanceMeta;
    public final Logger logger;
    public final TaskHandler taskHandler = new TaskHandler();

    public SdkInstance(String instanceId) {
        instanceMeta = new InstanceMeta(instanceId);
        logger = new Logger("MoE_" + instanceId);
    }
}
