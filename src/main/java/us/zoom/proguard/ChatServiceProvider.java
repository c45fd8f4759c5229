package us.zoom.proguard;

/** The services the team chat's screens run on: the messenger holder they use. */
public class ChatServiceProvider {
    private static final ChatServiceProvider defaultProvider = new ChatServiceProvider(MessengerHolder.getInstance());
    private final MessengerHolder messengerHolder;

    public ChatServiceProvider(MessengerHolder messengerHolder) {
        this.messengerHolder = messengerHolder;
    }

    public static ChatServiceProvider getDefault() {
        return defaultProvider;
    }

    public MessengerHolder getMessengerHolder() {
        return messengerHolder;
    }
}
