/*
 * Content-type function for a lazy-list index. It looks up the item, which throws for an index
 * outside the list, and returns null for every valid index.
 */
package us.zoom.feature.videoeffects.ui.avatar;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Zm3DAvatarBottomSheetKt$ActionMenu$1$1$invoke$$inlined$itemsIndexed$default$2 extends Lambda
        implements Function1 {
    public final List $items;

    public Zm3DAvatarBottomSheetKt$ActionMenu$1$1$invoke$$inlined$itemsIndexed$default$2(List items) {
        super(1);
        $items = items;
    }

    public final Object invoke(int index) {
        $items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
