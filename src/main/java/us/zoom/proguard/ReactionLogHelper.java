package us.zoom.proguard;

import us.zoom.core.helper.ZMLog;

/** The reaction buttons' usage log: the platform log. */
public final class ReactionLogHelper {

    private ReactionLogHelper() {
    }

    public static void logReaction(int button) {
        ZMLog.i("ReactionLogHelper", "reaction button %d", button);
    }
}
