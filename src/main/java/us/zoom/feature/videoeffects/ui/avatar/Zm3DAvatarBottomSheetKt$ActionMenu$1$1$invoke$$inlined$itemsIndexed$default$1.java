package us.zoom.feature.videoeffects.ui.avatar;

import ao.n_2;

import java.util.List;

import zn.l_2;
import zn.p_2;

/**
 * Index-to-key adapter: calls the key function with the index and the item at that index.
 */
public final class Zm3DAvatarBottomSheetKt$ActionMenu$1$1$invoke$$inlined$itemsIndexed$default$1 extends n_2
        implements l_2 {
    public final p_2 $key;
    public final List $items;

    public Zm3DAvatarBottomSheetKt$ActionMenu$1$1$invoke$$inlined$itemsIndexed$default$1(p_2 key, List items) {
        super(1);
        this.$key = key;
        this.$items = items;
    }

    /**
     * The index must lie in 0..size-1, or List.get throws IndexOutOfBoundsException.
     */
    public final Object invoke(int index) {
        return this.$key.invoke(index, this.$items.get(index));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
