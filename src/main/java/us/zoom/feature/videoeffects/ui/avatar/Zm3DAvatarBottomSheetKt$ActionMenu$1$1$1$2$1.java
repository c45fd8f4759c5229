/*
 * Semantics block for one action row, applied through clearAndSetSemantics. It replaces whatever
 * the row's contents would report with a single content description, the accessibility text
 * captured at construction.
 */
package us.zoom.feature.videoeffects.ui.avatar;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class Zm3DAvatarBottomSheetKt$ActionMenu$1$1$1$2$1 extends Lambda implements Function1 {
    /**
     * Fixed for the life of the block; the row keeps it in remember and builds a new block only
     * when the text changes.
     */
    public final String $axText;

    public Zm3DAvatarBottomSheetKt$ActionMenu$1$1$1$2$1(String axText) {
        super(1);
        $axText = axText;
    }

    @Override
    public Object invoke(Object o) {
        invoke((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        // Throws if the receiver is null, before setContentDescription writes $axText.
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, $axText);
    }
}
