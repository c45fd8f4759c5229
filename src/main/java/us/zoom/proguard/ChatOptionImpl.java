package us.zoom.proguard;

/** The team chat's options as the app has them: the defaults. */
public class ChatOptionImpl implements ChatOption {
    private static final ChatOptionImpl instance = new ChatOptionImpl();

    public static ChatOptionImpl getInstance() {
        return instance;
    }
}
