package us.zoom.feature.videoeffects.ui.avatar;

import ao.n_2;

import pn.u_2;

import w1.z_2;

import w6.m_2;

import zn.l_2;

/**
 * Semantics block for the cancel label. It keeps no state, so one shared instance serves it.
 */
final class Zm3DAvatarBottomSheetKt$ActionMenu$1$4$1 extends n_2 implements l_2 {
    public static final Zm3DAvatarBottomSheetKt$ActionMenu$1$4$1 INSTANCE = new Zm3DAvatarBottomSheetKt$ActionMenu$1$4$1();

    public Zm3DAvatarBottomSheetKt$ActionMenu$1$4$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((z_2) o);
        return u_2.a;
    }

    /**
     * It sets nothing, so the label adds no semantics of its own beside the cancel row's
     * description.
     */
    public final void invoke(z_2 $this$clearAndSetSemantics) {
        m_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
    }
}
