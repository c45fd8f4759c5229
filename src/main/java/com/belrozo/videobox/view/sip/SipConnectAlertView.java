package com.belrozo.videobox.view.sip;

import android.view.View;

/**
 * The meeting SDK's SipConnectAlertView, with only the members that the app's merged-lambda
 * listeners call; what they do belongs to the SDK and is not in these files.
 */
public class SipConnectAlertView {
    public static void a(SipConnectAlertView sipConnectAlertView, View view) {
    }
}
