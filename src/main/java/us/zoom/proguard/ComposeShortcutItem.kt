package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos

/** A stored compose-box shortcut; fixed (built-in ones always there) shortcuts cannot be moved off. */
data class ComposeShortcutItem(val data: IMProtos.CustomizedComposeShortcutItem, val isDisabled: Boolean) {
    /** Chosen to show in the compose box: not hidden. */
    val selected: Boolean
        get() = !data.isHide
}
