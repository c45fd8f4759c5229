package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * The lead form's first page, with only the members that its listeners call (nothing in these
 * files shows it).
 */
public class FragmentLeadFormOne extends Fragment {
    /** The queries chosen in the query dialog, and whether the page was sent. */
    public String query;
    public boolean submitted;

    /** The page's close button. */
    public static void d(FragmentLeadFormOne fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    public static void handleQuerySelected(FragmentLeadFormOne fragment, String query) {
        fragment.query = query;
    }

    /** Next: the page is sent once a query was chosen. */
    public static void onLeadFormOneClick(FragmentLeadFormOne fragment, View view) {
        fragment.submitted = fragment.query != null && !fragment.query.isEmpty();
    }

    /** The query field clears the queries chosen. */
    public static void onViewClick(FragmentLeadFormOne fragment, View view) {
        fragment.query = null;
    }
}
