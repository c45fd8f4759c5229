/*
 * Bundles a receiver and one companion value, such as a model row, a dialog, an index or a string,
 * and forwards both with the clicked view to one of eight handlers chosen by kind. The receiver is
 * the adapter, view holder, dialog or activity that owns the handler, and the companion is the
 * value that handler works on.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.GeneralInstructionDialog;
import com.app.EdugorillaTest1.Modals.EbookSubSectionModal;
import com.app.EdugorillaTest1.Modals.MiSessionDetailModal;
import com.app.EdugorillaTest1.Modals.VideoSubSectionModal;
import com.app.EdugorillaTest1.Views.IntroActivity;
import com.app.EdugorillaTest1.Views.PaymentActivity;
import com.app.EdugorillaTest1.Views.QuizActivity;

public final class EntityPairClickListener implements View.OnClickListener {

    public final int kind;

    public final Object first;

    public final Object second;

    public EntityPairClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are cast only here, so a mismatched pair surfaces as ClassCastException when
        // the view is clicked, not at construction.
        switch (kind) {
            case 0:
                // second must be a boxed Integer here; an int given to the constructor autoboxes
                // into one.
                BoughtAdapter.BoughtViewHolder.handleIndexOpen((BoughtAdapter.BoughtViewHolder)this.first, (Integer)this.second, view);
                return;
            case 1:
                EbookSubSectionAdapter.onSubSectionClick((EbookSubSectionAdapter)this.first, (EbookSubSectionModal)this.second, view);
                return;
            case 2:
                MiSessionDetailAdapter.onSessionClick((MiSessionDetailAdapter)this.first, (MiSessionDetailModal)this.second, view);
                return;
            case 3:
                VideoSubSectionAdapter.onSubSectionClick((VideoSubSectionAdapter)this.first, (VideoSubSectionModal)this.second, view);
                return;
            case 4:
                GeneralInstructionDialog.handleDialogClick((GeneralInstructionDialog)this.first, (Dialog)this.second, view);
                return;
            case 5:
                IntroActivity.handleClickWithValue((IntroActivity)this.first, (String)this.second, view);
                return;
            case 6:
                PaymentActivity.onDialogClick((PaymentActivity)this.first, (Dialog)this.second, view);
                return;
            // Kinds 0 to 6 are listed; 7 and any other value reach QuizActivity.onDialogClick.
            default:
                QuizActivity.onDialogClick((QuizActivity)this.first, (CustomAlertDialog)this.second, view);
    }
    }
}
