/*
 * Extends SwipeRefreshLayout so that a horizontal drag is not taken over. Once a move strays
 * sideways beyond the touch slop, interception is declined for the rest of that gesture and the
 * children receive it.
 */
package com.app.EdugorillaTest1.Helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that leaves horizontal drags to its children (tab pages), so only a
 * mostly vertical pull starts a refresh.
 */
public class CustomSwipeToRefresh extends SwipeRefreshLayout {
    private final int touch_slop;
    private float start_x;
    private boolean declined;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The device-scaled distance in pixels that a touch must move before it counts as a drag.
        touch_slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start_x = event.getX();
                declined = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example with a slop of 16: a move 20 pixels sideways from start_x declines, and
                // declined stays set until the next down.
                if (declined || Math.abs(event.getX() - start_x) > touch_slop) {
                    declined = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
