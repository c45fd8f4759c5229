package us.zoom.proguard;

/**
 * A meeting-SDK list item (shrunk name), as the app's merged-lambda listeners hand it on.
 */
public class cm0 {
}
