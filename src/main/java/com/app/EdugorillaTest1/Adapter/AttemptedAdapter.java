package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import com.app.EdugorillaTest1.Modals.AttemptedModal;

/**
 * The attempted tests' list, with only the member that its click listener calls (nothing in these
 * files builds it).
 */
public class AttemptedAdapter {
    /** The test last tapped. */
    public AttemptedModal selected;

    public static void onAttemptedItemClick(AttemptedAdapter adapter, AttemptedModal item, View view) {
        adapter.selected = item;
    }
}
