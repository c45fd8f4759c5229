package com.app.EdugorillaTest1.Views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The user's profile from extra "profile_card": photo, name, e-mail and mobile. The mobile
 * heading is shown when the server has an SMS provider for verifying a changed number.
 */
public class EditProfile extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ProfileCardModal profile_card = (ProfileCardModal) getIntent().getSerializableExtra("profile_card");
        if (profile_card != null) {
            ((EditText) findViewById(R.id.et_full_name)).setText(profile_card.getName());
            ((TextView) findViewById(R.id.tv_email)).setText(profile_card.getEmail());
            ((TextView) findViewById(R.id.tv_mobile)).setText(profile_card.getPhoneNo());
            Utils.LoadImage(this, (CircleImageView) findViewById(R.id.imageView5), profile_card.getProfileImage(), R.drawable.user_profile);
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }

    public void checkOtpVerification(Integer enabled_sms_provider) {
        findViewById(R.id.tv_mobile_heading).setVisibility(enabled_sms_provider != null && enabled_sms_provider != 0 ? View.VISIBLE : View.GONE);
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
