/*
 * Builds an indeterminate ProgressDialog whose message string resource id travels in the fragment
 * arguments, so the message survives re-creation.
 */
package us.zoom.proguard;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** A spinner with a message while the meeting answers. */
public class WaitingDialogFragment extends DialogFragment {
    private static final String ARG_MESSAGE = "message";

    public static WaitingDialogFragment newInstance(int message, boolean cancelable) {
        WaitingDialogFragment fragment = new WaitingDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE, message);
        fragment.setArguments(args);
        // Set on the fragment, which DialogFragment applies to the dialog it creates.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        // requireArguments throws if the fragment was made without newInstance.
        dialog.setMessage(getString(requireArguments().getInt(ARG_MESSAGE)));
        dialog.setIndeterminate(true);
        return dialog;
    }
}
