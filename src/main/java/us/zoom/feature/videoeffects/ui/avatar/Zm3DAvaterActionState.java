package us.zoom.feature.videoeffects.ui.avatar;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import us.zoom.proguard.ActionItem;
import us.zoom.proguard.AvatarItem;

/** What the avatar action sheet shows: the avatar, its actions, and what Cancel does. */
public final class Zm3DAvaterActionState {
    private final AvatarItem avatar;
    private final List<ActionItem> actions;
    private final Function0<Unit> onCancel;

    public Zm3DAvaterActionState(AvatarItem avatar, List<ActionItem> actions, Function0<Unit> onCancel) {
        this.avatar = avatar;
        this.actions = actions;
        this.onCancel = onCancel;
    }

    /** With the arguments whose bits are set in defaults left out: no avatar, no actions, a Cancel that does nothing. */
    public Zm3DAvaterActionState(AvatarItem avatar, List<ActionItem> actions, Function0<Unit> onCancel, int defaults,
            DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? null : avatar, (defaults & 2) != 0 ? Collections.emptyList() : actions,
                (defaults & 4) != 0 ? () -> Unit.INSTANCE : onCancel);
    }

    public AvatarItem getAvatar() {
        return avatar;
    }

    public List<ActionItem> getActions() {
        return actions;
    }

    public Function0<Unit> getOnCancel() {
        return onCancel;
    }
}
