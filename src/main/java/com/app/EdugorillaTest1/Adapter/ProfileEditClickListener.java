/*
 * Stores the values one of two handlers needs, UpcomingEventsAdapter.confirmPastClassVideoDelete
 * or EditProfile.onEditDialogClick, and calls it with the clicked view; which constructor is used
 * decides which.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;
import com.app.EdugorillaTest1.Views.EditProfile;

public final class ProfileEditClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    /**
     * Holds an UpcomingEventsModal for kind 0 and an EditText for kind 1.
     */
    public final Object input;

    /**
     * Holds a PastClassCardViewHolder for kind 0 and a Dialog for kind 1.
     */
    public final Object holder;

    public final String text;

    public ProfileEditClickListener(UpcomingEventsAdapter target, UpcomingEventsModal input, UpcomingEventsAdapter.PastClassCardViewHolder holder, String text) {
        this.kind = 0;
        this.target = target;
        this.input = input;
        this.holder = holder;
        this.text = text;
    }

    /**
     * Sets kind 1; its parameters put text before the dialog, unlike the first constructor, but
     * the fields end up in the same slots.
     */
    public ProfileEditClickListener(EditProfile target, EditText input, String text, Dialog holder) {
        this.kind = 1;
        this.target = target;
        this.input = input;
        this.text = text;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // kind is final and only ever 0 or 1, so each branch's casts match the typed parameters of
        // the constructor that set it.
        switch (kind) {
            case 0:
                UpcomingEventsAdapter.confirmPastClassVideoDelete((UpcomingEventsAdapter)this.target, (UpcomingEventsModal)this.input, (UpcomingEventsAdapter.PastClassCardViewHolder)this.holder, this.text, view);
                return;
            default:
                EditProfile.onEditDialogClick((EditProfile)this.target, (EditText)this.input, this.text, (Dialog)this.holder, view);
    }
    }
}
