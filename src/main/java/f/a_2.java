package f;

import androidx.compose.runtime.Composer;

import g2.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l0.w1_2;

/**
 * The end of a layout node's update, as the decompiled Compose code calls it in one step: the
 * last value set, reusing enabled again, and the receiver of the skippable update.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T, V> w1_2<T> b(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updating) {
        e_2.x(composer, value, block);
        composer.enableReusing();
        return new w1_2<>(updating);
    }
}
