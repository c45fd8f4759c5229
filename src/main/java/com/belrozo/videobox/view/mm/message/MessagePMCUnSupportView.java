package com.belrozo.videobox.view.mm.message;

import android.view.View;
import com.belrozo.videobox.view.mm.MMMessageItem;

/**
 * The meeting SDK's MessagePMCUnSupportView, with only the members that the app's merged-lambda
 * listeners call; what they do belongs to the SDK and is not in these files.
 */
public class MessagePMCUnSupportView {
    public static void d(MMMessageItem mMMessageItem, View view) {
    }
}
