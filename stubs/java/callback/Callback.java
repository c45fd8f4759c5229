// Stand-in for the engagement SDK's queued callbacks: kind 5 applies a notification click's traffic
// source to an SDK instance, the only kind asked for here.
package callback;

import component.InstanceComponent;
import data.TrafficSource;

public final class Callback implements Runnable {

    private final InstanceComponent component;
    private final TrafficSource source;
    private final int kind;

    public Callback(InstanceComponent component, TrafficSource source, int kind) {
        this.component = component;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            component.updateTrafficSource(source);
        }
    }
}
