package us.zoom.proguard;

/**
 * The meeting SDK's menu item (shrunk name), as the app's merged-lambda listeners hand it on.
 */
public class g3_2 {
}
