package us.zoom.proguard;

/**
 * The meeting SDK's quick-search list (shrunk name): only the holder type the app's merged-lambda
 * listeners hand on.
 */
public class h3_2 {

    public static class d_2 {
    }
}
