package us.zoom.proguard;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.core.event.EventTaskManager;
import us.zoom.core.event.IUIElement;

/**
 * Base of the meeting SDK's screens shown as fragments: a page that closes itself, with a result
 * code, and an event task manager that runs work on this fragment.
 */
public class BaseFragment extends ZMBaseFragment implements IUIElement {
    private final EventTaskManager eventTaskManager = new EventTaskManager(this);

    /** Called by a tabbed host when this fragment's tab is shown; nothing to do by default. */
    public void onFragmentVisible() {
    }

    /** Closes this screen. */
    public void dismiss() {
        finishFragment(Activity.RESULT_CANCELED);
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

    public EventTaskManager getNonNullEventTaskManagerOrThrowException() {
        return eventTaskManager;
    }
}
