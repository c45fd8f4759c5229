package g2;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose runtime's node updater under the name the decompiled Compose code calls: Java can't
 * name Updater's set, whose JVM name has a hyphen.
 */
public final class e_2 {
    private e_2() {
    }

    /** Sets a value on the node being emitted when it is new or the value changed. */
    public static <T, V> void x(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
