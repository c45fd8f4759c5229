package us.zoom.proguard;

import androidx.fragment.app.FragmentManager;

public final class WaitingDialogHelper {

    private WaitingDialogHelper() {
    }

    /** Shows a waiting dialog under the tag, unless one is there already. */
    public static void show(int message, boolean cancelable, FragmentManager fragmentManager, String tag) {
        if (fragmentManager.findFragmentByTag(tag) == null) {
            WaitingDialogFragment.newInstance(message, cancelable).showNow(fragmentManager, tag);
        }
    }
}
