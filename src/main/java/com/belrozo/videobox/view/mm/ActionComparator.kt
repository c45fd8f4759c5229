package com.belrozo.videobox.view.mm

import us.zoom.proguard.ContextMenuItem

// Orders shortcut items by their action value.
internal object ActionComparator : (ContextMenuItem, ContextMenuItem) -> Int {
    /**
     * Negative when o1's action is smaller, giving ascending order.
     */
    override fun invoke(o1: ContextMenuItem, o2: ContextMenuItem): Int = o1.action - o2.action
}
