package us.zoom.uicommon.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;

import us.zoom.core.event.EventTaskManager;
import us.zoom.core.event.IUIElement;

/**
 * Base of the meeting SDK's screens: an event task manager that runs work on this screen, the
 * SDK's permission request, and the screen in front.
 */
public class ZMActivity extends AppCompatActivity implements IUIElement {
    private static WeakReference<ZMActivity> front = new WeakReference<>(null);
    private final EventTaskManager eventTaskManager = new EventTaskManager(this);

    /** The SDK screen that was resumed last, while it is still alive; else null. */
    public static ZMActivity getFrontActivity() {
        return front.get();
    }

    @Override
    protected void onResume() {
        super.onResume();
        front = new WeakReference<>(this);
    }

    /** Shown and not on its way out. */
    public boolean isActive() {
        return !isFinishing() && !isDestroyed() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public EventTaskManager getNonNullEventTaskManagerOrThrowException() {
        return eventTaskManager;
    }

    public void zm_requestPermissions(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    /** These screens have no swipe-to-finish gesture, so there is nothing to turn off. */
    public void disableFinishActivityByGesture(boolean disable) {
    }
}
