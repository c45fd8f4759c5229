package us.zoom.proguard;

import org.greenrobot.eventbus.EventBus;

/**
 * The meeting SDK's bus for the native core's events (ZmEventMessage): subscribers register and
 * receive them in their @Subscribe methods.
 */
public class ZmEventBus extends EventBus {
    private static final ZmEventBus instance = new ZmEventBus();

    public static ZmEventBus getInstance() {
        return instance;
    }
}
