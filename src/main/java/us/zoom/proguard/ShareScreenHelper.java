package us.zoom.proguard;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

public final class ShareScreenHelper {

    private ShareScreenHelper() {
    }

    /** Whether the device can capture its screen to share it. */
    public static boolean isShareScreenSupported(Context context) {
        return context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) instanceof MediaProjectionManager;
    }
}
