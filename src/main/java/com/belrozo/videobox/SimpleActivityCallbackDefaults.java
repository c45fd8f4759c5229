package com.belrozo.videobox;

import androidx.fragment.app.Fragment;

/** What a fragment shown in SimpleActivity does with the host's events it does not handle itself: nothing. */
public final class SimpleActivityCallbackDefaults {

    private SimpleActivityCallbackDefaults() {
    }

    public static void onKeyboardClosed(Fragment fragment) {
    }

    public static void onKeyboardOpen(Fragment fragment) {
    }

    public static boolean onActivityEvent(Fragment fragment) {
        return false;
    }

    public static boolean onSearchRequested(Fragment fragment) {
        return false;
    }
}
