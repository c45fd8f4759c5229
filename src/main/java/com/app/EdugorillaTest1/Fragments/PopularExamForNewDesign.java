package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * The popular exams of the new design, with only the member that its click listener calls (nothing
 * in these files shows it).
 */
public class PopularExamForNewDesign extends Fragment {
    /** Whether all popular exams are shown. */
    public boolean show_all;

    public static void onExamClick(PopularExamForNewDesign fragment, View view) {
        fragment.show_all = !fragment.show_all;
    }
}
