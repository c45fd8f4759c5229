/*
 * Keeps flow chains in a map keyed by string and ties their lifetime to a lifecycle owner,
 * registering as its observer on construction. Callers open a chain with startChain, then call
 * dispatch, which installs the given callback as the chain's task and runs it with the value.
 * endChain closes the chain. On destroy, every chain is dropped and the observer unregisters
 * itself.
 */
package us.zoom.uicommon.safeweb.flow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.FlowCallback;

/**
 * Keeps named flow chains alive until the owning lifecycle is destroyed.
 */
public final class ZmJsFlowClient implements LifecycleEventObserver {
    private static final String TAG = "ZmJsFlowClient";
    private final Map<String, FlowChain> flowChains = new HashMap();
    private LifecycleOwner lifecycleOwner;

    public ZmJsFlowClient(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    private void release() {
        this.flowChains.clear();
        LifecycleOwner owner = this.lifecycleOwner;
        // The owner is null after a first release, so a repeated destroy event only clears the
        // already empty map.
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
            this.lifecycleOwner = null;
        }
    }

    /**
     * A duplicate key keeps the existing chain and its current task.
     */
    public void startChain(String key) {
        if (this.flowChains.containsKey(key)) {
            ZMLog.i(TAG, "There are same chains in map");
        } else {
            this.flowChains.put(key, new FlowChain());
        }
    }

    public <T> void dispatch(String key, T value, FlowCallback flowCallback) {
        FlowChain flowChain = this.flowChains.get(key);
        if (flowChain == null) {
            ZMLog.i(TAG, "don't exist flow chain");
            return;
        }
        // Each dispatch replaces the chain's task before running it, so an earlier callback is not
        // reached again through this chain.
        flowChain.setCallback(flowCallback);
        flowChain.proceed(value);
    }

    public void endChain(String key) {
        FlowChain remove = this.flowChains.remove(key);
        if (remove == null) {
            ZMLog.i(TAG, "flow chain has been cosumed");
        } else {
            // The chain's task is dropped too, so a caller still holding this chain gets only the
            // log line from proceed.
            remove.clear();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                release();
                break;
            default:
                break;
        }
    }
}
