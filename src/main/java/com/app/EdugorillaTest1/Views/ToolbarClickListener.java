/*
 * Routes a click to one of twelve handlers selected by kind. The target is stored untyped and is
 * cast in onClick to the class that kind needs, then passed with the clicked view. A mismatch
 * between kind and target goes unnoticed until that cast throws ClassCastException.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class ToolbarClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ToolbarClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InstructionActivity.onLanguageClick((InstructionActivity) this.target, view);
                return;
            case 1:
                CartActivity.onBackClick((CartActivity) this.target, view);
                return;
            case 2:
                CurrentaffairActivity.onBackClick((CurrentaffairActivity) this.target, view);
                return;
            case 3:
                L2Activity.onBackClick((L2Activity) this.target, view);
                return;
            case 4:
                // Kind 4 is the only case whose target is a dialog, and it must be a
                // CustomAlertDialog.
                LoginActivity.dismissDialog((CustomAlertDialog) this.target, view);
                return;
            case 5:
                ((MainDashboard) this.target).buildLogoutDialog(view);
                return;
            case 6:
                MainQuizEngine.onCloseClick((MainQuizEngine) this.target, view);
                return;
            case 7:
                MultipleDownloadedVideoCourse.onBackClick((MultipleDownloadedVideoCourse) this.target, view);
                return;
            case 8:
                MyProfile.onEditClick((MyProfile) this.target, view);
                return;
            case 9:
                PhoneVerificationActivity.onBackClick((PhoneVerificationActivity) this.target, view);
                return;
            case 10:
                SettingsActivity.showLogoutDialog((SettingsActivity) this.target, view);
                return;
            // Kinds above 10 and all negative kinds reach TestListActivity.onBackClick.
            default:
                TestListActivity.onBackClick((TestListActivity) this.target, view);
                return;
        }
    }
}
