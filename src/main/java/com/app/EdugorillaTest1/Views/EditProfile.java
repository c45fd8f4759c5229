package com.app.EdugorillaTest1.Views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.databinding.ActivityEditProfileBinding;

/**
 * The user's profile from extra "profile_card": photo, name, e-mail and mobile. The mobile
 * heading is shown when the server has an SMS provider for verifying a changed number.
 */
public class EditProfile extends AppCompatActivity {

    private ActivityEditProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ProfileCardModal profile_card = (ProfileCardModal) getIntent().getSerializableExtra("profile_card");
        if (profile_card != null) {
            binding.etFullName.setText(profile_card.getName());
            binding.tvEmail.setText(profile_card.getEmail());
            binding.tvMobile.setText(profile_card.getPhoneNo());
            Utils.LoadImage(this, binding.imageView5, profile_card.getProfileImage(), R.drawable.user_profile);
        }
        binding.header.findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }

    public void checkOtpVerification(Integer enabled_sms_provider) {
        binding.tvMobileHeading.setVisibility(enabled_sms_provider != null && enabled_sms_provider != 0 ? View.VISIBLE : View.GONE);
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
