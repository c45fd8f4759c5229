package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import com.app.EdugorillaTest1.Modals.TestDetailsModal;

/**
 * A classroom's tests, with only the members that its click listeners call (nothing in these files
 * builds it).
 */
public class ClassroomTestListAdapter {
    /** The test last tapped. */
    public TestDetailsModal selected;

    /** The header clears the choice. */
    public static void b(ClassroomTestListAdapter adapter, View view) {
        adapter.selected = null;
    }

    public static void onTestClick(ClassroomTestListAdapter adapter, TestDetailsModal item, View view) {
        adapter.selected = item;
    }
}
