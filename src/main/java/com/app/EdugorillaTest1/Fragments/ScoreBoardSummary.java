package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * A quiz's score board, with only the members that its click listeners call (nothing in these
 * files shows it).
 */
public class ScoreBoardSummary extends Fragment {
    /** Whether the answers are shown. */
    public boolean answers_shown;

    public static void onScoreBoardButtonClick(ScoreBoardSummary fragment, View view) {
        fragment.answers_shown = true;
    }

    /** The page's back button. */
    public static void onScoreBoardViewClick(ScoreBoardSummary fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }
}
