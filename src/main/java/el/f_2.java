package el;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/** Compose's string resources and text sizes, as the decompiled Compose code calls them. */
public final class f_2 {
    private f_2() {
    }

    public static String A(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String B(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** A size in sp, as Compose's packed text unit. */
    public static long q(int sp) {
        return TextUnitKt.getSp(sp);
    }
}
