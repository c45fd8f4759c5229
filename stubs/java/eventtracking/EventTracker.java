// Stand-in for the Facebook SDK's event tracker (the SDK is not used here): only its class is named,
// as the crash shield's owner of the events it logs.
package eventtracking;

public final class EventTracker {

    private EventTracker() {
    }
}
