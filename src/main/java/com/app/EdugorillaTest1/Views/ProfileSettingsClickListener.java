/*
 * Click listener that carries an activity and one extra object. Code 0 passes a MyProfile screen
 * and its ProfileCardModal to the card-click handler. Any other code passes a SettingsActivity and
 * its CustomAlertDialog to confirmDeleteUser.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;

public final class ProfileSettingsClickListener implements View.OnClickListener
{

    public final int switching_field;

    public final Object activity;

    /**
     * Its type depends on the code: a ProfileCardModal for 0, a CustomAlertDialog otherwise.
     */
    public final Object second_field;

    public ProfileSettingsClickListener(EduGorillaBaseAppCompatActivity EGBAC, Object obj, int i)
    {
        this.switching_field = i;
        this.activity = EGBAC;
        this.second_field = obj;
    }




    public void onClick(View view)
    {
        switch (switching_field)
        {
            case 0:
                MyProfile.handleProfileCardClick((MyProfile) this.activity, (ProfileCardModal) this.second_field, view);
                return;
            default:
                SettingsActivity.confirmDeleteUser((SettingsActivity) this.activity, (CustomAlertDialog) this.second_field, view);
                return;
        }
    }
}
