/*
 * Routes a click to one of eleven handlers by kind, with the target held as an Object. onClick
 * casts the target to the type that kind needs and hands it over with the clicked view, so a wrong
 * pairing surfaces as ClassCastException at click time.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class QuizClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public QuizClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a CustomAlertDialog target; kinds 1 to 9 each need the screen their
                // handler names.
                PhoneVerificationActivity.dismissDialog((CustomAlertDialog) this.target, view);
                return;
            case 1:
                QuizActivity.onRetryClick((QuizActivity) this.target, view);
                return;
            case 2:
                ResultActivity.onDialogButtonClick((ResultActivity) this.target, view);
                return;
            case 3:
                CartActivity.onRetryClick((CartActivity) this.target, view);
                return;
            case 4:
                CoiView.onShareClick((CoiView) this.target, view);
                return;
            case 5:
                LiveClassesOffline.onBackClick((LiveClassesOffline) this.target, view);
                return;
            case 6:
                LoginActivity.onBackClick((LoginActivity) this.target, view);
                return;
            case 7:
                MultipleDownloadedEbookCourse.onBackClick((MultipleDownloadedEbookCourse) this.target, view);
                return;
            case 8:
                MyPackageActivity.onExploreClick((MyPackageActivity) this.target, view);
                return;
            case 9:
                ShowPlans.onBackClick((ShowPlans) this.target, view);
                return;
            // Any kind outside 0 to 9 needs a TestListActivity target; kind 10, for example,
            // triggers its retry handler.
            default:
                TestListActivity.onRetryClick((TestListActivity) this.target, view);
                return;
        }
    }
}
