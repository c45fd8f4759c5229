/*
 * Returns the current user as reported by the conference session helper's single shared instance.
 */
package us.zoom.proguard;

import com.belrozo.videobox.confapp.CmmUser;

public final class UserHelper {

    private UserHelper() {
    }

    public static CmmUser getMyself() {
        return ConfSessionHelper.getInstance().getMyself();
    }
}
