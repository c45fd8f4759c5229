package us.zoom.proguard;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Showing the SDK's dialog fragments once under their tags, and closing them. */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Whether no dialog is shown under the tag yet; args: the SDK's show options, unused here. */
    public static boolean shouldShow(FragmentManager fragmentManager, String tag, Bundle args) {
        return fragmentManager != null && !fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null;
    }

    /** Closes the dialog under the tag; answers whether there was one. */
    public static boolean dismiss(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager == null ? null : fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
            return true;
        }
        return false;
    }
}
