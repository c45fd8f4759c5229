/*
 * Routes a click to one of seven handlers chosen by the case index, casting the stored target and
 * argument to the types that case needs and passing the clicked view last. Cases 0 to 2 handle
 * course rows: slider, live course and video course holder. Case 3 handles an instruction dialog,
 * and the remaining cases handle message and settings views elsewhere in the program. A wrong type
 * pairing shows up as ClassCastException at click time.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.GeneralInstructionDialog;
import com.app.EdugorillaTest1.Modals.LiveCoursesModal;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.belrozo.videobox.fragment.settings.ringtone.SettingRingtoneConfigFragment;
import com.belrozo.videobox.view.mm.MMMessageItem;
import com.belrozo.videobox.view.mm.message.MessageMeetingChatCardView;

import us.zoom.proguard.h3_2;
import us.zoom.proguard.zr0;

public final class CourseClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 choose a listed case; every other value goes to the default branch.
     */
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    public CourseClickListener(Object target, Object argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ImageSliderAdapter.onSlideClick((ImageSliderAdapter) this.target, (MultipleVideoCoursesModal) this.argument, view);
                return;
            case 1:
                LiveCoursesAdapter.onLiveCourseClick((LiveCoursesAdapter) this.target, (LiveCoursesModal) this.argument, view);
                return;
            case 2:
                // Unlike cases 0 and 1, this case passes the row's view holder rather than its
                // modal.
                VideoCourseAdapter.onVideoCourseHolderClick((VideoCourseAdapter) this.target, (VideoCourseAdapter.VideoCourseLayoutViewHolder) this.argument, view);
                return;
            case 3:
                GeneralInstructionDialog.onInstructionDialogClick((GeneralInstructionDialog) this.target, (Dialog) this.argument, view);
                return;
            case 4:
                SettingRingtoneConfigFragment.HeaderHolder.a((SettingRingtoneConfigFragment.HeaderHolder) this.target, (h3_2.d_2) this.argument, view);
                return;
            case 5:
                MessageMeetingChatCardView.e((MessageMeetingChatCardView) this.target, (MMMessageItem) this.argument, view);
                return;
            default:
                // Index 6, and any value not listed above, ends here.
                zr0.b((zr0) this.target, (zr0.b_2) this.argument, view);
                return;
        }
    }
}
