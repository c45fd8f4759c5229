package wrapper;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

import prefs.PrefsHelper;

/**
 * Wraps a context in the app language the user chose (pref lang_default, with the codes Splash
 * stores: 1 en, 2 hi, 3 kn, 6 es). Without a choice the context is returned as it is.
 */
public class LocaleContextWrapper extends ContextWrapper {
    public static final Companion Companion = new Companion();

    private LocaleContextWrapper(Context base) {
        super(base);
    }

    public static final class Companion {
        private Companion() {
        }

        public Context wrap(Context base) {
            String language;
            switch (PrefsHelper.getInt("lang_default", -1)) {
                case 1: language = "en"; break;
                case 2: language = "hi"; break;
                case 3: language = "kn"; break;
                case 6: language = "es"; break;
                default: return base;
            }
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(locale);
            return new LocaleContextWrapper(base.createConfigurationContext(configuration));
        }
    }
}
