package us.zoom.proguard;

import androidx.fragment.app.FragmentManager;

/** Base of the team chat's settings screens: the messenger and navigation they use. */
public class BaseMessengerFragment extends BaseFragment {

    /** Whether the screen may open: not when one of that name is showing already. */
    public static boolean shouldShow(FragmentManager fragmentManager, String fragmentName, Object args) {
        return DialogHelper.shouldShow(fragmentManager, fragmentName, null);
    }

    public MessengerHolder getMessengerInst() {
        return MessengerHolder.getInstance();
    }

    public NavContext getNavContext() {
        return NavContextImpl.getInstance();
    }
}
