package us.zoom.proguard;

/**
 * The meeting SDK's cj0, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class cj0 {
    public static void f(cj0 target, Long value) {
    }
}
