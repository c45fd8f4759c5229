/*
 * Shows a one-button alert whose text travels in the fragment arguments, so a re-created dialog
 * still has it.
 */
package us.zoom.proguard;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** A message with an OK button, shown as a dialog fragment under a tag. */
public class ZmMessageDialog extends DialogFragment {

    public static void show(FragmentManager fragmentManager, String message, String tag) {
        // Nothing is shown when DialogHelper.shouldShow refuses the tag.
        if (DialogHelper.shouldShow(fragmentManager, tag, null)) {
            ZmMessageDialog dialog = new ZmMessageDialog();
            Bundle args = new Bundle();
            args.putString("message", message);
            dialog.setArguments(args);
            dialog.show(fragmentManager, tag);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The OK button has no listener, and an AlertDialog button closes the dialog on tap.
        return new ZmAlertDialog.Builder(requireContext()).setMessage(requireArguments().getString("message"))
                .setPositiveButton(us.zoom.videomeetings.R.string.zm_btn_ok, null).create();
    }
}
