package com.belrozo.videobox.view.mm.message;

import android.view.View;

/**
 * The meeting SDK's MessageDeepLinkJoinRequestView, with only the members that the app's merged-
 * lambda listeners call; what they do belongs to the SDK and is not in these files.
 */
public class MessageDeepLinkJoinRequestView {
    public static void d(MessageDeepLinkJoinRequestView messageDeepLinkJoinRequestView, View view) {
    }
}
