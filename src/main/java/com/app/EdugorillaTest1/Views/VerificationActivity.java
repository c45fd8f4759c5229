package com.app.EdugorillaTest1.Views;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * The OTP verification screen, with only the members that its click and callback listeners call
 * (nothing in these files starts it, and its layout and server check are not among them).
 */
public class VerificationActivity extends AppCompatActivity {
    /** The code read from the SMS, or null until one arrives. */
    public String received_otp;

    /** Verify: an empty code is refused on its field; otherwise the button gives way to the loader. */
    public static void onVerifyClick(VerificationActivity activity, EditText et_otp, MKLoader loader, Button btn_verify, View view) {
        if (et_otp.getText().toString().trim().isEmpty()) {
            et_otp.setError("OTP");
            return;
        }
        btn_verify.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
    }

    /** Verify with the code that the SMS gave, when one has arrived. */
    public static void onVerifyClick(VerificationActivity activity, View view) {
        if (activity.received_otp != null) {
            onVerificationSuccess(activity, null);
        }
    }

    public static void onBackClick(VerificationActivity activity, View view) {
        activity.onBackPressed();
    }

    /** The screen's close button. */
    public static void onViewClick(VerificationActivity activity, View view) {
        activity.finish();
    }

    public static void handleOtpReceived(VerificationActivity activity, String otp) {
        activity.received_otp = otp;
    }

    public static void handleOtpFailure(VerificationActivity activity, Exception exception) {
        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /** A verified code ends the screen with RESULT_OK. */
    public static void onVerificationSuccess(VerificationActivity activity, Void result) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /** The button of the screen's alert dialogs closes the dialog. */
    public static void onDialogButtonClick(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void dismissDialog(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
