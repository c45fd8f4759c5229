package us.zoom.proguard;

/** What a top bar does with a new selection count unless it says otherwise: keeps it as pending. */
public final class CountHelper {

    private CountHelper() {
    }

    public static void onCountChanged(TopBar topBar, int count) {
        topBar.setPendingCount(count);
    }
}
