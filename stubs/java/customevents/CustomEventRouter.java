// Stand-in for the Facebook SDK's on-device event processing (the SDK is not used here): only its
// instance is named, as the crash shield's owner of the hand-over.
package customevents;

public final class CustomEventRouter {

    public static final CustomEventRouter INSTANCE = new CustomEventRouter();

    private CustomEventRouter() {
    }
}
