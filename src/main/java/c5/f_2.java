package c5;

import androidx.compose.runtime.Composer;

/**
 * The groups that close a Box emitted by the decompiled Compose code, in one step: its content
 * scope, the node's content, the node, the layout and the box.
 */
public final class f_2 {
    private f_2() {
    }

    public static void c(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
