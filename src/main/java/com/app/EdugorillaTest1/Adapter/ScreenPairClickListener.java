/*
 * Relays a click to one of eight handlers, covering a view holder, a test list, dialogs, several
 * activities and two library classes, passing the pair stored at construction and the view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.GeneralInstructionDialog;
import com.app.EdugorillaTest1.Modals.TestDetailsModal;
import com.app.EdugorillaTest1.Views.CartActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.SignUpActivity;
import com.belrozo.videobox.model.ZmFolder;

import us.zoom.proguard.gz;
import us.zoom.proguard.va1;
import us.zoom.proguard.wa1;

public final class ScreenPairClickListener implements View.OnClickListener {

    public final int kind;

    public final Object first;

    public final Object second;

    public ScreenPairClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // A mismatched pair is not detected at construction; for example kind 3 with a
        // MainDashboard first throws ClassCastException when the view is clicked.
        switch (kind) {
            case 0:
                BoughtAdapter.BoughtViewHolder.handleIndexSelect((BoughtAdapter.BoughtViewHolder)this.first, (Integer)this.second, view);
                return;
            case 1:
                ClassroomTestListAdapter.onTestClick((ClassroomTestListAdapter)this.first, (TestDetailsModal)this.second, view);
                return;
            case 2:
                GeneralInstructionDialog.handleDialogAction((GeneralInstructionDialog)this.first, (Dialog)this.second, view);
                return;
            case 3:
                CartActivity.onDialogClick((CartActivity)this.first, (Dialog)this.second, view);
                return;
            // Calls performLogout directly on MainDashboard with the CustomAlertDialog, passing
            // the clicked view as the second argument.
            case 4:
                ((MainDashboard)this.first).performLogout((CustomAlertDialog)this.second, view);
                return;
            // second is a String passed on unchanged with the activity.
            case 5:
                SignUpActivity.relayFacebookLoginClick((SignUpActivity)this.first, (String)this.second, view);
                return;
            case 6:
                gz.c_2.d((gz.d_2)this.first, (ZmFolder)this.second, view);
                return;
            // Kind 7 and any value outside 0 to 6 end here; first and second must be wa1 and va1,
            // or the click throws ClassCastException.
            default:
                wa1.f((wa1)this.first, (va1)this.second, view);
    }
    }
}
