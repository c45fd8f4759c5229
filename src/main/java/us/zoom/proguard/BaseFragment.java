package us.zoom.proguard;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.core.event.EventTaskManager;
import us.zoom.core.event.IUIElement;

/**
 * Base of the meeting SDK's screens shown as fragments: closing the screen, and an event task
 * manager that runs work on this fragment.
 */
public class BaseFragment extends Fragment implements IUIElement {
    private final EventTaskManager eventTaskManager = new EventTaskManager(this);

    /** Called by a tabbed host when this fragment's tab is shown; nothing to do by default. */
    public void onFragmentVisible() {
    }

    /** Closes this screen. */
    public void dismiss() {
        finishFragment(false);
    }

    /** The fragment manager this screen's routes go through: the one this fragment is in. */
    public FragmentManager getFragmentManagerByType(int type) {
        return isAdded() ? getParentFragmentManager() : null;
    }

    /**
     * Closes this screen with the result code: pops it when it was put on a back stack, else
     * finishes the host activity, which shows nothing else.
     */
    public void finishFragment(int resultCode) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.setResult(resultCode);
            activity.finish();
        }
    }

    public void finishFragment(boolean animate) {
        finishFragment(Activity.RESULT_CANCELED);
    }

    public EventTaskManager getNonNullEventTaskManagerOrThrowException() {
        return eventTaskManager;
    }
}
