/*
 * Hands out a fresh PTUserProfile on every call; nothing is cached between callers.
 */
package us.zoom.proguard;

import com.belrozo.videobox.common.user.PTUserProfile;

/** The signed-in user's profile. */
public final class ProfileHelper {

    private ProfileHelper() {
    }

    public static PTUserProfile getCurrentProfile() {
        return new PTUserProfile();
    }
}
