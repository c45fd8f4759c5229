package com.app.EdugorillaTest1.Adapter;

import android.view.View;

/**
 * The free tests of a series, with only the member that its click listener calls (nothing in these
 * files builds it).
 */
public class L5AdapterForFree {
    /** The position last tapped. */
    public int selected_position = -1;

    public static void a(L5AdapterForFree adapter, int position, View view) {
        adapter.selected_position = position;
    }
}
