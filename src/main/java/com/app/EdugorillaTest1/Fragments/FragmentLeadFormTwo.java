package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * The lead form's second page, with only the members that its click listeners call (nothing in
 * these files shows it).
 */
public class FragmentLeadFormTwo extends Fragment {
    /** Whether the form was sent. */
    public boolean submitted;

    public static void onLeadFormButtonClick(FragmentLeadFormTwo fragment, View view) {
        fragment.submitted = true;
    }

    /** The page's back button. */
    public static void onLeadFormViewClick(FragmentLeadFormTwo fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }
}
