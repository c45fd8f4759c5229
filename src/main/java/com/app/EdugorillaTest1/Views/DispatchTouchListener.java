/*
 * Touch listener that forwards each touch to MainTestEngine (code 0) or ActivityAnswers (any other
 * code). It returns the handler's result, which decides whether the event counts as consumed.
 */
package com.app.EdugorillaTest1.Views;

import android.view.MotionEvent;
import android.view.View;

public final class DispatchTouchListener implements View.OnTouchListener {
    public final int switching_field;

    /**
     * Shared instances work because the listener holds only its code.
     */
    public static final DispatchTouchListener mainTestEngineInstance = new DispatchTouchListener(0);


    public static final DispatchTouchListener activityAnswersInstance = new DispatchTouchListener(1);

    public DispatchTouchListener(int i) {
        this.switching_field = i;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (switching_field) {
            case 0:
                return MainTestEngine.handleTouch(view, motionEvent);
            default:
                return ActivityAnswers.handleTouch(view, motionEvent);
        }
    }
}
