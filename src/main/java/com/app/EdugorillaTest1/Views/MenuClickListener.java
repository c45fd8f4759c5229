/*
 * Dispatches clicks to fifteen handlers across many screens through one listener class. The
 * constructor keeps an untyped target and a kind, and onClick casts the target to the type that
 * kind expects before calling that screen's handler with the clicked view. Because the target is
 * an Object, dialogs and activities can share this class, but a mismatch throws ClassCastException
 * only when clicked.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Dialog;
import android.view.View;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Holds an activity for most kinds but a Dialog for kinds 1 and 6, and the caller must pair it
     * with the right kind.
     */
    public final Object target;
    public final int kind;

    public MenuClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds above 13 and all negative values reach TestListActivity.onFilterClick.
        switch (this.kind) {
            case 0:
                InstructionActivity.onCloseClick((InstructionActivity) this.target, view);
                return;
            case 1:
                MainDashboard.onDialogButtonClick((Dialog) this.target, view);
                return;
            case 2:
                QuizActivity.onConfirmClick((QuizActivity) this.target, view);
                return;
            case 3:
                AppWebView.onCloseClick((AppWebView) this.target, view);
                return;
            case 4:
                CartActivity.onProceedClick((CartActivity) this.target, view);
                return;
            case 5:
                CoiView.onBackClick((CoiView) this.target, view);
                return;
            case 6:
                EditProfile.dismissDialog((Dialog) this.target, view);
                return;
            case 7:
                L1Activity.onBackClick((L1Activity) this.target, view);
                return;
            case 8:
                LiveCoursesOffline.onBackClick((LiveCoursesOffline) this.target, view);
                return;
            case 9:
                ((MainDashboard) this.target).openCoiScreen(view);
                return;
            case 10:
                MyPackageActivity.onBackClick((MyPackageActivity) this.target, view);
                return;
            case 11:
                PhoneVerificationActivity.onEditNumberClick((PhoneVerificationActivity) this.target, view);
                return;
            case 12:
                SearchActivity.onBackClick((SearchActivity) this.target, view);
                return;
            case 13:
                SettingsActivity.showChangePasswordDialog((SettingsActivity) this.target, view);
                return;
            default:
                TestListActivity.onFilterClick((TestListActivity) this.target, view);
                return;
        }
    }
}
