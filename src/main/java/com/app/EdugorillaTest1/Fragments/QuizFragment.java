package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * A quiz's page, with only the members that its click listeners call (nothing in these files shows
 * it).
 */
public class QuizFragment extends Fragment {
    /** Whether the quiz was started. */
    public boolean started;

    public static void onQuizClick(QuizFragment fragment, View view) {
        fragment.started = true;
    }

    /** The page's back button. */
    public static void onViewClicked(QuizFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }
}
