/*
 * newInstance stores the message's string resource id in the arguments, and onCreateDialog reads
 * it back from there, so the dialog keeps its message when the fragment is recreated. The OK
 * button has no listener, so tapping it just closes the dialog.
 */
package us.zoom.proguard;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** A message with an OK button. */
public class SimpleMessageDialog extends DialogFragment {

    public static SimpleMessageDialog newInstance(int messageRes, boolean cancelable) {
        SimpleMessageDialog dialog = new SimpleMessageDialog();
        Bundle args = new Bundle();
        args.putInt("messageRes", messageRes);
        dialog.setArguments(args);
        // Whether back or an outside tap closes the dialog is set on the fragment, not on the
        // built dialog.
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getInt("messageRes"))
                .setPositiveButton(us.zoom.videomeetings.R.string.zm_btn_ok, null)
                .create();
    }
}
