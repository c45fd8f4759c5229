/*
 * Maps each local shortcut action type onto the same-named constant of the ShortcutParam protobuf
 * enum.
 */
package com.belrozo.videobox.repository.bos.webhook;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import kotlin.NoWhenBranchMatchedException;

public enum ShortcutActionType {
    ShortcutInMessage,
    ShortcutInCompose;


    public final ZMsgProtos.ShortcutParam.ShortcutActionType get() {
        ZMsgProtos.ShortcutParam.ShortcutActionType shortcutActionType;
        switch (this) {
            case ShortcutInMessage:
                shortcutActionType = ZMsgProtos.ShortcutParam.ShortcutActionType.ShortcutInMessage;
                break;
            case ShortcutInCompose:
                shortcutActionType = ZMsgProtos.ShortcutParam.ShortcutActionType.ShortcutInCompose;
                break;
            default:
                // Not reached for the two declared constants; a constant added without a case here
                // makes get throw NoWhenBranchMatchedException for it.
                throw new NoWhenBranchMatchedException();
        }
        return shortcutActionType;
    }
}
