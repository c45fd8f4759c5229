package com.belrozo.videobox.view.mm.message;

import android.view.View;
import com.belrozo.videobox.view.mm.MMMessageItem;
import us.zoom.proguard.l70;

/**
 * The meeting SDK's MessageMeetingChatCardView, with only the members that the app's merged-lambda
 * listeners call; what they do belongs to the SDK and is not in these files.
 */
public class MessageMeetingChatCardView {
    public static void c(MessageMeetingChatCardView messageMeetingChatCardView, l70 item, View view) {
    }

    public static void e(MessageMeetingChatCardView messageMeetingChatCardView, MMMessageItem mMMessageItem, View view) {
    }

    public static void h(MessageMeetingChatCardView messageMeetingChatCardView, MMMessageItem mMMessageItem, View view) {
    }

    public static void i(MessageMeetingChatCardView messageMeetingChatCardView, View view) {
    }

    public static void j(MessageMeetingChatCardView messageMeetingChatCardView, MMMessageItem mMMessageItem, View view) {
    }
}
