/*
 * A single process-wide NavContext. One ChatNavigation and one FileNavigation are created with the
 * class and returned on every call, so all callers share them.
 */
package us.zoom.proguard;

public class NavContextImpl implements NavContext {
    private static final NavContextImpl instance = new NavContextImpl();
    private final ChatNavigation chatNavigation = new ChatNavigation();
    private final FileNavigation fileNavigation = new FileNavigation();

    public static NavContextImpl getInstance() {
        return instance;
    }

    @Override
    public ChatNavigation chatNavigation() {
        return chatNavigation;
    }

    @Override
    public FileNavigation fileNavigation() {
        return fileNavigation;
    }
}
