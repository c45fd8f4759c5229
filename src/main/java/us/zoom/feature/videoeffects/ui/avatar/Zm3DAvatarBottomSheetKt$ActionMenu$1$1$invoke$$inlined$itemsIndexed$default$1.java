/*
 * Maps a lazy-list index to a key by calling the captured two-argument key function with the index
 * and the item stored at that index.
 */
package us.zoom.feature.videoeffects.ui.avatar;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Zm3DAvatarBottomSheetKt$ActionMenu$1$1$invoke$$inlined$itemsIndexed$default$1 extends Lambda
        implements Function1 {
    public final Function2 $key;
    public final List $items;

    public Zm3DAvatarBottomSheetKt$ActionMenu$1$1$invoke$$inlined$itemsIndexed$default$1(Function2 key, List items) {
        super(1);
        this.$key = key;
        this.$items = items;
    }

    public final Object invoke(int index) {
        return this.$key.invoke(index, this.$items.get(index));
    }

    @Override
    public Object invoke(Object o) {
        // The index arrives boxed as a Number. An index outside the list makes get throw before
        // the key function runs.
        return invoke(((Number) o).intValue());
    }
}
