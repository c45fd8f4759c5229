package l0;

import androidx.compose.runtime.Composer;

/**
 * The receiver of a node's skippable update (Compose runtime's SkippableUpdater, which Java can't
 * make): the composer emitting the node.
 */
public final class w1_2<T> {
    public final Composer composer;

    public w1_2(Composer composer) {
        this.composer = composer;
    }
}
