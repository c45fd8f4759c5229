package com.app.EdugorillaTest1.Adapter;

import android.view.View;

/**
 * Search results, with only the member that its click listener calls (nothing in these files
 * builds it).
 */
public class SearchAdapter {
    /** The position last tapped. */
    public int selected_position = -1;

    public static void a(SearchAdapter adapter, int position, View view) {
        adapter.selected_position = position;
    }
}
