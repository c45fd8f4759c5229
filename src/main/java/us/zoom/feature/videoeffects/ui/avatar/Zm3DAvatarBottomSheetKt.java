/*
 * Builds the avatar action bottom sheet in Compose. ActionMenu lays out a column holding a
 * weighted LazyColumn of the state's actions, a Spacer, and a cancel row whose click runs the
 * state's onCancel. List rows are composed by the itemsIndexed lambda classes, which share the
 * same Zm3DAvaterActionState, so row clicks and cancel act on one object. Each clickable area gets
 * its accessibility text through clearAndSetSemantics, while the labels inside get empty
 * semantics. Preview composes ActionMenu with a state built from nulls, and both functions
 * register a restart lambda that re-invokes them.
 */
package us.zoom.feature.videoeffects.ui.avatar;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.internal.Lambda;

import el.f_2;

import g2.e_2;

import java.util.List;
import java.util.Objects;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import l0.w1_2;

import o8.b_2;

import kotlin.Unit;

import q1.p_2;
import androidx.compose.ui.layout.MeasurePolicy;

import us.zoom.proguard.ActionItem;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import z.b1_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightImpl;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Zm3DAvatarBottomSheetKt {
    /**
     * changed holds the caller's change flags and defaults marks omitted arguments; bit 2 of
     * defaults means the modifier was not supplied.
     */
    public static final void ActionMenu(Zm3DAvaterActionState actionState, Modifier modifier, Composer composer, int changed,
            int defaults) {
        // Throws at once if the state is null, naming the parameter "state".
        Intrinsics.checkNotNullParameter(actionState, "state");
        Composer restartGroup = composer.startRestartGroup(-1582991078);
        Modifier sheetModifier;
        // Example: defaults 2 gives Modifier.Companion even when modifier is null, as Preview
        // passes; defaults 0 uses the given modifier.
        if ((defaults & 2) != 0) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            sheetModifier = Modifier.Companion;
        } else {
            sheetModifier = modifier;
        }
        // The action list is read once per composition and handed to the LazyColumn content
        // lambda.
        List actions = actionState.getActions();
        long sheetColor = ao.g_2.h(us.zoom.videomeetings.R.color.zm_v1_gray_1800, restartGroup);
        // 16 is reused for the list's modifier and 12 for the spacer, so the sheet and list share
        // these values.
        float cornerRadius = 16;
        Modifier backgroundModifier = b1_2.i(df.o_2.f(sheetModifier, sheetColor, e0.h_2.b(cornerRadius)), 0.0F, 1);
        float padding = 12;
        Modifier columnModifier = b_2.A(backgroundModifier, padding);
        // Column holding the action list and the cancel button
        restartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        // The column stacks children from the top, aligned to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), restartGroup, 0);
        restartGroup.startReplaceableGroup(-1323940314);
        // These composition-local values are consumed once here and again for the cancel box
        // below.
        ProvidableCompositionLocal<Density> densityLocal = CompositionLocalsKt.getLocalDensity();
        Density density = restartGroup.consume(densityLocal);
        ProvidableCompositionLocal<LayoutDirection> layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection layoutDirection = restartGroup.consume(layoutDirectionLocal);
        ProvidableCompositionLocal<ViewConfiguration> viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration viewConfiguration = restartGroup.consume(viewConfigurationLocal);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Objects.requireNonNull(nodeCompanion);
        // The same node factory and setters are reused when the cancel box node is created.
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<w1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = p_2.b(columnModifier);
        // Nodes can be created only under an Applier; otherwise the branch ends by throwing.
        if (!(restartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartGroup.startReusableNode();
        // First composition creates the column node; later compositions reuse it.
        if (restartGroup.getInserting()) {
            restartGroup.createNode(nodeFactory);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        e_2.x(restartGroup, columnPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
        e_2.x(restartGroup, density, setDensity);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        e_2.x(restartGroup, layoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        e_2.x(restartGroup, viewConfiguration, setViewConfiguration);
        // Reusing is switched off while the node's properties are written and switched back on
        // here.
        restartGroup.enableReusing();
        w1_2 columnUpdater = new w1_2<>(restartGroup);
        Integer columnChanged = 0;
        ((Function3) (Object) columnContent).invoke(columnUpdater, restartGroup, columnChanged);
        restartGroup.startReplaceableGroup(2058660585);
        restartGroup.startReplaceableGroup(-1163856341);
        Modifier.Companion emptyModifierCompanion = Modifier.Companion;
        Modifier emptyModifier = Modifier.Companion;
        // The list's modifier takes the gray-1400 color resource and the same value 16 as the
        // sheet.
        Modifier listModifier = b1_2.i(df.o_2.f(emptyModifier,
                ao.g_2.h(us.zoom.videomeetings.R.color.zm_v1_gray_1400, restartGroup), e0.h_2.b(cornerRadius)), 0.0F,
                1);
        Intrinsics.checkNotNullParameter(listModifier, "<this>");
        // The weight must be above zero. With 1.0 the check passes and the weight modifier is
        // built.
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            String message = new StringBuilder().append("invalid weight ").append(1.0F)
                    .append("; must be greater than zero").toString().toString();
            throw new IllegalArgumentException(message);
        }
        Function1<InspectorInfo, Unit> inspector = InspectableValueKt.getNoInspectorInfo();
        Function1<InspectorInfo, Unit> weightInspector = InspectableValueKt.getNoInspectorInfo();
        // LazyColumn content: registers one item per action and composes each row with the
        // itemsIndexed row lambda.
        final class _ActionMenu$1$1 extends Lambda implements Function1 {
            public final List<ActionItem> $actions;
            public final Zm3DAvaterActionState $state;

            public _ActionMenu$1$1(List<? extends ActionItem> actionList, Zm3DAvaterActionState menuState) {
                super(1);
                $actions = (List<ActionItem>) actionList;
                $state = menuState;
            }

            @Override
            public Object invoke(Object o) {
                invoke((LazyListScope) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List<ActionItem> list = $actions;
                Zm3DAvaterActionState state = $state;
                // A null key leaves items keyed by position. The content-type lambda returns null
                // for every index, and an empty list yields no rows. The row lambda receives the
                // list twice, once for rows and once for the divider check.
                $this$LazyColumn.items(list.size(), null,
                        new Zm3DAvatarBottomSheetKt$ActionMenu$1$1$invoke$$inlined$itemsIndexed$default$2(list),
                        (Function4) ao.g_2.j(-1091073711, true,
                        new Zm3DAvatarBottomSheetKt$ActionMenu$1$1$invoke$$inlined$itemsIndexed$default$3(list, list,
                        state)));
            }
        }
        // Weight 1 with fill false is chained after the list modifier, so the list takes the
        // column's remaining height beside the spacer and cancel row.
        LazyDslKt.LazyColumn(listModifier.then(new LayoutWeightImpl(1.0F, false, weightInspector)), null, null, false, null, null, null, false,
                new _ActionMenu$1$1(actions, actionState), restartGroup, 0, 254);
        int accessibilityButtonRes = us.zoom.videomeetings.R.string.zm_accessibility_button_99142;
        Object[] descriptionArgs = new Object[1];
        int cancelRes = us.zoom.videomeetings.R.string.zm_btn_cancel;
        descriptionArgs[0] = f_2.A(cancelRes, restartGroup);
        // The cancel row's accessibility text is the accessibility-button resource with the cancel
        // title as its argument.
        String stringResourceWithArgs = f_2.B(accessibilityButtonRes, descriptionArgs, restartGroup);
        SpacerKt.Spacer(b1_2.j(emptyModifier, padding), restartGroup, 6);
        // Cancel click handler: it reads onCancel from the state at click time and runs it.
        final class _ActionMenu$1$2 extends Lambda implements Function0 {
            public final Zm3DAvaterActionState $state;

            public _ActionMenu$1$2(Zm3DAvaterActionState menuState) {
                super(0);
                $state = menuState;
            }

            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                $state.getOnCancel().invoke();
            }
        }
        // The cancel row's modifier uses the same values (56 and the click lambda) as an action
        // row, without the 12 inset.
        Modifier cancelClickable = w.r.d(b1_2.k(b1_2.i(emptyModifier, 0.0F, 1), 56, 0.0F, 2), false, null, null,
                new _ActionMenu$1$2(actionState), 7);
        // Remember pattern: a new semantics block is built only when the cancel text changes or
        // nothing is stored yet.
        restartGroup.startReplaceableGroup(1157296644);
        boolean descriptionChanged = restartGroup.changed(stringResourceWithArgs);
        Object semanticsBlock = restartGroup.rememberedValue();
        if (descriptionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
            // Sets the captured text as content description, as the action rows' semantics block
            // does.
            final class _ActionMenu$1$3$1 extends Lambda implements Function1 {
                public final String $axText;

                public _ActionMenu$1$3$1(String axText) {
                    super(1);
                    $axText = axText;
                }

                @Override
                public Object invoke(Object o) {
                    invoke((SemanticsPropertyReceiver) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
                    Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                    SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, $axText);
                }
            }
            semanticsBlock = new _ActionMenu$1$3$1(stringResourceWithArgs);
            restartGroup.updateRememberedValue(semanticsBlock);
        }
        restartGroup.endReplaceableGroup();
        // Clearing the box's semantics keeps the cancel label from being read separately from the
        // row's description.
        Modifier cancelModifier = SemanticsModifierKt.clearAndSetSemantics(cancelClickable, (Function1) semanticsBlock);
        // Box holding the centered cancel text
        restartGroup.startReplaceableGroup(733328855);
        // The box policy uses top-start alignment.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartGroup, 0);
        restartGroup.startReplaceableGroup(-1323940314);
        Density boxDensity = restartGroup.consume(densityLocal);
        LayoutDirection boxLayoutDirection = restartGroup.consume(layoutDirectionLocal);
        ViewConfiguration boxViewConfiguration = restartGroup.consume(viewConfigurationLocal);
        Objects.requireNonNull(nodeCompanion);
        Function3<w1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = p_2.b(cancelModifier);
        if (!(restartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(nodeFactory);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        Objects.requireNonNull(nodeCompanion);
        e_2.x(restartGroup, boxPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        e_2.x(restartGroup, boxDensity, setDensity);
        Objects.requireNonNull(nodeCompanion);
        e_2.x(restartGroup, boxLayoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        e_2.x(restartGroup, boxViewConfiguration, setViewConfiguration);
        restartGroup.enableReusing();
        w1_2 boxUpdater = new w1_2<>(restartGroup);
        Integer boxChanged = 0;
        ((Function3) (Object) boxContent).invoke(boxUpdater, restartGroup, boxChanged);
        restartGroup.startReplaceableGroup(2058660585);
        restartGroup.startReplaceableGroup(-2137368960);
        Alignment centerAlignment = Alignment.Companion.getCenter();
        Function1<InspectorInfo, Unit> alignInspector = InspectableValueKt.getNoInspectorInfo();
        Function1<InspectorInfo, Unit> childInspector = InspectableValueKt.getNoInspectorInfo();
        z.e_2 alignModifier = new z.e_2(centerAlignment, false, childInspector);
        emptyModifier.then(alignModifier);
        // The cancel label gets an empty semantics block for the same reason as the action titles.
        Modifier textModifier = SemanticsModifierKt.clearAndSetSemantics(alignModifier, Zm3DAvatarBottomSheetKt$ActionMenu$1$4$1.INSTANCE);
        // The text is the cancel resource string, with the white color resource and 16 as color
        // and font-size arguments.
        TextKt.Text_fLXpl1I(f_2.A(cancelRes, restartGroup), textModifier,
                ao.g_2.h(us.zoom.videomeetings.R.color.zm_v1_white, restartGroup), f_2.q(16), null, null, null, 0L,
                null, null, 0L, 0, false, 0, null, null, restartGroup, 3072, 0, 65520);
        // Groups and nodes close in reverse order of opening: box inner groups, box node, box
        // groups, column inner groups, column node, column groups. Each added start needs its
        // matching end here.
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        // A null scope means nothing to restart, so no recompose lambda is registered.
        if (scope == null) {
            return;
        }
        // Recomposes the menu with the same arguments
        final class _ActionMenu$2 extends Lambda implements Function2 {
            public final Zm3DAvaterActionState $state;
            /**
             * Holds sheetModifier as resolved above, not the raw argument.
             */
            public final Modifier $modifier;
            public final int $$changed;
            public final int $$default;

            public _ActionMenu$2(Zm3DAvaterActionState menuState, Modifier menuModifier, int changedFlags,
                    int defaultFlags) {
                super(2);
                $state = menuState;
                $modifier = menuModifier;
                $$changed = changedFlags;
                $$default = defaultFlags;
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int nextChanged) {
                // nextChanged is ignored. The saved changed gets its lowest bit set and defaults
                // passes through, so an omitted modifier still resolves to Modifier.Companion.
                Zm3DAvatarBottomSheetKt.ActionMenu($state, $modifier, nextComposer, $$changed | 1, $$default);
            }
        }
        scope.updateScope(new _ActionMenu$2(actionState, sheetModifier, changed, defaults));
    }

    /**
     * Preview: composes ActionMenu with a sample state and registers a restart lambda like
     * ActionMenu.
     */
    public static final void Preview(Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(-547197406);
        // Composes when the caller passes nonzero flags or the composer is not skipping; otherwise
        // the previous output is kept.
        if (changed != 0 || !restartGroup.getSkipping()) {
                // Passes null as the modifier with defaults 2, so ActionMenu uses
                // Modifier.Companion; changed is 8.
                ActionMenu(new Zm3DAvaterActionState(null, null, null, 7, null), null, restartGroup, 8, 2);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class _Preview$1 extends Lambda implements Function2 {
            public final int $$changed;

            public _Preview$1(int changedFlags) {
                super(2);
                $$changed = changedFlags;
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int nextChanged) {
                // Re-invokes Preview with the saved flags plus the lowest bit, ignoring
                // nextChanged.
                Zm3DAvatarBottomSheetKt.Preview(nextComposer, $$changed | 1);
            }
        }
        scope.updateScope(new _Preview$1(changed));
    }
}
