/*
 * Click handler for one action row. When run, it reads the avatar from the shared action state at
 * click time. Only if one is present does it pass it to this row's ActionItem onClick, so with no
 * avatar the click does nothing.
 */
package us.zoom.feature.videoeffects.ui.avatar;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import us.zoom.proguard.ActionItem;
import us.zoom.proguard.AvatarItem;

import kotlin.jvm.functions.Function0;

final class Zm3DAvatarBottomSheetKt$ActionMenu$1$1$1$1 extends Lambda implements Function0 {
    public final Zm3DAvaterActionState $state;
    public final ActionItem $action;

    public Zm3DAvatarBottomSheetKt$ActionMenu$1$1$1$1(Zm3DAvaterActionState state, ActionItem action) {
        super(0);
        $state = state;
        $action = action;
    }

    @Override
    public Object invoke() {
        invoke_2();
        // Function0 must return an object, so the bridge returns Unit after the work in invoke_2.
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        AvatarItem avatar = $state.getAvatar();
        if (avatar != null) {
            $action.getOnClick().invoke(avatar);
        }
    }
}
