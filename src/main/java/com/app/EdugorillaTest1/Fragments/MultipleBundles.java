package com.app.EdugorillaTest1.Fragments;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

/**
 * The bundle offers' page, with only the members that its click listeners call (nothing in these
 * files shows it).
 */
public class MultipleBundles extends Fragment {
    /** The bundle whose details are open, and whether its description is shown in full. */
    public boolean details_open;
    public boolean read_more;

    /** Read more / less. */
    public static void e(MultipleBundles fragment, View view) {
        fragment.read_more = !fragment.read_more;
    }

    /** The details' close button. */
    public static void h(MultipleBundles fragment, View view) {
        fragment.details_open = false;
    }

    public static void onBundleClick(MultipleBundles fragment, View view) {
        fragment.details_open = true;
    }

    /** The cart dialog's continue button opens the cart it was given. */
    public static void onBundleDialogClick(MultipleBundles fragment, Intent intent, CustomAlertDialog dialog, View view) {
        dialog.dismiss();
        fragment.startActivity(intent);
    }

    /** An item of one of the page's lists. */
    public static void onItemClick(MultipleBundles fragment, View view) {
        fragment.details_open = true;
    }

    /** The page's back button. */
    public static void onViewClick(MultipleBundles fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }
}
