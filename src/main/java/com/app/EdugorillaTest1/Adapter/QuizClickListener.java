/*
 * Dispatches a click to one of four handlers by case index, casting the stored target and argument
 * first. Case 0 opens a quiz entry from the list. Cases 1 and 2 act on the update and contact
 * dialogs, each together with a Dialog. The rest go to the payment methods adapter.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.CustomDialogs.AppUpdateAvailableDialog;
import com.app.EdugorillaTest1.CustomViews.ContactUsBottomSheet;
import com.app.EdugorillaTest1.Modals.QuizList;
import com.stripe.android.view.PaymentMethodsAdapter;

public final class QuizClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Quiz adapter, update dialog, contact sheet or payment methods adapter, depending on
     * caseIndex.
     */
    public final Object target;
    public final Object argument;

    public QuizClickListener(Object target, Object argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                QuizListAdapter.onQuizClick((QuizListAdapter) this.target, (QuizList) this.argument, view);
                return;
            case 1:
                AppUpdateAvailableDialog.onUpdateDialogClick((AppUpdateAvailableDialog) this.target, (Dialog) this.argument, view);
                return;
            case 2:
                ContactUsBottomSheet.onContactDialogClick((ContactUsBottomSheet) this.target, (Dialog) this.argument, view);
                return;
            // Any index outside 0 to 2 ends here, and the argument must then be a
            // RecyclerView.ViewHolder.
            default:
                PaymentMethodsAdapter.e((PaymentMethodsAdapter) this.target, (RecyclerView.ViewHolder) this.argument, view);
                return;
        }
    }
}
