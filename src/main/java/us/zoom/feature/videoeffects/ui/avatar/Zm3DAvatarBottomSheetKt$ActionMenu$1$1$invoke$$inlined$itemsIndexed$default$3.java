/*
 * Composes one row of the action list for a lazy column. Given the row index, it takes the
 * ActionItem from $items and builds a modifier carrying a click lambda that hands the state's
 * avatar to the action's onClick. It sets the row's accessibility text from the action's title,
 * places the centered title Text in a box, and adds a divider below every row but the last. Change
 * flags from the caller are merged with composer.changed checks before the row is composed or
 * skipped with skipToGroupEnd.
 */
package us.zoom.feature.videoeffects.ui.avatar;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.internal.Lambda;

import el.f_2;

import g2.e_2;

import java.util.List;
import java.util.Objects;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import l0.w1_2;

import o8.b_2;

import kotlin.Unit;

import q1.p_2;
import androidx.compose.ui.layout.MeasurePolicy;

import us.zoom.proguard.ActionItem;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import z.b1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class Zm3DAvatarBottomSheetKt$ActionMenu$1$1$invoke$$inlined$itemsIndexed$default$3 extends Lambda
        implements Function4 {
    /**
     * The caller passes the same list for both fields; rows read their ActionItem from $items and
     * the divider test measures $actions$inlined.
     */
    public final List $items;
    public final List $actions$inlined;
    /**
     * Shared by every row; each row's click lambda reads the avatar from it when clicked.
     */
    public final Zm3DAvaterActionState $state$inlined;

    /**
     * changed carries the caller's flags for the scope, index and item. dirty adds the results of
     * composer.changed for inputs whose bits the caller left at zero.
     */
    public final void invoke(LazyItemScope $this$items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int dirty;
        // Worked case: with changed 0 and nothing changed, dirty becomes 2, then 2 | 16 = 18. 18 &
        // 0x2db is 18, not 146, so the row is composed. Reaching 146 needs the caller to set 128
        // as well (2 | 16 | 128).
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed($this$items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int indexChangedBit = 32;
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 0x2db) != 146 || !composer.getSkipping()) {
            // The cast below throws ClassCastException if the list holds something other than an
            // ActionItem; an index outside the list throws here.
            Object item = $items.get(index);
            int itemDirty = dirty & 0x70 | dirty & 0xe;
            ActionItem action = (ActionItem) item;
            int actionDirty;
            if ((itemDirty & 0x70) == 0) {
                actionDirty = itemDirty | (!composer.changed(index) ? 16 : indexChangedBit);
            } else {
                actionDirty = itemDirty;
            }
            // Skip the item only when nothing it depends on has changed
            if ((((itemDirty & 0x380) == 0 ? actionDirty | (composer.changed(action) ? 256 : 128) : actionDirty)
                    & 0x16d1) != 1168 || !composer.getSkipping()) {
                // axText is built from the accessibility-button resource with the action's title
                // as its one argument. It becomes the row's content description.
                String axText = f_2.B(us.zoom.videomeetings.R.string.zm_accessibility_button_99142,
                        new Object[]{f_2.A(action.getTitleRes(), composer)}, composer);
                Modifier emptyModifier = Modifier.Companion;
                // The value 12 feeds both this row modifier and the divider modifier below, so row
                // and divider share the same inset value.
                Modifier rowModifier = b1_2.k(b1_2.i(emptyModifier, 0.0F, 1), 56, 0.0F, 2);
                float horizontalPadding = 12;
                Modifier paddedModifier = b_2.C(rowModifier, horizontalPadding, 0.0F, 2);
                Zm3DAvaterActionState state = $state$inlined;
                // A new click lambda is built on each composition, capturing this row's action and
                // the shared state.
                Modifier clickableModifier = w.r.d(paddedModifier, false, null, null,
                        new Zm3DAvatarBottomSheetKt$ActionMenu$1$1$1$1(state, action), 7);
                // Remember pattern: the semantics block is rebuilt only when axText differs from
                // the last composition or nothing is stored yet; otherwise the stored block is
                // reused.
                composer.startReplaceableGroup(1157296644);
                boolean textChanged = composer.changed(axText);
                Object semanticsBlock = composer.rememberedValue();
                if (textChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                    semanticsBlock = new Zm3DAvatarBottomSheetKt$ActionMenu$1$1$1$2$1(axText);
                    composer.updateRememberedValue(semanticsBlock);
                }
                composer.endReplaceableGroup();
                // clearAndSetSemantics drops the semantics of everything inside the row and sets
                // only the block's description. Screen readers therefore get one label for the
                // whole clickable area.
                Modifier boxModifier = SemanticsModifierKt.clearAndSetSemantics(clickableModifier, (Function1) semanticsBlock);
                composer.startReplaceableGroup(733328855);
                // The box's measure policy, with top-start alignment, is obtained from
                // rememberBoxMeasurePolicy.
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration come from composition locals
                // and are written into the box node below.
                Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Objects.requireNonNull(nodeCompanion);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3<w1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = p_2.b(boxModifier);
                // Nodes can be created only under an Applier; otherwise the branch ends by
                // throwing.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition a node is created from the ComposeUiNode constructor; on
                // recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Objects.requireNonNull(nodeCompanion);
                // Each consumed value is passed with its matching ComposeUiNode setter, in the
                // order measure policy, density, layout direction, view configuration.
                e_2.x(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Objects.requireNonNull(nodeCompanion);
                e_2.x(composer, density, ComposeUiNode.Companion.getSetDensity());
                Objects.requireNonNull(nodeCompanion);
                e_2.x(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                Objects.requireNonNull(nodeCompanion);
                w1_2 boxUpdater = f.a_2.b(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer);
                Integer boxChanged = 0;
                ((Function3) (Object) boxContent).invoke(boxUpdater, composer, boxChanged);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                // The title's modifier is built with center alignment, separate from the row
                // modifier.
                Alignment centerAlignment = Alignment.Companion.getCenter();
                Function1<InspectorInfo, Unit> alignInspector = InspectableValueKt.getNoInspectorInfo();
                Function1<InspectorInfo, Unit> childInspector = InspectableValueKt.getNoInspectorInfo();
                z.e_2 alignModifier = new z.e_2(centerAlignment, false, childInspector);
                emptyModifier.then(alignModifier);
                // The title gets an empty semantics block so it exposes nothing apart from the
                // row's description.
                Modifier textModifier = SemanticsModifierKt.clearAndSetSemantics(alignModifier, Zm3DAvatarBottomSheetKt$ActionMenu$1$1$1$3$1.INSTANCE);
                // Text gets the title resource's string. Its color argument comes from the
                // action's color resource, its font-size argument from 16, and the rest are
                // default values.
                TextKt.Text_fLXpl1I(f_2.A(action.getTitleRes(), composer), textModifier,
                        ao.g_2.h(action.getColorRes(), composer), f_2.q(16), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, null, composer, 3072, 0, 65520);
                c5.f_2.c(composer);
                // Divider between items, none after the last one
                if (index < CollectionsKt.getLastIndex($actions$inlined)) {
                    // With three actions lastIndex is 2, so rows 0 and 1 get a divider and row 2
                    // does not. A single action gives lastIndex 0 and no divider.
                    long dividerColor = ao.g_2.h(us.zoom.videomeetings.R.color.zm_v1_white_alpha9, composer);
                    DividerKt.Divider_9IZ8Weo(b_2.C(emptyModifier, horizontalPadding, 0.0F, 2), (float) 0.5,
                            dividerColor, composer, 54, 0);
                }
                // A composed row returns here, so skipToGroupEnd runs only on the skip path.
                return;
            }
        }
        // Reached when the flags report nothing changed and the composer is skipping; the row
        // keeps what it showed before.
        composer.skipToGroupEnd();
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
        // Unboxes the index and the changed flags before calling the typed invoke.
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
