package us.zoom.proguard;

import us.zoom.libtools.storage.PreferenceUtil;

/** The user's choice to see no tips or pop-ups in meetings (off unless set). */
public final class ZmTipPrefs {

    private ZmTipPrefs() {
    }

    public static boolean isTipSuppressed() {
        return PreferenceUtil.readBooleanValue("zm_tips_suppressed", false);
    }

    public static boolean isPopupSuppressed() {
        return PreferenceUtil.readBooleanValue("zm_popups_suppressed", false);
    }
}
