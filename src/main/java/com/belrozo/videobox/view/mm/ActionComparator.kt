package com.belrozo.videobox.view.mm

import us.zoom.proguard.ChatAppShortcutActionItem

// Orders shortcut items by their action value.
internal object ActionComparator : (ChatAppShortcutActionItem, ChatAppShortcutActionItem) -> Int {
    /**
     * Negative when o1's action is smaller, giving ascending order.
     */
    override fun invoke(o1: ChatAppShortcutActionItem, o2: ChatAppShortcutActionItem): Int = o1.action - o2.action
}
