package us.zoom.proguard;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Locale;

import us.zoom.videomeetings.R;

/** The chat's times: a voice clip's length, a message's time, a meeting's date, time and length. */
public final class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    /** Seconds as m:ss, e.g. 75 gives 1:15. */
    public static String formatDuration(long seconds) {
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** A message's time: the time of day when sent today, else the date and time. */
    public static String formatMessageTime(Context context, long timeMs) {
        int flags = DateUtils.isToday(timeMs) ? DateUtils.FORMAT_SHOW_TIME
                : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH;
        return DateUtils.formatDateTime(context, timeMs, flags);
    }

    public static String formatDate(Context context, long timeMs) {
        return DateUtils.formatDateTime(context, timeMs, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY);
    }

    public static String formatTime(Context context, long timeMs) {
        return DateUtils.formatDateTime(context, timeMs, DateUtils.FORMAT_SHOW_TIME);
    }

    /** The time from start to end (milliseconds), e.g. 1:30:00. */
    public static String formatDuration(Context context, double startMs, double endMs) {
        return DateUtils.formatElapsedTime((long) Math.max(0, (endMs - startMs) / 1000));
    }

    /** A period of years, months and days as words, e.g. "1 month, 7 days"; the parts that are 0 are left out. */
    public static String formatPeriod(Context context, int years, int months, int days) {
        StringBuilder text = new StringBuilder();
        int[] counts = {years, months, days};
        int[] names = {R.plurals.zm_period_years, R.plurals.zm_period_months, R.plurals.zm_period_days};
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0) {
                text.append(text.length() > 0 ? ", " : "").append(context.getResources().getQuantityString(names[i], counts[i], counts[i]));
            }
        }
        return text.toString();
    }
}
