package us.zoom.proguard;

/**
 * A meeting-SDK chat-card item (shrunk name), as the app's merged-lambda listeners hand it on.
 */
public class l70 {
}
