package com.app.EdugorillaTest1.Adapter;

import android.view.View;

/**
 * The exam categories (level 0) of the new design, with only the member that its click listener
 * calls (nothing in these files builds it).
 */
public class L0AdapterForNewDesign {
    /** The position last tapped. */
    public int selected_position = -1;

    public static void onItemViewClick(L0AdapterForNewDesign adapter, int position, View view) {
        adapter.selected_position = position;
    }
}
