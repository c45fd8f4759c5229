/*
 * Edits the profile passed in the "profile_card" extra and saves it as one multipart form. A photo
 * picked through PICK_PHOTO is read into memory and sent with the next save. A mobile change
 * passes through the phone dialog. If the SMS provider check has stored a non-zero value, the
 * number first needs an OTP: onPhoneFieldClick requests one, keeps the code in
 * pending_country_code, and opens the OTP dialog. onEditDialogClick verifies it, and only then are
 * country_code and the shown mobile replaced. Save sends whatever tvMobile and country_code hold
 * at that moment.
 */
package com.app.EdugorillaTest1.Views;

import static com.app.EdugorillaTest1.Retrofit.ApiClient.getResponseModal;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.Adapter.MixedClickListener;
import com.app.EdugorillaTest1.Adapter.ProfileEditClickListener;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.databinding.ActivityEditProfileBinding;
import com.hbb20.CountryCodePicker;

import java.io.IOException;
import java.io.InputStream;

import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;

/**
 * The user's profile from extra "profile_card": photo, name, e-mail and mobile, saved to the
 * server. A new mobile is typed with its country code and, when the server has an SMS provider
 * (the mobile heading then shows), verified by an OTP before it is the user's.
 */
public class EditProfile extends AppCompatActivity {

    /**
     * Request code matched in onActivityResult to accept only the photo picker's result.
     */
    private static final int PICK_PHOTO = 1;

    private ActivityEditProfileBinding binding;

    /**
     * Stays null until checkOtpVerification stores the server's answer; null or 0 means a mobile
     * change needs no OTP.
     */
    private Integer enabled_sms_provider;

    /** The country code of a mobile typed in the phone dialog; null while the mobile is unchanged. */
    private String country_code;

    /** The country code of a mobile whose OTP was sent but is not yet verified. */
    private String pending_country_code;

    /** The photo picked, and its type, sent with the next save. */
    private byte[] photo;
    /**
     * Falls back to "image/jpeg" when the content resolver reports no type.
     */
    private String photo_type;

    /**
     * Replaced on each showPhoneDialog call; onPhoneFieldClick dismisses the latest one.
     */
    private Dialog phone_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no card the fields stay empty, and the photo shows only the default image if one is
        // set elsewhere.
        ProfileCardModal profile_card = (ProfileCardModal) getIntent().getSerializableExtra("profile_card");
        if (profile_card != null) {
            binding.etFullName.setText(profile_card.getName());
            binding.tvEmail.setText(profile_card.getEmail());
            binding.tvMobile.setText(profile_card.getPhoneNo());
            Utils.LoadImage(this, binding.imageView5, profile_card.getProfileImage(), R.drawable.user_profile);
        }
        binding.header.findViewById(R.id.iv_close).setOnClickListener(new PhoneClickListener(this, 6));
        binding.btbSubmit2.setOnClickListener(new SettingsClickListener(this, 2));
        binding.btnChangePhoto.setOnClickListener(new AnswersClickListener(this, 3));
        binding.tvMobile.setOnClickListener(v -> showPhoneDialog());
        // Until this check answers, enabled_sms_provider is null, so a mobile entered before then
        // is accepted without an OTP.
        CommonMethods.checkSmsProviderEnabled(this, "EditProfile");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker, and results without a content URI.
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // The whole image is read into memory, since it is later sent as one byte array.
            byte[] picked = Okio.buffer(Okio.source(in)).readByteArray();
            String type = getContentResolver().getType(data.getData());
            binding.imageView5.setImageBitmap(BitmapFactory.decodeByteArray(picked, 0, picked.length));
            photo = picked;
            // photo and its type are set only after the full read, so a failed read keeps the
            // previous pick.
            photo_type = type != null ? type : "image/jpeg";
        } catch (IOException | RuntimeException e) {
            // On a read error the preview and stored photo are left as they were.
            Timber.e(e, "photo not read");
        }
    }

    /** The phone dialog: a mobile and its country code; its button goes to onPhoneFieldClick. */
    private void showPhoneDialog() {
        phone_dialog = new Dialog(this);
        phone_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        phone_dialog.setContentView(R.layout.dialog_profile_phone);
        EditText phone = phone_dialog.findViewById(R.id.et_mobile);
        CountryCodePicker country_code_picker = phone_dialog.findViewById(R.id.ccp);
        // Auto-formatting is off so the field keeps plain digits, which are sent as the phone
        // value.
        country_code_picker.setNumberAutoFormattingEnabled(false);
        // Registering the field lets isValidFullNumber check its text against the selected
        // country.
        country_code_picker.registerCarrierNumberEditText(phone);
        phone_dialog.findViewById(R.id.btn_submit).setOnClickListener(new MixedClickListener(this, phone, country_code_picker, 2));
        phone_dialog.show();
    }

    /** The sign-up's OTP dialog for the new mobile; its verify goes to onEditDialogClick. */
    private void showOtpPopUp(String phone) {
        Dialog otp_dialog_box = new Dialog(this);
        otp_dialog_box.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otp_dialog_box.setContentView(R.layout.otp_pop_up_design);
        // Not cancelable, so a tap outside or back does not close it while verification is
        // pending.
        otp_dialog_box.setCancelable(false);
        ((TextView) otp_dialog_box.findViewById(R.id.txt_email_or_phone_number)).setText(phone);
        // The timer and resend link are hidden, so a new code needs the phone dialog again.
        otp_dialog_box.findViewById(R.id.tv_time).setVisibility(View.GONE);
        otp_dialog_box.findViewById(R.id.tv_resend_code).setVisibility(View.GONE);
        otp_dialog_box.findViewById(R.id.iv_close).setOnClickListener(new MenuClickListener(otp_dialog_box, 6));
        otp_dialog_box.findViewById(R.id.btn_verify).setOnClickListener(new ProfileEditClickListener(this, otp_dialog_box.findViewById(R.id.et_otp), phone, otp_dialog_box));
        otp_dialog_box.show();
    }

    private static ApiInterface api() {
        return ApiAndLogUtils.getApiService(false, ApiInterface.class);
    }

    private static void toast(EditProfile activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public void checkOtpVerification(Integer enabled_sms_provider) {
        this.enabled_sms_provider = enabled_sms_provider;
        // The mobile heading shows only for a non-null, non-zero provider value, the same test
        // that onPhoneFieldClick uses to require an OTP.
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

    /**
     * Save: the name (required, as in sign-up), the mobile shown and a picked photo go to the
     * server; once it keeps them the screen closes with RESULT_OK.
     */
    public static void onSaveClick(EditProfile activity, View view) {
        // Trimmed first, so a name of only spaces counts as missing.
        String name = activity.binding.etFullName.getText().toString().trim();
        if (name.isEmpty()) {
            toast(activity, activity.getString(R.string.full_name) + " " + activity.getString(R.string.is_missing));
            return;
        }
        // The shown mobile is sent on every save, changed or not.
        MultipartBody.Builder body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("full_name", name)
                .addFormDataPart("phone", activity.binding.tvMobile.getText().toString());
        // country_code is set only after a new mobile is accepted, so an unchanged mobile is sent
        // without it.
        if (activity.country_code != null) {
            body.addFormDataPart("country_code", activity.country_code);
        }
        if (activity.photo != null) {
            // The part's file name is fixed, and its media type comes from what onActivityResult
            // stored.
            body.addFormDataPart("profile_image", "profile_image", RequestBody.create(activity.photo, MediaType.parse(activity.photo_type)));
        }
        // The button is hidden while the request runs, so a second tap cannot send a duplicate
        // save.
        activity.binding.btbSubmit2.setVisibility(View.INVISIBLE);
        activity.binding.mkLoader.setVisibility(View.VISIBLE);
        api().updateProfile(body.build()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response responseModal = getResponseModal(response.body());
                activity.binding.mkLoader.setVisibility(View.GONE);
                toast(activity, responseModal.getMsg());
                // Success closes with RESULT_OK; a refusal brings the button back so the user can
                // retry after the toast.
                if (responseModal.getStatus()) {
                    activity.setResult(RESULT_OK);
                    activity.finish();
                } else {
                    activity.binding.btbSubmit2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure restores the button and leaves all edits in place.
                activity.binding.mkLoader.setVisibility(View.GONE);
                activity.binding.btbSubmit2.setVisibility(View.VISIBLE);
                toast(activity, activity.getString(R.string.network_fail_message_one));
            }
        });
    }

    /** The photo opens the picker for a new image, read back in onActivityResult. */
    public static void onChangePhotoClick(EditProfile activity, View view) {
        activity.startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null), PICK_PHOTO);
    }

    /**
     * The phone dialog's button: a valid number is shown as the mobile to save, or, when the
     * server has an SMS provider, gets an OTP whose dialog then verifies it.
     */
    public static void onPhoneFieldClick(EditProfile activity, EditText phone, CountryCodePicker country_code_picker, View view) {
        String number = phone.getText().toString().trim();
        // The picker judges validity from the registered field and the selected country.
        if (!country_code_picker.isValidFullNumber()) {
            toast(activity, activity.getString(R.string.invalid_mobile_no));
            return;
        }
        String code = country_code_picker.getSelectedCountryCode();
        // Without an SMS provider the number and code are taken at once, and the save sends them.
        if (activity.enabled_sms_provider == null || activity.enabled_sms_provider == 0) {
            activity.country_code = code;
            activity.binding.tvMobile.setText(number);
            activity.phone_dialog.dismiss();
            return;
        }
        // Disabled until the OTP request answers, so repeated taps do not send several codes; both
        // callbacks re-enable it.
        view.setEnabled(false);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("phone", number)
                .addFormDataPart("country_code", code)
                .build();
        api().sendProfilePhoneOtp(body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response responseModal = getResponseModal(response.body());
                view.setEnabled(true);
                if (responseModal.getStatus()) {
                    activity.phone_dialog.dismiss();
                    // The code waits here, and country_code stays unchanged until the OTP is
                    // verified, so a save before that sends the old mobile state.
                    activity.pending_country_code = code;
                    activity.showOtpPopUp(number);
                } else {
                    toast(activity, responseModal.getMsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                view.setEnabled(true);
                toast(activity, activity.getString(R.string.network_fail_message_one));
            }
        });
    }

    /**
     * The OTP dialog's verify: the code typed in field goes to the server with the new mobile
     * (text); once verified the mobile is the user's and is shown, and the dialog closes.
     */
    public static void onEditDialogClick(EditProfile activity, EditText field, String text, Dialog dialog, View view) {
        String otp = field.getText().toString();
        // Codes shorter than six characters are rejected locally; longer ones go to the server.
        if (otp.length() < 6) {
            toast(activity, activity.getString(R.string.invalid_otp));
            return;
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("phone", text)
                .addFormDataPart("otp", otp)
                .build();
        api().verifyProfilePhoneOtp(body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response responseModal = getResponseModal(response.body());
                if (responseModal.getStatus()) {
                    // Only a verified OTP moves the pending code into country_code, pairing it
                    // with the new mobile shown next.
                    activity.country_code = activity.pending_country_code;
                    activity.binding.tvMobile.setText(text);
                    dialog.dismiss();
                    toast(activity, activity.getString(R.string.text_success));
                } else {
                    // The field is cleared for another try; the dialog stays open.
                    field.getText().clear();
                    toast(activity, responseModal.getMsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The dialog stays open, so the same code can be sent again.
                toast(activity, activity.getString(R.string.network_fail_message_one));
            }
        });
    }

    public static void handleProfileDialogClick(EditProfile activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void handleProfileDialogButton(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
