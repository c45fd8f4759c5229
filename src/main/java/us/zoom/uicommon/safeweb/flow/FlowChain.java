/*
 * Holds at most one task built from a callback and hands values to it; with no task set, proceed
 * only logs and drops the value.
 */
package us.zoom.uicommon.safeweb.flow;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.FlowCallback;
import us.zoom.proguard.FlowTask;

public final class FlowChain {
    private static final String TAG = "ZmFlowChain";
    private FlowTask task;

    public void clear() {
        this.task = null;
    }

    public <T> void proceed(T value) {
        FlowTask flowTask = this.task;
        if (flowTask == null) {
            ZMLog.i(TAG, "no task can proceed");
            return;
        }
        flowTask.run(value);
    }

    /**
     * Replaces any earlier task, so only the latest callback can receive values.
     */
    public void setCallback(FlowCallback flowCallback) {
        this.task = new FlowTask(flowCallback);
    }
}
