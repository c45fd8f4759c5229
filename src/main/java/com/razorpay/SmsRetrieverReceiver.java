/*
 * Handles an SMS Retriever broadcast for the checkout presenter. On success it wraps the message
 * in an Intent and hands it to the presenter as an activity result with request code 1001 and
 * RESULT_OK; on timeout it only logs an analytics event.
 */
package com.razorpay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast and passes the retrieved OTP message on to the checkout presenter.
 */
final class SmsRetrieverReceiver extends BroadcastReceiver
{
    /**
     * Set only by the constructor; supplies the activity used to unregister and receives the
     * result.
     */
    private CheckoutPresenterImpl presenter;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // This runs before the action check, so any broadcast arriving here stops further
        // listening, whatever its action.
        presenter.activity.unregisterReceiver(presenter.otpAutoReadBroadcast);
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            Status status = (Status) bundle.get(SmsRetriever.EXTRA_STATUS);
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // The message goes into a fresh Intent under the same extra key, so the
                    // presenter reads it as it would a normal activity result.
                    String message = (String) bundle.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
                    presenter.onActivityResultReceived(1001, 
                                                                Activity.RESULT_OK, resultIntent);
                    break;
                // Status codes other than SUCCESS and TIMEOUT match no case and are ignored.
                case CommonStatusCodes.TIMEOUT:
                    AnalyticsUtil.trackEvent(AnalyticsEvent.AUTO_READ_OTP_SMS_RETRIEVER_API_TIMEOUT);
                    break;
            }
        }
    }

    public SmsRetrieverReceiver(CheckoutPresenterImpl presenter)
    {
        this.presenter = presenter;
    }
}
