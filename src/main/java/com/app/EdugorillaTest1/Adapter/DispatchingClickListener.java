/*
 * Lets one click-listener class serve nine handlers: the object given at construction is cast,
 * according to kind, to the type its handler expects and passed on with the clicked view. Cases 0
 * to 7 each name one handler, and every other kind value goes to the default branch, so an
 * out-of-range kind still runs the last handler.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.L2Dialog;
import com.app.EdugorillaTest1.Fragments.FragmentLeadFormOne;
import com.app.EdugorillaTest1.Fragments.MultipleBundles;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.belrozo.videobox.view.mm.MMRemindersFragment;

import us.zoom.proguard.od0;

public final class DispatchingClickListener implements View.OnClickListener {

    public final int kind;
    
    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A target whose type does not match its kind fails with ClassCastException at click time,
        // not when the listener is built; for example a Snackbar target with kind 3 throws when
        // clicked.
        switch (kind) {
            case 0:
                BoughtAdapter.BoughtViewHolder.handleHolderClick((BoughtAdapter.BoughtViewHolder)this.target, view);
                return;
            case 1:
                ExamPauseListAdapter.onDialogButtonClick((CustomAlertDialog)this.target, view);
                return;
            case 2:
                L2Dialog.onDialogClick((Dialog)this.target, view);
                return;
            case 3:
                FragmentLeadFormOne.onViewClick((FragmentLeadFormOne)this.target, view);
                return;
            case 4:
                MultipleBundles.onViewClick((MultipleBundles)this.target, view);
                return;
            case 5:
                Utils.dismissShortSnackBar((Snackbar)this.target, view);
                return;
            // Unlike the other branches, this one ignores the clicked view and calls dismiss on
            // the fragment directly.
            case 6:
                ((MMRemindersFragment)this.target).dismiss();
                return;
            case 7:
                com.belrozo.videobox.view.mm.f_2.d((com.belrozo.videobox.view.mm.f_2)this.target, view);
                return;
            default:
                od0.e((od0)this.target, view);
    }
    }
}
