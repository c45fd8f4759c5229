// Stand-in for the checkout SDK's presenter (com.razorpay, not served here), reduced to its OTP
// auto-read: it registers the SDK's SMS retriever receiver on the activity for the SMS Retriever
// broadcast, and hands the code of the retrieved SMS to the listener, where the SDK would fill the
// OTP field of its checkout page.
package com.razorpay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CheckoutPresenterImpl {

    public interface OtpListener {
        void onOtpRead(String otp);
    }

    private static final Pattern CODE = Pattern.compile("\\d{4,8}");

    final Activity activity;
    final BroadcastReceiver otpAutoReadBroadcast;
    private final OtpListener listener;

    public CheckoutPresenterImpl(Activity activity, OtpListener listener) {
        this.activity = activity;
        this.listener = listener;
        otpAutoReadBroadcast = new SmsRetrieverReceiver(this);
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(otpAutoReadBroadcast, filter, SmsRetriever.SEND_PERMISSION, null,
                    Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(otpAutoReadBroadcast, filter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    void onActivityResultReceived(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1001 || resultCode != Activity.RESULT_OK) {
            return;
        }
        Matcher code = CODE.matcher(String.valueOf(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)));
        if (code.find()) {
            listener.onOtpRead(code.group());
        }
    }
}
