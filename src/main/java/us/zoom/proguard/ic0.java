package us.zoom.proguard;

/**
 * The meeting SDK's click callback (shrunk name), as the app's merged-lambda listeners implement
 * it.
 */
public interface ic0 {
    void onClick();
}
