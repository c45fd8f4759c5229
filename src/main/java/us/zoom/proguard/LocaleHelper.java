package us.zoom.proguard;

import java.util.Locale;

/** The language the app's texts are shown in: the device's. */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static Locale getLocalDefault() {
        return Locale.getDefault();
    }
}
