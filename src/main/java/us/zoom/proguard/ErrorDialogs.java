package us.zoom.proguard;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import us.zoom.videomeetings.R;

/** The error message of a failed request: a title, the message and OK. */
public final class ErrorDialogs {

    public static final Companion companion = new Companion();

    private ErrorDialogs() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void showError(Fragment fragment, String title, String message) {
            new AlertDialog.Builder(fragment.requireContext()).setTitle(title).setMessage(message)
                    .setPositiveButton(R.string.zm_encrypt_data_okay_386885, null).show();
        }

        /** The same message; a tablet shows it over the page that asked. */
        public void showErrorTablet(Fragment fragment, String title, String message) {
            showError(fragment, title, message);
        }
    }
}
