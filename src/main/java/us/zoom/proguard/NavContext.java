package us.zoom.proguard;

/** Where the chat screens go: to chats and message details, and to files. */
public interface NavContext {
    ChatNavigation chatNavigation();

    FileNavigation fileNavigation();
}
