/*
 * Builds message-retention texts for a chat session. Each public method first turns the session id
 * into a retention type with getRetentionType, then asks the messenger for that type's local
 * storage interval. The text methods then format that interval, and getRetentionHint also hides
 * the hint for long retention and picks a hint string by type. They return null when the messenger
 * or interval is missing, and the text methods also return null when context is null.
 */
package com.belrozo.videobox.util;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomGroup;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ConcatUtil;
import us.zoom.proguard.ExceptionLogger;
import us.zoom.proguard.MessengerHolder;
import us.zoom.proguard.TimeFormatUtils;
import us.zoom.videomeetings.R;

public class ZmTimedChatHelper {
    private static final String EMPTY = "";

    /**
     * Looked up by declaration position, so MUC, CHANNEL and NOTE must stay at positions 0, 1 and
     * 2 to match the values getRetentionType returns.
     */
    public enum RetentionHintRes {
        MUC(R.string.zm_mm_msg_timed_group_chat_463064, R.string.zm_mm_msg_timed_group_chat2_463064),
        CHANNEL(R.string.zm_mm_msg_timed_channel_chat_463064, R.string.zm_mm_msg_timed_channel_chat2_463064),
        NOTE(R.string.zm_mm_msg_timed_notes_chat_463064, R.string.zm_mm_msg_timed_notes_chat2_463064);

        /**
         * hintRes is formatted with the period plus change-settings and learn-more texts; hintRes2
         * takes only the period and the learn-more text.
         */
        public final int hintRes;
        public final int hintRes2;

        RetentionHintRes(int hintRes, int hintRes2) {
            this.hintRes = hintRes;
            this.hintRes2 = hintRes2;
        }

        public static RetentionHintRes from(int index) {
            // An out-of-range index, such as -1 or 3, yields null instead of throwing.
            if (index < 0 || index >= RetentionHintRes.values().length) {
                return null;
            }
            return RetentionHintRes.values()[index];
        }
    }

    public static CharSequence getRetentionHint(Context context, String str, MessengerHolder messengerHolder) {
        if (context == null) {
            return null;
        }
        ZoomMessenger zoomMessenger = messengerHolder.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        int type = getRetentionType(zoomMessenger, str);
        IMProtos.LocalStorageTimeInterval localStorageTimeInterval = zoomMessenger.getLocalStorageTimeInterval(type);
        if (localStorageTimeInterval == null) {
            ZMLog.w("", ConcatUtil.concat("Can not get the retention period for type: ", type));
            return null;
        }
        // The hint is only shown for retention periods of at most one month / 30 days.
        if (localStorageTimeInterval.getYear() > 0 || localStorageTimeInterval.getMonth() > 1 || localStorageTimeInterval.getDay() > 30) {
            ZMLog.w("", "Retention is long enough and there is no need to show hint for type: " + type + ", retention period:" + localStorageTimeInterval.getYear() + "/" + localStorageTimeInterval.getMonth() + "/" + localStorageTimeInterval.getDay());
            return null;
        }
        // An unmatched type is logged through ExceptionLogger and yields null.
        RetentionHintRes from = RetentionHintRes.from(type);
        if (from == null) {
            ExceptionLogger.log("", "Missing string resource definition for type: " + type);
            return null;
        }
        String period = TimeFormatUtils.formatPeriod(context, localStorageTimeInterval.getYear(), localStorageTimeInterval.getMonth(), localStorageTimeInterval.getDay());
        // Setting option 1 picks hintRes with the change-settings and learn-more strings, and any
        // other value picks hintRes2. The result is parsed as HTML, so markup in the resources
        // becomes styled spans.
        return Html.fromHtml(zoomMessenger.editIMSettingGetOption() == 1 ? context.getString(from.hintRes, period, context.getString(R.string.zm_zoom_change_settings), context.getString(R.string.zm_zoom_learn_more)) : context.getString(from.hintRes2, period, context.getString(R.string.zm_zoom_learn_more)));
    }

    public static int getRetentionType(ZoomMessenger zoomMessenger, String sessionId) {
        // A null or empty id gives 0. The own-jid check runs before the group lookup, so a session
        // equal to the user's own jid gives 2. A group that is a room gives 1, and a non-room
        // group or an unknown id gives 0.
        if (TextUtils.isEmpty(sessionId)) {
            return 0;
        }
        ZoomBuddy myself = zoomMessenger.getMyself();
        if (myself != null && !TextUtils.isEmpty(sessionId) && TextUtils.equals(sessionId, myself.getJid())) {
            return 2;
        }
        ZoomGroup groupById = zoomMessenger.getGroupById(sessionId);
        return (groupById == null || !groupById.isRoom()) ? 0 : 1;
    }

    public static IMProtos.LocalStorageTimeInterval getRetentionInterval(String str, MessengerHolder messengerHolder) {
        // Same lookup as the text methods but returns the raw interval, with no context needed and
        // no length threshold.
        ZoomMessenger zoomMessenger = messengerHolder.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        int type = getRetentionType(zoomMessenger, str);
        return zoomMessenger.getLocalStorageTimeInterval(type);
    }

    public static CharSequence getRetentionPeriodText(Context context, String str, MessengerHolder messengerHolder) {
        if (context == null) {
            return null;
        }
        ZoomMessenger zoomMessenger = messengerHolder.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        int type = getRetentionType(zoomMessenger, str);
        IMProtos.LocalStorageTimeInterval localStorageTimeInterval = zoomMessenger.getLocalStorageTimeInterval(type);
        // Unlike getRetentionHint, the period is formatted whatever its length.
        if (localStorageTimeInterval != null) {
            return TimeFormatUtils.formatPeriod(context, localStorageTimeInterval.getYear(), localStorageTimeInterval.getMonth(), localStorageTimeInterval.getDay());
        }
        ZMLog.w("", ConcatUtil.concat("Can not get the retention period for type: ", type));
        return null;
    }
}
