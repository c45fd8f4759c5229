package util;

import android.content.Context;
import android.widget.Toast;

import com.app.EdugorillaTest1.R;

import java.io.IOException;

/**
 * String helpers and the toast shown when a request fails.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Toasts a failed request for t: a connection message when it is an IOException (no network,
     * timeout, refused), otherwise a general one. duration is Toast.LENGTH_SHORT or LENGTH_LONG.
     */
    public static void showError(Throwable t, Context context, int duration) {
        int message = t instanceof IOException ? R.string.shared_error_no_connection : R.string.shared_error_request_failed;
        Toast.makeText(context, context.getString(message), duration).show();
    }

    /**
     * Appends parts to builder and returns its whole text.
     */
    public static String build(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat(Object... parts) {
        return build(new StringBuilder(), parts);
    }

    public static boolean isEmptyOrNull(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Null and empty count as the same string.
     */
    public static boolean isSameString(String a, String b) {
        if (isEmptyOrNull(a)) {
            return isEmptyOrNull(b);
        }
        return a.equals(b);
    }
}
