/*
 * Routes a click to one of four handlers by case index, each taking a target, two arguments and
 * the clicked view. Case 0 pairs an e-book row with the local database, and case 1 a video course
 * list with the chosen course. Case 2 pairs a profile phone field with its country code picker,
 * and any other index a bottom toolbar item type with its button. Casts happen on click, so the
 * objects given at construction must match the chosen case.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.EditText;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;
import com.app.EdugorillaTest1.Views.EditProfile;
import com.hbb20.CountryCodePicker;
import com.belrozo.videobox.view.btrecycle.ToolbarRecycleButton;
import com.belrozo.videobox.view.btrecycle.ZmBottomRecyclerItemType;

import java.util.ArrayList;

public final class MixedClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 select a named case; every other value reaches the default branch.
     */
    public final int caseIndex;
    public final Object target;
    public final Object firstArgument;
    public final Object secondArgument;

    public MixedClickListener(Object target, Object firstArgument, Object secondArgument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                EbookAdapter.onEbookDatabaseClick((EbookAdapter) this.target, (EbookModal) this.firstArgument, (EduGorillaDatabase) this.secondArgument, view);
                return;
            case 1:
                // firstArgument is cast to a raw ArrayList, so its element type is not checked
                // here.
                VideoCourseAdapter.onVideoCourseClick((VideoCourseAdapter) this.target, (ArrayList) this.firstArgument, (VideoCourseModal) this.secondArgument, view);
                return;
            case 2:
                EditProfile.onPhoneFieldClick((EditProfile) this.target, (EditText) this.firstArgument, (CountryCodePicker) this.secondArgument, view);
                return;
            default:
                com.belrozo.videobox.view.btrecycle.a_2.a((com.belrozo.videobox.view.btrecycle.a_2) this.target, (ZmBottomRecyclerItemType) this.firstArgument, (ToolbarRecycleButton) this.secondArgument, view);
                return;
        }
    }
}
