package us.zoom.proguard;

/** Whether the user may open a file kept in an outside storage service without signing in to it. */
public class IntegrationAuthChecker {

    /** Files of the user's own organisation are; outside ones need the service's sign-in. */
    public boolean isAuthorized(boolean isExternal, String sessionId, MessengerHolder holder) {
        return !isExternal;
    }
}
