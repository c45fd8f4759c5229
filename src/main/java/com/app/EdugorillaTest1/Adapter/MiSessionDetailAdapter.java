package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import com.app.EdugorillaTest1.Modals.MiSessionDetailModal;

/**
 * A session's details, with only the member that its click listener calls (nothing in these files
 * builds it).
 */
public class MiSessionDetailAdapter {
    /** The session last tapped. */
    public MiSessionDetailModal selected;

    public static void onSessionClick(MiSessionDetailAdapter adapter, MiSessionDetailModal item, View view) {
        adapter.selected = item;
    }
}
