/*
 * Click handler whose kind picks one of two static view helpers; it holds no per-view state, so
 * the two shared instances can be set on any number of views.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Helpers.Utils;

public final class KeyboardDismissClickListener implements View.OnClickListener {

    /**
     * Shared kind-0 instance for upcoming-event cards.
     */
    public final static KeyboardDismissClickListener upcomingHandler = new KeyboardDismissClickListener(0);

    public final static KeyboardDismissClickListener keyboardHandler = new KeyboardDismissClickListener(1);

    public final int kind;

    public KeyboardDismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // kind 1, or any value other than 0, reaches Utils.hideSoftKeyboardView.
        switch (kind) {
            case 0:
                UpcomingEventsAdapter.ignoreUpcomingEventCardClick(view);
                return;
            default:
                Utils.hideSoftKeyboardView(view);
    }
    }
}
