// Stand-in for a shrunk library's event handler: dispatch is handed an event; Target is a
// subscription, holding the handler it delivers to.
package eventbus;

import payload.EventPayload;

public interface EventDispatcher {

    void dispatch(EventPayload payload);

    final class Target {
        public final EventDispatcher dispatcher;

        public Target(EventDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
