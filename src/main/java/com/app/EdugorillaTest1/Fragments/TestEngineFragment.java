package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * A test's question page, with only the member that its click listener calls (nothing in these
 * files shows it).
 */
public class TestEngineFragment extends Fragment {
    /** Whether the question is marked for review. */
    public boolean marked;

    public static void onViewClicked(TestEngineFragment fragment, View view) {
        fragment.marked = !fragment.marked;
    }
}
