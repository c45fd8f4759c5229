/*
 * Static shortcuts for the whiteboard code: the device form factor, the engine's edit permission,
 * and the current annotation session's data manager and view model.
 */
package com.belrozo.annotate;

import android.content.Context;

import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;
import com.belrozo.videobox.confapp.CloudWhiteboardEngine;

import us.zoom.proguard.DeviceHelper;

public final class AnnoUtil {
    /** Whiteboard notes are rich text (cloud document notes). */
    public static boolean isCDCRichText = true;

    private AnnoUtil() {
    }

    public static boolean isTablet(Context context) {
        return DeviceHelper.isTablet(context);
    }

    /** Whether the self user may change the shown whiteboard's content. */
    public static boolean canModifyContent() {
        return CloudWhiteboardEngine.getInstance().canModifyContent();
    }

    /**
     * Returns null while no session runs, since ZmAnnotationMgr's instance is null between stop
     * and the next start, so callers must check the result.
     */
    public static AnnoDataMgr getAnnoDataMgr() {
        ZmAnnotationMgr mgr = ZmAnnotationMgr.getInstance();
        return mgr == null ? null : mgr.getAnnoDataMgr();
    }

    public static ZmAnnoViewModel getViewModel() {
        ZmAnnotationMgr mgr = ZmAnnotationMgr.getInstance();
        return mgr == null ? null : mgr.getViewModel();
    }
}
