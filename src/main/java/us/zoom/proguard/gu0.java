package us.zoom.proguard;

/**
 * A meeting-SDK supplier (shrunk name), as the app's merged-lambda listeners implement it: a gives
 * its value.
 */
public interface gu0 {
    Object a();
}
