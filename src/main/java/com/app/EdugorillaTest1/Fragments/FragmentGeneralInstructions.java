package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * A test's general instructions, with only the member that its click listener calls (nothing in
 * these files shows it).
 */
public class FragmentGeneralInstructions extends Fragment {
    /** Whether the instructions were read to the end. */
    public boolean accepted;

    public static void onInstructionsClick(FragmentGeneralInstructions fragment, View view) {
        fragment.accepted = true;
    }
}
