package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;

/**
 * Several video courses, with only the member that its click listener calls (nothing in these
 * files builds it).
 */
public class MultipleVideoCoursesAdapter {
    /** The course last tapped. */
    public MultipleVideoCoursesModal selected;

    public static void onCourseClick(MultipleVideoCoursesAdapter adapter, MultipleVideoCoursesModal item, View view) {
        adapter.selected = item;
    }
}
