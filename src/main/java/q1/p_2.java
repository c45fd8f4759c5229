package q1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import g2.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import l0.w1_2;

/**
 * Compose UI's layout materializer for the decompiled Compose code: the skippable update that
 * sets a layout node's modifier, over l0.w1_2 in place of SkippableUpdater.
 */
public final class p_2 {
    private p_2() {
    }

    public static Function3<w1_2<ComposeUiNode>, Composer, Integer, Unit> b(Modifier modifier) {
        return (updater, composer, changed) -> {
            Modifier materialized = ComposedModifierKt.materialize(updater.composer, modifier);
            updater.composer.startReplaceableGroup(509942095);
            e_2.x(updater.composer, materialized, ComposeUiNode.Companion.getSetModifier());
            updater.composer.endReplaceableGroup();
            return Unit.INSTANCE;
        };
    }
}
