package us.zoom.proguard;

import kotlin.Pair;

/**
 * The meeting SDK's qf0, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class qf0 {
    public static void e(qf0 target, Pair pair) {
    }
}
