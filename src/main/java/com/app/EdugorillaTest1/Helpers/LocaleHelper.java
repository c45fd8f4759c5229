package com.app.EdugorillaTest1.Helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import prefs.PrefsHelper;

/**
 * The app language and the local display of server dates.
 */
public final class LocaleHelper {

    /** The server's date-time form, for example "2024-03-05 10:30:00Z". */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ssX";

    private LocaleHelper() {
    }

    /**
     * Applies the language stored as pref lang_default (1 en, 2 hi, 3 kn, 6 es); any other value
     * leaves the current language.
     */
    public static void onAttach(Context context) {
        String language;
        switch (PrefsHelper.getInt("lang_default", -34)) {
            case 1:
                language = "en";
                break;
            case 2:
                language = "hi";
                break;
            case 3:
                language = "kn";
                break;
            case 6:
                language = "es";
                break;
            default:
                return;
        }
        onAttach(context, language);
    }

    /**
     * Makes language (an ISO code such as "hi") the default locale and the locale of context's
     * resources.
     */
    public static void onAttach(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Formats a server date in the device's time zone with pattern, split at its commas: with
     * "dd MMM yyyy, hh:mm aaa" element 0 is the date and element 1 the time. A date the server
     * form doesn't parse comes back unchanged as element 0, with an empty element 1.
     */
    public static String[] getFormattedDate(String pattern, String date) {
        try {
            Date parsed = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(pattern).format(parsed).split(",");
        } catch (ParseException e) {
            return new String[]{date, ""};
        }
    }
}
