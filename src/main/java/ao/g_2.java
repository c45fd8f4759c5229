package ao;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;

/** Compose's colour resource and composable lambda, as the decompiled Compose code calls them. */
public final class g_2 {
    private g_2() {
    }

    /** The colour of a resource, as Compose's packed colour value. */
    public static long h(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    public static ComposableLambda j(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
