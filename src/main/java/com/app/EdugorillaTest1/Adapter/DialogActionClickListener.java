/*
 * Forwards a click to one of eight single-object handlers chosen by the case index, each receiving
 * the stored target and the clicked view. Case 0 serves a dialog button for bought items, case 1 a
 * primary payment button state, and the remaining cases various screens and views. Any index
 * outside 0 to 6 reaches the default branch. The target is cast only on click, so its type must
 * match the chosen case.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.belrozo.videobox.fragment.MMDraftsFragment;
import com.belrozo.videobox.view.IMView;
import com.belrozo.videobox.view.mm.MMChatsListView;
import com.belrozo.videobox.view.mm.MMSessionFilesFragment;

import us.zoom.proguard.us0;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public DialogActionClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                // Here the stored object is the Dialog itself, not an adapter.
                BoughtAdapter.onSecondDialogButtonClick((Dialog) this.target, view);
                return;
            case 1:
                // The target in this case is a button UI state value rather than a view or an
                // activity.
                BaseSheetActivity.r((PrimaryButton.UIState) this.target, view);
                return;
            case 2:
                InformationZoneView.c((InformationZoneView) this.target, view);
                return;
            case 3:
                MMDraftsFragment.onBackClick((MMDraftsFragment) this.target, view);
                return;
            case 4:
                IMView.d((IMView) this.target, view);
                return;
            case 5:
                MMChatsListView.c((MMChatsListView) this.target, view);
                return;
            case 6:
                MMSessionFilesFragment.y((MMSessionFilesFragment) this.target, view);
                return;
            default:
                // Index 7, and any other value not listed above, ends here.
                us0.d((us0) this.target, view);
                return;
        }
    }
}
