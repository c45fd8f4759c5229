package us.zoom.proguard;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** A meeting SDK page: it closes itself wherever it is shown. */
public class ZMBaseFragment extends Fragment {

    /**
     * A page shown inside another goes back to the one before it, or closes that host dialog when
     * it was the first; a page that is its screen's content ends the screen with the result.
     */
    public void finishFragment(boolean success) {
        Fragment parent = getParentFragment();
        if (parent != null) {
            FragmentManager children = parent.getChildFragmentManager();
            if (children.getBackStackEntryCount() > 0) {
                children.popBackStack();
                return;
            }
            if (parent instanceof DialogFragment) {
                ((DialogFragment) parent).dismissAllowingStateLoss();
                return;
            }
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    /** The fragment manager this page's dialogs go to (type 2, the only one asked for): the one holding the page. */
    public FragmentManager getFragmentManagerByType(int type) {
        return getParentFragmentManager();
    }
}
