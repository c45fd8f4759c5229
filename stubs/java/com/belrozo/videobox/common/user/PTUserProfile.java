/*
 * Stand-in for the PT app's signed-in user profile (native in the SDK): the messaging engine's
 * own user.
 */
package com.belrozo.videobox.common.user;

import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

public class PTUserProfile {
    public String getJid() {
        return ZoomMessenger.getInstance().getMyself().getJid();
    }
}
