package us.zoom.proguard;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A meeting SDK page that is shown as its screen's content or as a dialog: it closes itself
 * either way.
 */
public class k11 extends DialogFragment {

    /** The page's view, for messages shown over it. */
    public View getContentView() {
        return getView();
    }

    /** Closes the page: a dialog is dismissed; a screen's content ends the screen with the result code. */
    public void finishFragment(int resultCode) {
        if (getShowsDialog()) {
            dismissAllowingStateLoss();
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setResult(resultCode);
            activity.finish();
        }
    }

    public void finishFragment(boolean animate) {
        finishFragment(Activity.RESULT_CANCELED);
    }
}
