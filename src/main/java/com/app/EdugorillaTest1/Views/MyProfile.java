package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Modals.ProfileCardModal;

/**
 * The profile screen, with only the members that its listeners call (nothing in these files starts
 * it; the drawer opens EditProfile).
 */
public class MyProfile extends AppCompatActivity {
    /** The profile shown, as the server's profile card gave it. */
    public ProfileCardModal profile_card;

    /** The profile card opens the profile for editing. */
    public static void handleProfileCardClick(MyProfile activity, ProfileCardModal profile_card, View view) {
        activity.startActivity(new Intent(activity, EditProfile.class).putExtra("profile_card", profile_card));
    }

    public static void onEditClick(MyProfile activity, View view) {
        handleProfileCardClick(activity, activity.profile_card, view);
    }

    /** A value of the profile's pickers as shown: the value itself. */
    public static int mapValue(int value) {
        return value;
    }

    /** Every value of the profile's pickers is accepted. */
    public static boolean isAcceptedValue(int value) {
        return true;
    }
}
