package us.zoom.feature.videoeffects.ui.avatar;

import app.util.j_2;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.f1_2;
import androidx.compose.ui.platform.h2_2;
import androidx.compose.ui.platform.i2_2;
import androidx.compose.ui.platform.o0_2;

import ao.n_2;

import el.f_2;

import g2.e_2;

import java.util.List;
import java.util.Objects;

import k2.c_2;
import k2.k_2;

import l0.d_2;
import l0.g_2;
import l0.w1_2;

import o8.b_2;

import pn.u_2;

import q1.p_2;
import q1.x_2;

import us.zoom.proguard.ActionItem;

import w1.o_2;

import w6.m_2;

import x0.a_2;
import x0.h_2;

import z.b1_2;

import zn.l_2;
import zn.q_2;
import zn.r;

/**
 * Renders one action row: a clickable, labeled box of height 56 with the centered, colored title,
 * plus a divider below every row but the last.
 */
public final class Zm3DAvatarBottomSheetKt$ActionMenu$1$1$invoke$$inlined$itemsIndexed$default$3 extends n_2
        implements r {
    public final List $items;
    public final List $actions$inlined;
    public final Zm3DAvaterActionState $state$inlined;

    /**
     * Bits 0xe of changed track the item scope and bits 0x70 track the index. When a field is
     * zero, it is filled from the composer: 4 or 32 if changed, 2 or 16 if not.
     */
    public final void invoke(j_2 $this$items, int index, g_2 composer, int changed) {
        m_2.h($this$items, "$this$items");
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.l($this$items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int indexChangedBit = 32;
        if ((changed & 0x70) == 0) {
            dirty |= composer.p(index) ? 32 : 16;
        }
        // 146 is 2 + 16 + 128, the "unchanged" value for each tracked slot. The row is skipped
        // only when all of them match and b() returns true.
        if ((dirty & 0x2db) != 146 || !composer.b()) {
            Object item = $items.get(index);
            // Only the scope and index bits are kept; the action's slot at 0x380 is filled in
            // below.
            int itemDirty = dirty & 0x70 | dirty & 0xe;
            ActionItem action = (ActionItem) item;
            int actionDirty;
            if ((itemDirty & 0x70) == 0) {
                actionDirty = itemDirty | (!composer.p(index) ? 16 : indexChangedBit);
            } else {
                actionDirty = itemDirty;
            }
            // Skip the item only when nothing it depends on has changed
            if ((((itemDirty & 0x380) == 0 ? actionDirty | (composer.l(action) ? 256 : 128) : actionDirty)
                    & 0x16d1) != 1168 || !composer.b()) {
                // Each row builds its own label from the action's title, so two rows with the same
                // title get the same spoken text.
                String axText = f_2.B(us.zoom.videomeetings.R.string.zm_accessibility_button_99142,
                        new Object[]{f_2.A(action.getTitleRes(), composer)}, composer);
                h_2 emptyModifier = h_2.a_2.r;
                // Full width, height 56 and 12 horizontal padding. The divider below uses the same
                // padding so they line up.
                h_2 rowModifier = b1_2.k(b1_2.i(emptyModifier, 0.0F, 1), 56, 0.0F, 2);
                float horizontalPadding = 12;
                h_2 paddedModifier = b_2.C(rowModifier, horizontalPadding, 0.0F, 2);
                Zm3DAvaterActionState state = $state$inlined;
                h_2 clickableModifier = w.r.d(paddedModifier, false, null, null,
                        new Zm3DAvatarBottomSheetKt$ActionMenu$1$1$1$1(state, action), 7);
                // The semantics block is reused until axText changes; the sentinel check covers
                // the first pass.
                composer.E(1157296644);
                boolean textChanged = composer.l(axText);
                Object semanticsBlock = composer.F();
                if (textChanged || semanticsBlock == g_2.a_2.b) {
                    semanticsBlock = new Zm3DAvatarBottomSheetKt$ActionMenu$1$1$1$2$1(axText);
                    composer.y(semanticsBlock);
                }
                composer.P();
                h_2 boxModifier = o_2.a(clickableModifier, (l_2) semanticsBlock);
                composer.E(733328855);
                x_2 boxPolicy = z.f_2.d(a_2.a_3.b, false, composer, 0);
                composer.E(-1323940314);
                c_2 density = composer.L(o0_2.e_4);
                k_2 layoutDirection = composer.L(o0_2.k_3);
                i2_2 viewConfiguration = composer.L(o0_2.o_3);
                s1.a_2.a_3 nodeCompanion = s1.a_2.B3;
                Objects.requireNonNull(nodeCompanion);
                zn.a_2<s1.a_2> nodeFactory = s1.a_2.a_3.b_4;
                q_2<w1_2<s1.a_2>, g_2, Integer, u_2> boxContent = p_2.b(boxModifier);
                // Emitting the row's box needs a current value of the expected type; otherwise
                // this path ends in a throw.
                if (!(composer.u() instanceof d_2)) {
                    a6.d_2.x();
                    throw null;
                }
                composer.f();
                if (composer.s()) {
                    composer.r(nodeFactory);
                } else {
                    composer.c();
                }
                composer.J();
                Objects.requireNonNull(nodeCompanion);
                e_2.x(composer, boxPolicy, s1.a_2.a_3.e_4);
                Objects.requireNonNull(nodeCompanion);
                e_2.x(composer, density, s1.a_2.a_3.d_4);
                Objects.requireNonNull(nodeCompanion);
                e_2.x(composer, layoutDirection, s1.a_2.a_3.f);
                Objects.requireNonNull(nodeCompanion);
                w1_2 boxUpdater = f.a_2.b(composer, viewConfiguration, s1.a_2.a_3.g, composer);
                Integer boxChanged = 0;
                ((s0.b_2) (Object) boxContent).invoke(boxUpdater, composer, boxChanged);
                composer.E(2058660585);
                composer.E(-2137368960);
                a_2 centerAlignment = a_2.a_3.d;
                l_2<f1_2, u_2> alignInspector = e1_2.a_5;
                l_2<f1_2, u_2> childInspector = e1_2.a_5;
                z.e_2 alignModifier = new z.e_2(centerAlignment, false, childInspector);
                emptyModifier.u(alignModifier);
                // Clearing the title's semantics keeps screen readers from announcing it a second
                // time beside the row label.
                h_2 textModifier = o_2.a(alignModifier, Zm3DAvatarBottomSheetKt$ActionMenu$1$1$1$3$1.INSTANCE);
                // The title color comes from the action, so each action can have its own color;
                // the size of 16 matches the cancel label.
                TextKt.Text_fLXpl1I(f_2.A(action.getTitleRes(), composer), textModifier,
                        ao.g_2.h(action.getColorRes(), composer), f_2.q(16), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, null, composer, 3072, 0, 65520);
                c5.f_2.c(composer);
                // Divider between items, none after the last one
                if (index < h2_2.z($actions$inlined)) {
                    long dividerColor = ao.g_2.h(us.zoom.videomeetings.R.color.zm_v1_white_alpha9, composer);
                    // The divider is 0.5 thick with the row's 12 horizontal padding.
                    DividerKt.Divider_9IZ8Weo(b_2.C(emptyModifier, horizontalPadding, 0.0F, 2), (float) 0.5,
                            dividerColor, composer, 54, 0);
                }
                return;
            }
        }
        // Reached only when the row was skipped above.
        composer.i();
    }

    public Zm3DAvatarBottomSheetKt$ActionMenu$1$1$invoke$$inlined$itemsIndexed$default$3(List items, List actions,
            Zm3DAvaterActionState state) {
        super(4);
        $items = items;
        $actions$inlined = actions;
        $state$inlined = state;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((j_2) o, ((Number) o1).intValue(), (g_2) o2, ((Number) o3).intValue());
        return u_2.a;
    }
}
