package com.app.EdugorillaTest1.Views;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

/**
 * The phone-number OTP screen, with only the members that its click and callback listeners call
 * (nothing in these files starts it, and its layout and SMS check are not among them).
 */
public class PhoneVerificationActivity extends AppCompatActivity {
    /** The code read from the SMS, or null until one arrives. */
    public String received_otp;

    public static void dismissDialog(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onBackClick(PhoneVerificationActivity activity, View view) {
        activity.onBackPressed();
    }

    /** Edit number: back to the screen that asked for the number. */
    public static void onEditNumberClick(PhoneVerificationActivity activity, View view) {
        activity.finish();
    }

    public static void onOtpReceived(PhoneVerificationActivity activity, String otp) {
        activity.received_otp = otp;
    }

    /** Resend: the code read so far no longer counts. */
    public static void onResendClick(PhoneVerificationActivity activity, View view) {
        activity.received_otp = null;
    }

    public static void onVerificationFailure(PhoneVerificationActivity activity, Exception exception) {
        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /** A verified number ends the screen with RESULT_OK. */
    public static void onVerificationSuccess(PhoneVerificationActivity activity, Void result) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /** Verify with the code that the SMS gave, when one has arrived. */
    public static void onVerifyClick(PhoneVerificationActivity activity, View view) {
        if (activity.received_otp != null) {
            onVerificationSuccess(activity, null);
        }
    }
}
