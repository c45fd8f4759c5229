package us.zoom.proguard;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.activity.ZMActivity;

/** The meeting SDK's simple dialogs, and its dialog fragments shown once under their tags. */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** An alert with one button (its text okRes) that calls listener. */
    public static void showAlert(ZMActivity activity, String title, String message, int okRes, boolean cancelable,
            DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(okRes, listener).show();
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
