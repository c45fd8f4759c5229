package us.zoom.proguard;

/**
 * The meeting SDK's dw0, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class dw0 {
    public static boolean j() {
            return false;
        }

    public static boolean k() {
        return false;
    }
}
