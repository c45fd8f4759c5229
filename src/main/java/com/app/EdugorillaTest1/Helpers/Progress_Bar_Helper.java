package com.app.EdugorillaTest1.Helpers;

import android.app.Activity;
import android.view.View;

import com.app.EdugorillaTest1.R;

/**
 * Wires the screen's progress bar row (ll_progress_bar), when its layout has one: a tap on it
 * hands the given object to the listener.
 */
public class Progress_Bar_Helper {
    public interface OnProgressClick {
        void onClick(Object objects);
    }

    public Progress_Bar_Helper(Activity activity, Object object, OnProgressClick listener) {
        View bar = activity.findViewById(R.id.ll_progress_bar);
        if (bar != null) {
            bar.setOnClickListener(v -> listener.onClick(object));
        }
    }
}
