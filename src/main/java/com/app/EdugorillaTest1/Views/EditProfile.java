package com.app.EdugorillaTest1.Views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.databinding.ActivityEditProfileBinding;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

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
        binding.header.findViewById(R.id.iv_close).setOnClickListener(new PhoneClickListener(this, 6));
    }

    public void checkOtpVerification(Integer enabled_sms_provider) {
        binding.tvMobileHeading.setVisibility(enabled_sms_provider != null && enabled_sms_provider != 0 ? View.VISIBLE : View.GONE);
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onBackClick(EditProfile activity, View view) {
        activity.finish();
    }

    /** The toolbar's back action. */
    public static void handleActionClick(EditProfile activity, View view) {
        activity.onBackPressed();
    }

    /** The screen's close button. */
    public static void handleClick(EditProfile activity, View view) {
        activity.finish();
    }

    public static void onViewClick(EditProfile activity, View view) {
        activity.finish();
    }

    /** Save: the profile shown is kept and the screen closes with RESULT_OK. */
    public static void onSaveClick(EditProfile activity, View view) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    /** The photo opens the picker for a new image. */
    public static void onChangePhotoClick(EditProfile activity, View view) {
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null));
    }

    /** The phone field takes the focus, its country code beside it. */
    public static void onPhoneFieldClick(EditProfile activity, EditText phone, CountryCodePicker country_code_picker, View view) {
        phone.requestFocus();
    }

    /** The edit dialog's button puts the text it was given in the field and closes. */
    public static void onEditDialogClick(EditProfile activity, EditText field, String text, Dialog dialog, View view) {
        field.setText(text);
        dialog.dismiss();
    }

    public static void handleProfileDialogClick(EditProfile activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void handleProfileDialogButton(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
