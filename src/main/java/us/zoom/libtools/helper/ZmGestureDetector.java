/*
 * Turns one touch stream, fed from the host view's onTouchEvent, into a drag. A down records the
 * start point. A move past the system touch slop begins the drag, and every move after that
 * reports offsets. An up or cancel reports the release velocity in pixels per second. Positions
 * are raw screen coordinates, so the offsets stay correct while the view moves under the finger. A
 * VelocityTracker lives from the first event until the up or cancel, where it is recycled.
 */
package us.zoom.libtools.helper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Turns a view's touches into a drag: it begins once the finger moves past the touch slop, then
 * reports each move from the start and from the last move, and ends with the release velocity.
 */
public class ZmGestureDetector {
    private final int touchSlop;
    private SimpleOnGestureListener listener;
    private VelocityTracker velocityTracker;
    private float startX;
    private float startY;
    private float lastX;
    private float lastY;
    /**
     * True from the first move past the slop until an up or cancel; a down resets it.
     */
    private boolean dragging;

    public static class SimpleOnGestureListener {
        public void onDragBegan(float startX, float startY) {
        }

        public void onDragging(float dxFromBegin, float dyFromBegin, float dxFromLast, float dyFromLast) {
        }

        public void onDragFinished(float velocityX, float velocityY) {
        }
    }

    public ZmGestureDetector(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnGestureListener(SimpleOnGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The tracker is obtained lazily, so a stream that starts after the last one recycled its
        // tracker gets a fresh one.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = lastX = x;
                startY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: with a slop of 16 px, a move 10 px right and 10 px down is about 14.1
                // px away and does not begin the drag; 12 and 12 (about 17.0 px) does.
                if (!dragging && Math.hypot(x - startX, y - startY) > touchSlop) {
                    dragging = true;
                    if (listener != null) {
                        listener.onDragBegan(startX, startY);
                    }
                }
                if (dragging && listener != null) {
                    // Runs in the same event that began the drag, so the first report already
                    // includes the distance crossed within the slop: offsets are measured from the
                    // down point, not from where the drag began.
                    listener.onDragging(x - startX, y - startY, x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A unit of 1000 makes the velocities pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                if (dragging && listener != null) {
                    listener.onDragFinished(velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
                }
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        // Always claims the event, so the view keeps receiving the rest of the stream.
        return true;
    }
}
