/*
 * Empty semantics block shared through INSTANCE. When passed to clearAndSetSemantics on the cancel
 * label text, it sets no properties, so only the cancel row's own description is exposed.
 */
package us.zoom.feature.videoeffects.ui.avatar;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class Zm3DAvatarBottomSheetKt$ActionMenu$1$4$1 extends Lambda implements Function1 {
    /**
     * The block captures nothing, so one static instance is reused on every composition.
     */
    public static final Zm3DAvatarBottomSheetKt$ActionMenu$1$4$1 INSTANCE = new Zm3DAvatarBottomSheetKt$ActionMenu$1$4$1();

    public Zm3DAvatarBottomSheetKt$ActionMenu$1$4$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
    }
}
