package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

/**
 * A test list of the new design, with only the member that its click listener calls (nothing in
 * these files shows it).
 */
public class TestListFragmentForNewDesign extends Fragment {
    public static void onAlertDialogClick(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
