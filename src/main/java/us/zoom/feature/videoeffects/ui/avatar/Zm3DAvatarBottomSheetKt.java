package us.zoom.feature.videoeffects.ui.avatar;

import app.util.i_2;
import app.util.j0;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.platform.f1_2;
import androidx.compose.ui.platform.i2_2;
import androidx.compose.ui.platform.o0_2;

import ao.n_2;

import el.f_2;

import g2.e_2;

import java.util.List;
import java.util.Objects;

import k2.c_2;
import k2.k_2;

import l0.e1_2;
import l0.g_2;
import l0.o_2;
import l0.u1_2;
import l0.w1_2;

import o8.b_2;

import pn.u_2;

import q1.p_2;
import q1.x_2;

import us.zoom.proguard.ActionItem;

import w1.w_2;
import w1.z_2;

import w6.m_2;

import x0.a_2;
import x0.h_2;

import z.b1_2;
import z.d_2;
import z.l_2;
import z.n0_2;

import zn.q_2;
import zn.r;

/**
 * Action sheet: a rounded dark card holding a weighted list of action rows, a gap, then a cancel
 * row of height 56 with a centered label.
 */
public final class Zm3DAvatarBottomSheetKt {
    /**
     * Bit 2 of defaults marks modifier as omitted. Recomposition passes defaults through
     * unchanged, so an omitted modifier stays omitted on every restart.
     */
    public static final void ActionMenu(Zm3DAvaterActionState actionState, h_2 modifier, g_2 composer, int changed,
            int defaults) {
        m_2.h(actionState, "state");
        g_2 restartGroup = composer.t(-1582991078);
        h_2 sheetModifier;
        // When bit 2 is set, the passed modifier is ignored and the companion default is used
        // instead.
        if ((defaults & 2) != 0) {
            int modifierCompanion = h_2.U4;
            sheetModifier = h_2.a_2.r;
        } else {
            sheetModifier = modifier;
        }
        q_2 composerOperation = o_2.a_5;
        List actions = actionState.getActions();
        long sheetColor = ao.g_2.h(us.zoom.videomeetings.R.color.zm_v1_gray_1800, restartGroup);
        // Both 16 and 12 are reused below, by the list card's corners and by the gap above the
        // cancel row. Changing them here changes those too.
        float cornerRadius = 16;
        h_2 backgroundModifier = b1_2.i(df.o_2.f(sheetModifier, sheetColor, e0.h_2.b(cornerRadius)), 0.0F, 1);
        float padding = 12;
        h_2 columnModifier = b_2.A(backgroundModifier, padding);
        // Column holding the action list and the cancel button
        restartGroup.E(-483455358);
        d_2 arrangement = d_2.a;
        d_2.k_2 verticalArrangement = d_2.d;
        int alignmentCompanion = a_2.a;
        x_2 columnPolicy = l_2.a(verticalArrangement, a_2.a_3.k, restartGroup, 0);
        restartGroup.E(-1323940314);
        e1_2<c_2> densityLocal = o0_2.e_4;
        c_2 density = restartGroup.L(densityLocal);
        e1_2<k_2> layoutDirectionLocal = o0_2.k_3;
        k_2 layoutDirection = restartGroup.L(layoutDirectionLocal);
        e1_2<i2_2> viewConfigurationLocal = o0_2.o_3;
        i2_2 viewConfiguration = restartGroup.L(viewConfigurationLocal);
        s1.a_2.a_3 nodeCompanion = s1.a_2.B3;
        Objects.requireNonNull(nodeCompanion);
        zn.a_2<s1.a_2> nodeFactory = s1.a_2.a_3.b_4;
        q_2<w1_2<s1.a_2>, g_2, Integer, u_2> columnContent = p_2.b(columnModifier);
        // Emitting the column node needs a current value of the expected type; otherwise this path
        // ends in a throw.
        if (!(restartGroup.u() instanceof l0.d_2)) {
            a6.d_2.x();
            throw null;
        }
        restartGroup.f();
        // A new node is created from the factory only on this branch; the other branch works with
        // the node that already exists.
        if (restartGroup.s()) {
            restartGroup.r(nodeFactory);
        } else {
            restartGroup.c();
        }
        restartGroup.J();
        Objects.requireNonNull(nodeCompanion);
        zn.p_2<s1.a_2, x_2, u_2> setMeasurePolicy = s1.a_2.a_3.e_4;
        // The node gets the values read above in this order: measure policy, density, layout
        // direction, view configuration.
        e_2.x(restartGroup, columnPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        zn.p_2<s1.a_2, c_2, u_2> setDensity = s1.a_2.a_3.d_4;
        e_2.x(restartGroup, density, setDensity);
        Objects.requireNonNull(nodeCompanion);
        zn.p_2<s1.a_2, k_2, u_2> setLayoutDirection = s1.a_2.a_3.f;
        e_2.x(restartGroup, layoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        zn.p_2<s1.a_2, i2_2, u_2> setViewConfiguration = s1.a_2.a_3.g;
        e_2.x(restartGroup, viewConfiguration, setViewConfiguration);
        restartGroup.o();
        w1_2 columnUpdater = new w1_2<>(restartGroup);
        Integer columnChanged = 0;
        ((s0.b_2) (Object) columnContent).invoke(columnUpdater, restartGroup, columnChanged);
        restartGroup.E(2058660585);
        restartGroup.E(-1163856341);
        int emptyModifierCompanion = h_2.U4;
        h_2 emptyModifier = h_2.a_2.r;
        // The list card matches the outer sheet's shape with corner radius 16, but uses a lighter
        // gray and spans the full width.
        h_2 listModifier = b1_2.i(df.o_2.f(emptyModifier,
                ao.g_2.h(us.zoom.videomeetings.R.color.zm_v1_gray_1400, restartGroup), e0.h_2.b(cornerRadius)), 0.0F,
                1);
        m_2.h(listModifier, "<this>");
        // The weight is fixed at 1.0, so this guard never throws. A replacement weight of zero or
        // below would raise IllegalArgumentException.
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            String message = new StringBuilder().append("invalid weight ").append(1.0F)
                    .append("; must be greater than zero").toString().toString();
            throw new IllegalArgumentException(message);
        }
        zn.l_2<f1_2, u_2> inspector = androidx.compose.ui.platform.e1_2.a_5;
        zn.l_2<f1_2, u_2> weightInspector = androidx.compose.ui.platform.e1_2.a_5;
        // List content builds one item per action, so an empty action list shows an empty card. It
        // passes no key and a content type of null for every row.
        final class _ActionMenu$1$1 extends n_2 implements zn.l_2 {
            public final List<ActionItem> $actions;
            public final Zm3DAvaterActionState $state;

            public _ActionMenu$1$1(List<? extends ActionItem> actionList, Zm3DAvaterActionState menuState) {
                super(1);
                $actions = (List<ActionItem>) actionList;
                $state = menuState;
            }

            @Override
            public Object invoke(Object o) {
                invoke((j0) o);
                return u_2.a;
            }

            public final void invoke(j0 $this$LazyColumn) {
                m_2.h($this$LazyColumn, "$this$LazyColumn");
                List<ActionItem> list = $actions;
                Zm3DAvaterActionState state = $state;
                $this$LazyColumn.a(list.size(), null,
                        new Zm3DAvatarBottomSheetKt$ActionMenu$1$1$invoke$$inlined$itemsIndexed$default$2(list),
                        (r) ao.g_2.j(-1091073711, true,
                        new Zm3DAvatarBottomSheetKt$ActionMenu$1$1$invoke$$inlined$itemsIndexed$default$3(list, list,
                        state)));
            }
        }
        // Weight 1.0 lets the list take the height that the gap and the cancel row leave over.
        i_2.a(listModifier.u(new n0_2(1.0F, false, weightInspector)), null, null, false, null, null, null, false,
                new _ActionMenu$1$1(actions, actionState), restartGroup, 0, 254);
        // The accessibility label puts the localized cancel title into the button description
        // format, the same way each action row builds its own label.
        int accessibilityButtonRes = us.zoom.videomeetings.R.string.zm_accessibility_button_99142;
        Object[] descriptionArgs = new Object[1];
        int cancelRes = us.zoom.videomeetings.R.string.zm_btn_cancel;
        descriptionArgs[0] = f_2.A(cancelRes, restartGroup);
        String stringResourceWithArgs = f_2.B(accessibilityButtonRes, descriptionArgs, restartGroup);
        // The gap between the list and the cancel row reuses the 12 padding.
        qf.a_2.f(b1_2.j(emptyModifier, padding), restartGroup, 6);
        // Cancel only calls the state's onCancel. It does not depend on an avatar being set.
        final class _ActionMenu$1$2 extends n_2 implements zn.a_2 {
            public final Zm3DAvaterActionState $state;

            public _ActionMenu$1$2(Zm3DAvaterActionState menuState) {
                super(0);
                $state = menuState;
            }

            @Override
            public Object invoke() {
                invoke_2();
                return u_2.a;
            }

            public final void invoke_2() {
                $state.getOnCancel().invoke();
            }
        }
        // Cancel row: full width, height 56 and clickable, matching the height of the action rows.
        h_2 cancelClickable = w.r.d(b1_2.k(b1_2.i(emptyModifier, 0.0F, 1), 56, 0.0F, 2), false, null, null,
                new _ActionMenu$1$2(actionState), 7);
        restartGroup.E(1157296644);
        // The semantics block is built again only when the description text changes, or on first
        // use when nothing is stored yet.
        boolean descriptionChanged = restartGroup.l(stringResourceWithArgs);
        Object semanticsBlock = restartGroup.F();
        if (descriptionChanged || semanticsBlock == g_2.a_2.b) {
            final class _ActionMenu$1$3$1 extends n_2 implements zn.l_2 {
                public final String $axText;

                public _ActionMenu$1$3$1(String axText) {
                    super(1);
                    $axText = axText;
                }

                @Override
                public Object invoke(Object o) {
                    invoke((z_2) o);
                    return u_2.a;
                }

                /**
                 * Replaces the row's semantics with the single description, so the row is
                 * announced once.
                 */
                public final void invoke(z_2 $this$clearAndSetSemantics) {
                    m_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                    w_2.f($this$clearAndSetSemantics, $axText);
                }
            }
            semanticsBlock = new _ActionMenu$1$3$1(stringResourceWithArgs);
            restartGroup.y(semanticsBlock);
        }
        restartGroup.P();
        h_2 cancelModifier = w1.o_2.a(cancelClickable, (zn.l_2) semanticsBlock);
        // Box holding the centered cancel text
        restartGroup.E(733328855);
        x_2 boxPolicy = z.f_2.d(a_2.a_3.b, false, restartGroup, 0);
        restartGroup.E(-1323940314);
        c_2 boxDensity = restartGroup.L(densityLocal);
        k_2 boxLayoutDirection = restartGroup.L(layoutDirectionLocal);
        i2_2 boxViewConfiguration = restartGroup.L(viewConfigurationLocal);
        Objects.requireNonNull(nodeCompanion);
        q_2<w1_2<s1.a_2>, g_2, Integer, u_2> boxContent = p_2.b(cancelModifier);
        if (!(restartGroup.u() instanceof l0.d_2)) {
            a6.d_2.x();
            throw null;
        }
        restartGroup.f();
        if (restartGroup.s()) {
            restartGroup.r(nodeFactory);
        } else {
            restartGroup.c();
        }
        restartGroup.J();
        Objects.requireNonNull(nodeCompanion);
        e_2.x(restartGroup, boxPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        e_2.x(restartGroup, boxDensity, setDensity);
        Objects.requireNonNull(nodeCompanion);
        e_2.x(restartGroup, boxLayoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        e_2.x(restartGroup, boxViewConfiguration, setViewConfiguration);
        restartGroup.o();
        w1_2 boxUpdater = new w1_2<>(restartGroup);
        Integer boxChanged = 0;
        ((s0.b_2) (Object) boxContent).invoke(boxUpdater, restartGroup, boxChanged);
        restartGroup.E(2058660585);
        restartGroup.E(-2137368960);
        a_2 centerAlignment = a_2.a_3.d;
        zn.l_2<f1_2, u_2> alignInspector = androidx.compose.ui.platform.e1_2.a_5;
        zn.l_2<f1_2, u_2> childInspector = androidx.compose.ui.platform.e1_2.a_5;
        z.e_2 alignModifier = new z.e_2(centerAlignment, false, childInspector);
        emptyModifier.u(alignModifier);
        // The cancel text's own semantics are cleared so it is not announced again beside the
        // row's description.
        h_2 textModifier = w1.o_2.a(alignModifier, Zm3DAvatarBottomSheetKt$ActionMenu$1$4$1.INSTANCE);
        TextKt.Text_fLXpl1I(f_2.A(cancelRes, restartGroup), textModifier,
                ao.g_2.h(us.zoom.videomeetings.R.color.zm_v1_white, restartGroup), f_2.q(16), null, null, null, 0L,
                null, null, 0L, 0, false, 0, null, null, restartGroup, 3072, 0, 65520);
        restartGroup.P();
        restartGroup.P();
        restartGroup.e();
        restartGroup.P();
        restartGroup.P();
        restartGroup.P();
        restartGroup.P();
        restartGroup.e();
        restartGroup.P();
        restartGroup.P();
        u1_2 scope = restartGroup.v();
        // With no scope there is nothing to re-run this function, so no restart callback is
        // registered.
        if (scope == null) {
            return;
        }
        // Recomposes the menu with the same arguments
        final class _ActionMenu$2 extends n_2 implements zn.p_2 {
            public final Zm3DAvaterActionState $state;
            public final h_2 $modifier;
            public final int $$changed;
            public final int $$default;

            public _ActionMenu$2(Zm3DAvaterActionState menuState, h_2 menuModifier, int changedFlags,
                    int defaultFlags) {
                super(2);
                $state = menuState;
                $modifier = menuModifier;
                $$changed = changedFlags;
                $$default = defaultFlags;
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((g_2) o, ((Number) o1).intValue());
                return u_2.a;
            }

            public final void invoke(g_2 nextComposer, int nextChanged) {
                // Bit 0 is set on the change mask for the restart. The resolved modifier goes back
                // in with the original defaults.
                Zm3DAvatarBottomSheetKt.ActionMenu($state, $modifier, nextComposer, $$changed | 1, $$default);
            }
        }
        scope.a(new _ActionMenu$2(actionState, sheetModifier, changed, defaults));
    }

    /**
     * Preview of the menu built from a state whose constructor mask 7 marks all three arguments as
     * defaulted. Defaults 2 leaves the modifier omitted.
     */
    public static final void Preview(g_2 composer, int changed) {
        g_2 restartGroup = composer.t(-547197406);
        // A zero change mask alone does not skip; b() must also return true.
        if (changed != 0 || !restartGroup.b()) {
            q_2 composerOperation = o_2.a_5;
            ActionMenu(new Zm3DAvaterActionState(null, null, null, 7, null), null, restartGroup, 8, 2);
        } else {
            restartGroup.i();
        }
        u1_2 scope = restartGroup.v();
        if (scope == null) {
            return;
        }
        final class _Preview$1 extends n_2 implements zn.p_2 {
            public final int $$changed;

            public _Preview$1(int changedFlags) {
                super(2);
                $$changed = changedFlags;
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((g_2) o, ((Number) o1).intValue());
                return u_2.a;
            }

            public final void invoke(g_2 nextComposer, int nextChanged) {
                Zm3DAvatarBottomSheetKt.Preview(nextComposer, $$changed | 1);
            }
        }
        scope.a(new _Preview$1(changed));
    }
}
