/*
 * show puts up a TipFragment under the tip's tag only when DialogHelper.shouldShow allows it for
 * that tag. The message and anchor id travel in the fragment's arguments, which is where
 * onCreateDialog reads them. The dialog is then moved to just below the anchor view when the
 * activity has it.
 */
package us.zoom.proguard;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows a tip as a small dialog under its tag, placed at the view it points at, until tapped away. */
public final class TipMessageHelper {

    private TipMessageHelper() {
    }

    public static void show(FragmentManager fragmentManager, TipMessage tip) {
        // Returning early here leaves the tip under this tag unshown.
        if (DialogHelper.shouldShow(fragmentManager, tip.tag, null)) {
            TipFragment fragment = new TipFragment();
            Bundle args = new Bundle();
            args.putString("message", tip.message);
            args.putInt("anchor", tip.anchorId);
            fragment.setArguments(args);
            fragment.show(fragmentManager, tip.tag);
        }
    }

    public static class TipFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new AlertDialog.Builder(requireContext()).setMessage(requireArguments().getString("message")).create();
            // A tap outside the dialog closes it.
            dialog.setCanceledOnTouchOutside(true);
            View anchor = requireActivity().findViewById(requireArguments().getInt("anchor"));
            Window window = dialog.getWindow();
            // With no anchor in the activity, or no window, the dialog keeps its default place.
            if (anchor != null && window != null) {
                int[] at = new int[2];
                anchor.getLocationOnScreen(at);
                WindowManager.LayoutParams params = window.getAttributes();
                // TOP | START makes x and y offsets from the top-left; an anchor at (40, 200) that
                // is 48 high puts the dialog at (40, 248).
                params.gravity = Gravity.TOP | Gravity.START;
                params.x = at[0];
                params.y = at[1] + anchor.getHeight();
                window.setAttributes(params);
            }
            return dialog;
        }
    }
}
