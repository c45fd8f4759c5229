/*
 * Supplies two shared click listeners that differ only by case index. One forwards the click to
 * the free live class adapter's static handler; the other hides the soft keyboard for the clicked
 * view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Helpers.Utils;

public final class KeyboardClickListener implements View.OnClickListener {

    public final int caseIndex;

    /**
     * The object holds only its final index, so each shared instance can be set on any number of
     * views.
     */
    public static final KeyboardClickListener freeLiveClassListener = new KeyboardClickListener(0);
    public static final KeyboardClickListener hideKeyboardListener = new KeyboardClickListener(1);

    public KeyboardClickListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                FreeLiveClassAdapter.onStaticViewClick(view);
                break;
            default:
                Utils.hideSoftKeyboardView(view);
                break;
        }
    }
}
