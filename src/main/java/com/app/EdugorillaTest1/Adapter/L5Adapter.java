package com.app.EdugorillaTest1.Adapter;

import android.view.View;

/**
 * A test series' tests (level 5), with only the members that its click listeners call (nothing in
 * these files builds it).
 */
public class L5Adapter {
    /** The position last tapped, and whether the list shows all its tests. */
    public int selected_position = -1;
    public boolean show_all;

    public static void d(L5Adapter adapter, int position, View view) {
        adapter.selected_position = position;
    }

    /** The "view all" row. */
    public static void e(L5Adapter adapter, View view) {
        adapter.show_all = true;
    }

    public static void onItemViewClick(L5Adapter adapter, int position, View view) {
        adapter.selected_position = position;
    }

    /** The "view less" row. */
    public static void onViewClick(L5Adapter adapter, View view) {
        adapter.show_all = false;
    }
}
