package us.zoom.feature.videoeffects.ui.avatar;

import ao.n_2;

import pn.u_2;

import w1.w_2;
import w1.z_2;

import w6.m_2;

import zn.l_2;

/**
 * Semantics block for one action row, holding the localized button description built from the
 * action's title.
 */
final class Zm3DAvatarBottomSheetKt$ActionMenu$1$1$1$2$1 extends n_2 implements l_2 {
    public final String $axText;

    public Zm3DAvatarBottomSheetKt$ActionMenu$1$1$1$2$1(String axText) {
        super(1);
        $axText = axText;
    }

    @Override
    public Object invoke(Object o) {
        invoke((z_2) o);
        return u_2.a;
    }

    /**
     * Replaces all semantics under the row with the one description, so the row is announced as a
     * single element.
     */
    public final void invoke(z_2 $this$clearAndSetSemantics) {
        m_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        w_2.f($this$clearAndSetSemantics, $axText);
    }
}
