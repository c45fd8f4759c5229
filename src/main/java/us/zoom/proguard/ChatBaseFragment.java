package us.zoom.proguard;

/** Base of the team chat's screens: the messenger, chat options and navigation they use. */
public abstract class ChatBaseFragment extends BaseFragment {

    public abstract MessengerHolder getMessengerInst();

    public abstract ChatOption getChatOption();

    public abstract NavContext getNavContext();
}
